/*
 * Tests the shifting of terms across an equation. shiftTerm takes the terms picked by path on one
 * side, with the other side as target, and returns the new equation, compared in stored notation.
 * The rule table pairs each rule with an equation, paths on its left side and the expected result.
 * The rules are checked in list order, so each case is claimed by exactly its own rule. Cases no
 * rule takes must throw IllegalStateException, and a target that is not the equation's other side
 * must throw IllegalArgumentException.
 */
package com.dg.eqs.engine

import com.dg.eqs.equation.rule.AdditionRule
import com.dg.eqs.equation.rule.DivisionRule
import com.dg.eqs.equation.rule.ExponentRule
import com.dg.eqs.equation.rule.IdentityRule
import com.dg.eqs.equation.rule.InversionRule
import com.dg.eqs.equation.rule.LogRule
import com.dg.eqs.equation.rule.ModuloRule
import com.dg.eqs.equation.rule.MultiplicationRule
import com.dg.eqs.equation.rule.NegationRule
import com.dg.eqs.equation.rule.PowerRule
import com.dg.eqs.equation.rule.ReciprocalRule
import com.dg.eqs.equation.rule.RootRule
import com.dg.eqs.equation.rule.SubtractionRule
import com.dg.eqs.shifting.ShiftingStep
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertThrows
import org.junit.Test

class ShiftingTest {

    /** Shifts the terms at [paths] of the left side (or the right one) onto the other side. */
    private fun shift(equation: String, paths: String, fromRight: Boolean = false): String {
        val relation = readEquation(equation)
        // For a shift from the right the roles swap: the right side gives the terms and the left
        // one receives them.
        val source = if (fromRight) relation.right else relation.left
        val target = if (fromRight) relation.left else relation.right
        return write(relation.shiftTerm(source.atAll(paths), target))
    }

    private fun matches(step: ShiftingStep<*, *>, equation: String, paths: String): Boolean {
        val relation = readEquation(equation)
        // matchesStep always takes the source terms from the left side and the right side as
        // target, so every case tested with it has the moved terms on the left.
        return step.matchesStep(relation, relation.left.atAll(paths), relation.right)
    }

    // The 13 rules of Equation, in the order they are tried
    private val rules = listOf(
        Triple(MultiplicationRule, "=[+x,+±[+3,+4]]" to "", "=[+0,+±[+3,+4,-x]]"),
        Triple(IdentityRule, "=[+x,+3]" to "", "=[+0,+±[+3,-x]]"),
        Triple(NegationRule, "=[-±[+x,+2],+±[+3,+4]]" to "1", "=[-x,+±[+3,+4,+2]]"),
        Triple(ExponentRule, "=[-±[+x,+2],+3]" to "1", "=[-x,+±[+3,+2]]"),
        Triple(ReciprocalRule, "=[+±[+x,+2],+±[+3,+4]]" to "1", "=[+x,+±[+3,+4,-2]]"),
        Triple(InversionRule, "=[+±[+x,+2],+3]" to "1", "=[+x,+±[+3,-2]]"),
        Triple(SubtractionRule, "=[+/[+2,+x],+3]" to "0", "=[+/[+1,+x],+/[+3,+2]]"),
        Triple(LogRule, "=[+/[+*[+2,+x],+5],+3]" to "0.0", "=[+/[+x,+5],+/[+3,+2]]"),
        Triple(DivisionRule, "=[+/[+x,+5],+*[+2,+3]]" to "1", "=[+x,+*[+2,+3,+5]]"),
        Triple(AdditionRule, "=[+/[+x,+5],+3]" to "1", "=[+x,+*[+3,+5]]"),
        Triple(RootRule, "=[+/[+x,+*[+2,+5]],+*[+3,+4]]" to "1.0", "=[+/[+x,+5],+*[+3,+4,+2]]"),
        Triple(PowerRule, "=[+/[+x,+*[+2,+5]],+3]" to "1.0", "=[+/[+x,+5],+*[+3,+2]]"),
        Triple(ModuloRule, "=[+*[+2,+x],+3]" to "0", "=[+x,+/[+3,+2]]")
    )

    @Test
    fun `each rule shifts its case and is the first rule that matches it`() {
        // Worked rows: moving all of x out of x = 3 leaves 0 = 3 - x. Moving the denominator 5 of
        // x/5 = 3 gives x = 3*5. Moving the factor 2 of 2*x = 3 gives x = 3/2, and moving the 2
        // out of -(x + 2) = 3 gives -x = 3 + 2.
        rules.forEachIndexed { index, (rule, case, expected) ->
            val (equation, paths) = case
            assertEquals("${rule.javaClass.simpleName} shifts", expected, shift(equation, paths))
            assertTrue("${rule.javaClass.simpleName} must match $equation", matches(rule, equation, paths))
            // Every rule placed earlier in the list must refuse the case, so a match here makes
            // this rule the first one tried that takes it.
            rules.take(index).forEach { (earlier) ->
                assertTrue("${earlier.javaClass.simpleName} must refuse $equation", !matches(earlier, equation, paths))
            }
        }
    }

    @Test
    fun `shifting works from the right side too`() {
        // 3 = 2*x shifted from the right gives 3/2 = x; each side keeps its place in the equation.
        assertEquals("=[+/[+3,+2],+x]", shift("=[+3,+*[+2,+x]]", "0", fromRight = true))
        assertEquals("=[+±[+3,-2],+x]", shift("=[+3,+±[+x,+2]]", "1", fromRight = true))
    }

    @Test
    fun `rules refuse the cases that are not theirs`() {
        listOf(
            // a summand of a plus sum is no NegativeTerm
            Triple(ExponentRule, "=[+±[+x,+2],+3]", "1"),
            Triple(NegationRule, "=[+±[+x,+2],+±[+3,+4]]", "1"),
            // the target is no sum
            Triple(ReciprocalRule, "=[+±[+x,+2],+3]", "1"),
            Triple(MultiplicationRule, "=[+x,+3]", ""),
            // the target is no product
            Triple(DivisionRule, "=[+/[+x,+5],+3]", "1"),
            Triple(RootRule, "=[+/[+x,+*[+2,+5]],+3]", "1.0"),
            // numerator against denominator
            Triple(SubtractionRule, "=[+/[+x,+5],+3]", "1"),
            Triple(AdditionRule, "=[+/[+2,+x],+3]", "0"),
            Triple(PowerRule, "=[+/[+*[+2,+x],+5],+3]", "0.0"),
            Triple(LogRule, "=[+/[+x,+*[+2,+5]],+3]", "1.0"),
            // a factor of a product inside a sum
            Triple(ModuloRule, "=[+±[+*[+2,+x],+1],+3]", "0.0")
        ).forEach { (rule, equation, paths) ->
            assertTrue("${rule.javaClass.simpleName} must refuse $equation", !matches(rule, equation, paths))
        }
    }

    @Test
    fun `a shift that no rule takes is refused`() {
        assertThrows(IllegalStateException::class.java) { shift("=[+±[+*[+2,+x],+1],+3]", "0.0") }
        val relation = readEquation("=[+x,+3]")
        // The target is a term read on its own. It equals the right side in notation but is not
        // that side, so the shift is refused.
        assertThrows(IllegalArgumentException::class.java) { relation.shiftTerm(relation.left.atAll(""), readTerm("+3")) }
    }
}
