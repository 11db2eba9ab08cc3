/*
 * Returns both side lists unchanged as a pair, with no unwrapping or casting.
 */
package com.dg.eqs.d.b.d.e.b.j.evaluate

import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.d.b.d.e.b.condensing.PairMapper
import com.dg.eqs.d.b.d.e.b.condensing.and

internal object PassThroughRule : PairMapper<Terms, Terms> {

    override fun map(left: Terms, right: Terms) = left and right

}
