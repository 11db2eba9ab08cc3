/*
 * Holds a covariant left and right value, and toString labels the pair as CondensingSides.
 */
package com.dg.eqs.d.b.d.e.b.condensing

data class SidePair<out L: Operand, out R: Operand>(
    val left: L,
    val right: R
) {

    override fun toString(): String {
        return "CondensingSides(left=$left, right=$right)"
    }
}
