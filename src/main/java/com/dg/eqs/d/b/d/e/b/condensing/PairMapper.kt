/*
 * Turns two ordered term groups into the typed operands a combiner takes.
 */
package com.dg.eqs.d.b.d.e.b.condensing

import com.dg.eqs.core.definition.term.Terms

interface PairMapper<L: Operand, R: Operand> {

    fun map(left: Terms, right: Terms): SidePair<L, R>
}
