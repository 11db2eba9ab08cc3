/*
 * Tests the reduction of operations, the removal and replacement of terms, and the check for a
 * solved equation, all through the stored notation. reduced runs on an Operation, while removeTerm
 * and replaceTerm take the very term object found by path.
 */
package com.dg.eqs.engine

import com.dg.eqs.term.operation.Operation
import org.junit.Assert.assertEquals
import org.junit.Test

class ReducingTest {

    private fun reduced(operation: String) = write((readTerm(operation) as Operation).reduced())

    private fun check(cases: List<Pair<String, String>>) = cases.forEach { (operation, expected) ->
        assertEquals(operation, expected, reduced(operation))
    }

    @Test
    fun `a fraction is reduced`() {
        assertEquals("+/[+3,+2]", reduced("+/[+6,+4]"))
    }

    @Test
    fun `an operation is fully reduced`() {
        // (2*3)/(2*2) = 6/4 = 3/2; 3 + 4 - 2 = 5; ((1/2)*12 + 6)/4 = (6 + 6)/4 = 3. Inner
        // operations are reduced as well.
        assertEquals("+/[+3,+2]", reduced("+/[+*[+2,+3],+*[+2,+2]]"))
        assertEquals("+5", reduced("+±[+3,+4,-2]"))
        assertEquals("+3", reduced("+/[+±[+*[+/[+1,+2],+12],+6],+4]"))
    }

    /**
     * Worked rows: (x/2)/3 = x/6 and x/(2/3) = (x*3)/2. -6/4 cancels to -3/2, with the sign moved
     * in front of the fraction. -(-3/4) merges to +3/4.
     */
    @Test
    fun `the 11 division rules`() = check(listOf(
        "+/[+/[+x,+2],+3]" to "+/[+x,+6]",                     // FlattenRule
        "+/[+*[+2,+3],+±[+1,+1]]" to "+3",                     // SimplifyRule
        "+/[+0,+x]" to "+0",                                   // ZeroRule
        "+/[+x,+1]" to "+x",                                   // OneRule
        "+/[+x,-1]" to "-x",                                   // OneRule on a negative one
        "+/[+x,+x]" to "+1",                                   // IdentityRule
        "+/[+x,-x]" to "-1",                                   // ConstantRule
        "+/[+x,+/[+2,+3]]" to "+/[+*[+x,+3],+2]",              // ReciprocalRule
        "+/[-3,-4]" to "+/[+3,+4]",                            // NegateRule
        "+/[+6,+3]" to "+2",                                   // CancelRule
        "+/[+3,-4]" to "-/[+3,+4]",                            // SortRule, then MergeRule
        "+/[-6,+4]" to "-/[+3,+2]",                            // CancelRule, then MergeRule
        "-/[-3,+4]" to "+/[+3,+4]"                             // MergeRule on a negative division
    ))

    /**
     * A zero denominator is kept as it stands, not refused, and a sum whose terms cannot combine
     * comes back unchanged.
     */
    @Test
    fun `fractions that cannot be reduced are kept`() = check(listOf(
        "+/[+2,+3]" to "+/[+2,+3]", "+/[+x,+0]" to "+/[+x,+0]", "+/[+1,+x]" to "+/[+1,+x]",
        "+/[+x,+y]" to "+/[+x,+y]", "-/[+3,+4]" to "-/[+3,+4]", "+±[+x,+y]" to "+±[+x,+y]"
    ))

    @Test
    fun `terms are removed and replaced`() {
        // Each case maps a term and a path to the expected text. Removing a summand leaves the
        // rest, and a sum with one term left becomes that term with the sum's sign, so -(x + 2)
        // less 2 gives -x. Removing a numerator leaves 1 in its place, and removing a denominator
        // drops the fraction.
        listOf(
            "+±[+x,+2,+3]" to "1" to "+±[+x,+3]",
            "+±[+x,+2]" to "1" to "+x",
            "-±[+x,+2]" to "1" to "-x",
            "+/[+2,+x]" to "0" to "+/[+1,+x]",
            "+/[+x,+2]" to "1" to "+x",
            "+/[+*[+2,+x],+5]" to "0.0" to "+/[+x,+5]"
        ).forEach { (case, expected) ->
            val term = readTerm(case.first)
            assertEquals(case.first, expected, write(term.removeTerm(term.atAll(case.second).single())))
        }
        val equation = readEquation("=[+±[+x,+2],+/[+3,+y]]")
        // Removing a whole side leaves +0 there, while replacing a whole side puts the new term in
        // its place.
        assertEquals("=[+0,+/[+3,+y]]", write(equation.removeTerm(equation.left)))
        assertEquals("=[+x,+/[+3,+y]]", write(equation.removeTerm(equation.left.atAll("1").single())))
        assertEquals("=[+±[+x,+2],+/[+3,+4]]", write(equation.replaceTerm(equation.right.atAll("1").single(), readTerm("+4"))))
        assertEquals("=[+±[+x,+2],+1]", write(equation.replaceTerm(equation.right, readTerm("+1"))))
    }

    @Test
    fun `an equation is solved only when the variable stands alone against a constant`() {
        // Solved means +x on either side against a constant in lowest terms, so 1/2 and -1/2
        // count. The unreduced 2/4, the sum 3 + 4, -x, 2*x and a side still holding a variable do
        // not.
        listOf(
            "=[+x,+3]" to true, "=[+3,+x]" to true, "=[+x,+/[+1,+2]]" to true, "=[+x,-/[+1,+2]]" to true,
            "=[+x,+±[+3,+4]]" to false, "=[+x,+/[+2,+4]]" to false, "=[+x,+/[+±[+*[+/[+1,+2],+12],+6],+4]]" to false, "=[-x,+3]" to false,
            "=[+x,+y]" to false, "=[+*[+2,+x],+3]" to false, "=[+x,+±[+x,+1]]" to false
        ).forEach { (equation, solved) -> assertEquals(equation, solved, readEquation(equation).isSatisfied()) }
    }
}
