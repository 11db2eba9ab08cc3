/*
 * Tests the condensing of sums and products. Operands picked by path are passed with a target
 * operand to Operation.substitute, and the returned term is written back in stored notation for
 * comparison. Table rows give operation, source paths, target path and expected text. Pairs that
 * no step handles must throw IllegalStateException. A target that is not an operand of the
 * operation must throw IllegalArgumentException.
 */
package com.dg.eqs.engine

import com.dg.eqs.term.operation.Operation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class CondensingTest {

    /** Links the operands at [source] and [target] of [operation] and condenses them. */
    private fun condense(operation: String, source: String, target: String): String {
        // A text that is not an operation fails this cast with ClassCastException before any
        // condensing.
        val term = readTerm(operation) as Operation
        return write(term.substitute(term.atAll(source), term.atAll(target)))
    }

    /**
     * Each four-string row is destructured by position, and the message names the operation and
     * both paths so a failing row can be found.
     */
    private fun check(cases: List<List<String>>) = cases.forEach { (operation, source, target, expected) ->
        assertEquals("$operation: $source with $target", expected, condense(operation, source, target))
    }

    @Test
    fun `two linked numbers of a sum are added`() {
        // 3 and -5 make -2, which replaces the linked pair; x and the result remain, so the term
        // stays a sum.
        assertEquals("+±[+x,-2]", condense("+±[+x,+3,-5]", "1", "2"))
    }

    /**
     * Worked rows: 3 and -5 give -2, and a sum left with one term becomes that term. a/b - c/d is
     * brought over the common denominator b*d with numerator a*d - b*c. x and x become 2*x, and
     * -(3 + 4) gives -7.
     */
    @Test
    fun `the 14 steps of a sum`() = check(listOf(
        listOf("+±[+3,-5]", "0", "1", "-2"),                                   // PairRule
        listOf("+±[+0,+x]", "0", "1", "+x"),                                   // ExpressionRule
        listOf("+±[+x,+0]", "0", "1", "+x"),                                   // ExpressionIdentity
        listOf("+±[+x,-x,+y]", "0", "1", "+±[+0,+y]"),                         // SignedSumNegation
        listOf("+±[+±[+a,+b],-±[+c,+d]]", "0", "1", "+±[+a,+b,-c,-d]"),        // SignedTermIdentity
        listOf("+±[+±[+a,+b],+x]", "0", "1", "+±[+a,+b,+x]"),                  // SignedTermToExpression
        listOf("+±[+x,+±[+a,+b]]", "0", "1", "+±[+x,+a,+b]"),                  // ToSignedTerm
        listOf("+±[+/[+a,+c],+/[+b,+c]]", "0", "1", "+/[+±[+a,+b],+c]"),       // NegatedTermIdentity
        listOf("+±[+/[+a,+b],-/[+c,+d]]", "0", "1", "+/[+±[+*[+a,+d],-*[+b,+c]],+*[+b,+d]]"), // TermIdentity
        listOf("+±[+/[+a,+1],+x]", "0", "1", "+/[+±[+a,+x],+1]"),              // NegatedTermToExpression
        listOf("+±[+x,+/[+a,+1]]", "0", "1", "+/[+±[+x,+a],+1]"),              // ToPositiveTerm
        listOf("+±[+/[+a,+b],+x]", "0", "1", "+/[+±[+a,+*[+b,+x]],+b]"),       // TermToExpression
        listOf("+±[+x,+/[+a,+b]]", "0", "1", "+/[+±[+*[+x,+b],+a],+b]"),       // ToNegativeTerm
        listOf("+±[+x,+x]", "0", "1", "+*[+2,+x]"),                            // SignedSumRule
        // a negative sum keeps its sign once a single term is left
        listOf("-±[+3,+4]", "0", "1", "-7"),
        // the linked terms need not stand side by side; the result takes the target's place
        listOf("+±[+3,+x,+4]", "2", "0", "+±[+7,+x]")
    ))

    /**
     * Worked rows: -3 times 4 gives -12. A fraction times x multiplies into the numerator, (a/b)*x
     * = (a*x)/b. A sum times x distributes, (a + b)*x = a*x + b*x. Of two linked sums only the
     * second is distributed; the first stays whole as a factor of each new summand.
     */
    @Test
    fun `the 14 rules of a product`() = check(listOf(
        listOf("+*[-3,+4]", "0", "1", "-12"),                                  // CoefficientMergeRule
        listOf("+*[+0,+x]", "0", "1", "+0"),                                   // SumFlattenRule
        listOf("+*[+x,+0]", "0", "1", "+0"),                                   // ExpressionSimplifyRule
        listOf("+*[-1,+x]", "0", "1", "-x"),                                   // IdentityReduceRule
        listOf("+*[+x,+1]", "0", "1", "+x"),                                   // ProductMergeRule
        listOf("+*[+*[+a,+b],+*[+c,+d]]", "0", "1", "+*[+a,+b,+c,+d]"),        // NestedFlattenRule
        listOf("+*[+*[+a,+b],+x]", "0", "1", "+*[+a,+b,+x]"),                  // ReduceProductsRule
        listOf("+*[+x,+*[+a,+b]]", "0", "1", "+*[+x,+a,+b]"),                  // FactorCollectRule
        listOf("+*[+/[+a,+b],+/[+c,+d]]", "0", "1", "+/[+*[+a,+c],+*[+b,+d]]"), // BasePowerMergeRule
        listOf("+*[+/[+a,+b],+x]", "0", "1", "+/[+*[+a,+x],+b]"),              // PowerCollapseRule
        listOf("+*[+x,+/[+a,+b]]", "0", "1", "+/[+*[+x,+a],+b]"),              // TermExpansionRule
        listOf("+*[+±[+a,+b],+±[+c,+d]]", "0", "1", "+±[+*[+±[+a,+b],+c],+*[+±[+a,+b],+d]]"), // ScalarPowerRule
        listOf("+*[+±[+a,+b],+x]", "0", "1", "+±[+*[+a,+x],+*[+b,+x]]"),       // PowerDistributeRule
        listOf("+*[+x,+±[+a,+b]]", "0", "1", "+±[+*[+x,+a],+*[+x,+b]]")        // SumOperandRule
    ))

    @Test
    fun `pairs that no step takes are refused`() {
        // The refused rows cover several cases. Unlike leaves such as x and y or x and 3 are
        // refused. So are x with 2*x, and two fractions linked as sources to the x between them.
        // Products of a variable with another variable or with a number are refused too.
        listOf(
            listOf("+±[+x,+y]", "0", "1"), listOf("+±[+x,+3]", "0", "1"), listOf("+±[+x,+*[+2,+x]]", "0", "1"),
            listOf("+±[+/[+a,+b],+x,+/[+c,+d]]", "0 2", "1"),
            listOf("+*[+x,+y]", "0", "1"), listOf("+*[+2,+x]", "0", "1")
        ).forEach { (operation, source, target) ->
            assertThrows("$operation: $source with $target", IllegalStateException::class.java) {
                condense(operation, source, target)
            }
        }
        // the linked terms must be operands of the operation
        val sum = readTerm("+±[+x,+3]") as Operation
        // atAll("") picks the root, so the target is a term read on its own. It prints as "+3"
        // like operand 1, but it is not part of the sum and is refused.
        assertThrows(IllegalArgumentException::class.java) { sum.substitute(sum.atAll("0"), readTerm("+3").atAll("")) }
    }
}
