package com.dg.eqs.d.b.d.e.d.b.d.d.compare

import com.dg.eqs.base.extensions.first
import com.dg.eqs.base.extensions.second
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.term.base.integer.IntegerValue
import com.dg.eqs.d.b.d.e.b.condensing.Matcher

/**
 * Matches when the first and the second operand are both [IntegerValue]s
 * and the greatest common divisor of their values is more than 1.
 */
object SameBaseGreater : Matcher {

    override fun matchesPair(left: Terms, right: Terms): Boolean =
        matchesOperands(left concat right)

    /**
     * Only the first two operands are compared; later ones are ignored.
     */
    override fun matchesOperands(operands: Terms): Boolean {
        // A non-integer operand ends the match as false before the gcd is taken.
        val firstVal = operands.first() as? IntegerValue ?: return false
        val secondVal = operands.second() as? IntegerValue ?: return false
        // The result must be strictly above 1; a result of exactly 1 does not match.
        return firstVal.value.toBigInteger().gcd(secondVal.value.toBigInteger()).toInt() > 1
    }
}
