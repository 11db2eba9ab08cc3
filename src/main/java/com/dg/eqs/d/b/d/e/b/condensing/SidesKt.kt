/*
 * Infix shorthand: "a and b" builds a SidePair with a on the left and b on the right.
 */
package com.dg.eqs.d.b.d.e.b.condensing

infix fun <L: Operand, R: Operand> L.and(right: R): SidePair<L, R> {
    return SidePair(this, right)
}
