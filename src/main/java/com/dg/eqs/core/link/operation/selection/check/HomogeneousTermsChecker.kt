/*
 * Returns true when every element of the link's path is a SignedTerm, or every element is a
 * Product; an empty path also passes.
 */
package com.dg.eqs.core.link.operation.selection.check

import com.dg.eqs.d.b.d.e.d.arithmetic.Product
import com.dg.eqs.signed.SignedTerm
import com.dg.eqs.link.Link

internal class HomogeneousTermsChecker {

    fun isHomogeneous(link: Link): Boolean {
        return link.path.all { it is SignedTerm }
                || link.path.all { it is Product }
    }
}
