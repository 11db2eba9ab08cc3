/*
 * True only when the link's path holds at least one SignedTerm and at least one TermOperationBase;
 * an empty path gives false.
 */
package com.dg.eqs.core.link.operation.selection.check

import com.dg.eqs.terms.operation.TermOperationBase
import com.dg.eqs.signed.SignedTerm
import com.dg.eqs.link.Link

internal class MixedTermsChecker {

    fun hasMixedTerms(link: Link): Boolean {
        return link.path.any { it is SignedTerm }
                && link.path.any { it is TermOperationBase }
    }
}
