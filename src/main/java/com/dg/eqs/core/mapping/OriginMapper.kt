/*
 * Builds a tree of Draft views from an Origin tree by recursing through operands, numerators,
 * denominators and equation sides. The view class depends on the term's concrete type and also on
 * its context: top level, first sum operand, later sum operand, or product operand. mapAny is the
 * only public entry point. A type that no branch matches throws IllegalArgumentException at
 * whatever depth it occurs.
 */
package com.dg.eqs.core.mapping

import com.dg.eqs.base.builders.asDrafts
import com.dg.eqs.base.builders.flattenDrafts
import com.dg.eqs.core.definition.Origin
import com.dg.eqs.core.definition.relation.binary.BinaryRelation
import com.dg.eqs.equation.Equation
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.term.base.integer.IntegerValue
import com.dg.eqs.term.base.integer.NegativeValue
import com.dg.eqs.term.base.integer.PositiveValue
import com.dg.eqs.term.base.variable.NegativeVariable
import com.dg.eqs.term.base.variable.PositiveVariable
import com.dg.eqs.term.base.variable.VariableValue
import com.dg.eqs.terms.division.AbstractDivision
import com.dg.eqs.terms.division.NegativeDivision
import com.dg.eqs.terms.division.PositiveDivision
import com.dg.eqs.d.b.d.e.d.arithmetic.Negative
import com.dg.eqs.d.b.d.e.d.arithmetic.Product
import com.dg.eqs.d.b.d.e.d.arithmetic.Sum
import com.dg.eqs.signed.NegativeTerm
import com.dg.eqs.signed.PositiveTerm
import com.dg.eqs.signed.SignedTerm
import com.dg.eqs.core.visualization.Draft
import com.dg.eqs.core.visualization.h.b.composite.product.ProductBuffered
import com.dg.eqs.core.visualization.h.b.composite.product.ProductDirect
import com.dg.eqs.core.visualization.h.b.composite.product.ProductNested
import com.dg.eqs.core.visualization.h.b.composite.sum.SumBuffered
import com.dg.eqs.core.visualization.h.b.composite.sum.SumDirect
import com.dg.eqs.core.visualization.h.b.composite.sum.SumNested
import com.dg.eqs.core.visualization.enclosure.EnclosureView
import com.dg.eqs.core.visualization.fraction.FractionView
import com.dg.eqs.core.visualization.fraction.FractionWrapper
import com.dg.eqs.core.visualization.text.operand.power.PlainPowerSymbol
import com.dg.eqs.core.visualization.text.operand.power.PowerSymbol
import com.dg.eqs.core.visualization.text.operand.sign.NegatedSymbol
import com.dg.eqs.core.visualization.text.operand.sign.PlainSymbol

class OriginMapper {
    /**
     * Only Terms and BinaryRelations are accepted, and among relations only Equation. Anything
     * else throws IllegalArgumentException.
     */
    fun mapAny(origin : Origin<*>) =
        when (origin) {
            is Term -> mapTerm(origin)
            is BinaryRelation -> mapRelation(origin)
            else -> throw IllegalArgumentException()
        }

    private fun mapRelation(relation: BinaryRelation) =
        when (relation) {
            is Equation -> mapEquation(relation)
            else -> throw IllegalArgumentException()
        }

    /**
     * The first operand goes through mapFirstOperand and the rest through mapLaterOperand. For
     * example, operands [a, b, c] give one first-operand draft and two later ones. Empty operands
     * give two empty lists.
     */
    private fun mapSumOperands(terms : Terms) =
        flattenDrafts(terms.take(1).map(::mapFirstOperand), terms.drop(1).map(::mapLaterOperand))
        
    /**
     * Kotlin's when takes the first is-check that matches, so each branch below pairs one concrete
     * term type with one view builder. An unmatched type throws.
     */
    private fun mapTerm(term : Term) : Draft<Term> =
        when (term) {
            
            // Values

            is PositiveValue -> mapPlainValue(term)
            is NegativeValue -> mapNegatedValue(term)

            // Variables

            is NegativeVariable -> mapPlainVariable(term)
            is PositiveVariable -> mapNegatedVariable(term)

            // Signed terms

            is PositiveTerm -> mapPlainSum(term)
            is NegativeTerm -> mapNegatedSum(term)

            // Divisions

            is PositiveDivision -> mapPlainDivision(term)
            is NegativeDivision -> mapNegatedDivision(term)

            // Products

            is Sum -> mapPlainProduct(term)
            is Negative -> mapNegatedProduct(term)
            
            else -> throw IllegalArgumentException()
        }
    
    /**
     * Used for operands after the first that are not SignedTerms; the sum draws their signs. It
     * matches only the broader base types, so positive and negative variants get the same view
     * here.
     */
    private fun mapWithoutSign(term: Term) : Draft<Term> =
        when (term) {

            // Values

            is IntegerValue -> mapPlainValue(term)
            is VariableValue -> mapPlainVariable(term)

            // Divisions

            is AbstractDivision -> mapPlainDivision(term)

            // Products

            is Product -> mapPlainProduct(term)
            else -> throw IllegalArgumentException()
        }

    /**
     * Each operand goes through mapProductOperand, and the resulting list is wrapped by asDrafts.
     */
    private fun mapProductOperands(terms: Terms) =
        asDrafts(terms.map(::mapProductOperand))

    /**
     * Mapping for operands inside a product. A Sum gets the bracketed product view, a PositiveTerm
     * gets the bracketed sum view, and everything else gets the view of mapTerm.
     */
    private fun mapProductOperand(term : Term) : Draft<Term> =
        when (term) {
            is Sum -> mapBracketedProduct(term)
            is PositiveTerm -> mapBracketedSum(term)
            else -> mapTerm(term)
        }

    /**
     * This is reached from three places: a PositiveTerm inside a product, a PositiveTerm as a
     * first sum operand, and any SignedTerm as a later sum operand.
     */
    private fun mapBracketedSum(term : SignedTerm) =
        SumBuffered(term, mapSumOperands(term.operands))

    /**
     * Only a PositiveTerm gets brackets in first position. A NegativeTerm, or any other term,
     * keeps the view that mapTerm gives it.
     */
    private fun mapFirstOperand(term : Term) : Draft<Term> =
        when (term) {
            is PositiveTerm -> mapBracketedSum(term)
            else -> mapTerm(term)
        }

    /**
     * Example: operands [x, p, n] with PositiveTerm p and NegativeTerm n map x through mapTerm and
     * bracket both p and n. If x were later in the list, it would go through mapWithoutSign
     * instead.
     */
    private fun mapLaterOperand(term : Term) : Draft<Term> =
        when (term) {
            is SignedTerm -> mapBracketedSum(term)
            else -> mapWithoutSign(term)
        }

    /**
     * This is called only from mapProductOperand, when a Sum appears as an operand of another
     * product.
     */
    private fun mapBracketedProduct(term : Product) =
        ProductBuffered(term, mapProductOperands(term.operands))

    /**
     * This is the view mapTerm picks for Negative. Its operands are mapped as product operands, so
     * nested Sums inside it are bracketed.
     */
    private fun mapNegatedProduct(term : Product) =
        ProductNested(term, mapProductOperands(term.operands))

    private fun mapPlainProduct(term : Product) =
        ProductDirect(term, mapProductOperands(term.operands))

    /**
     * The numerator and denominator are always mapped with mapTerm, whatever context encloses
     * the division.
     */
    private fun mapNegatedDivision(term : AbstractDivision) =
        FractionWrapper(term, mapTerm(term.numerator), mapTerm(term.denominator))

    /**
     * This is used by mapTerm for PositiveDivision and by mapWithoutSign for any AbstractDivision.
     */
    private fun mapPlainDivision(term : AbstractDivision) =
        FractionView(term, mapTerm(term.numerator), mapTerm(term.denominator))

    /**
     * Both sides are mapped independently with mapTerm.
     */
    private fun mapEquation(equation: Equation) =
        EnclosureView(equation, mapTerm(equation.left), mapTerm(equation.right))

    /**
     * Like mapPlainSum, the operands go through mapSumOperands. Only the wrapping view class
     * differs.
     */
    private fun mapNegatedSum(term : SignedTerm) =
        SumNested(term, mapSumOperands(term.operands))

    private fun mapPlainSum(term : SignedTerm) =
        SumDirect(term, mapSumOperands(term.operands))

    /**
     * Leaf builders such as this one wrap the value itself and do not recurse.
     */
    private fun mapNegatedValue(value : IntegerValue) =
        PowerSymbol(value)

    private fun mapNegatedVariable(value: VariableValue) =
        NegatedSymbol(value)

    private fun mapPlainValue(value : IntegerValue) =
        PlainPowerSymbol(value)

    private fun mapPlainVariable(value : VariableValue) =
        PlainSymbol(value)
}
