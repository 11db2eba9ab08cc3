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

/**
 * Builds a draft tree for an origin by picking a view class for each concrete term type.
 * Unsupported types throw IllegalArgumentException.
 */
class OriginMapper {
    fun mapAny(origin : Origin<*>) =
        when (origin) {
            is Term -> mapDefault(origin)
            is BinaryRelation -> mapFlipChecked(origin)
            else -> throw IllegalArgumentException()
        }

    /**
     * Equation is the only binary relation that can be mapped. Any other relation throws.
     */
    private fun mapFlipChecked(relation: BinaryRelation) =
        when (relation) {
            is Equation -> mapFlip(relation)
            else -> throw IllegalArgumentException()
        }

    /**
     * The first operand goes through mapGridOrigin and the rest through mapRowOrigin. For example,
     * operands [a, b, c] give one grid draft and two row drafts. Empty operands give two empty
     * lists.
     */
    private fun mapPairs(terms : Terms) =
        flattenDrafts(terms.take(1).map(::mapGridOrigin), terms.drop(1).map(::mapRowOrigin))
        
    /**
     * The checks run in order and the first matching type wins, so a type that matches several
     * branches takes the earliest one.
     */
    private fun mapDefault(term : Term) : Draft<Term> =
        when (term) {
            
            // Values

            is PositiveValue -> mapSpecialThree(term)
            is NegativeValue -> mapSpecial(term)

            // Variables

            is NegativeVariable -> mapSpecialFour(term)
            is PositiveVariable -> mapSpecialTwo(term)

            // Signed terms

            is PositiveTerm -> mapGridPlaceholderTwo(term)
            is NegativeTerm -> mapGridPlaceholder(term)

            // Divisions

            is PositiveDivision -> mapDualNodeTwo(term)
            is NegativeDivision -> mapDualNode(term)

            // Products

            is Sum -> mapBranchTwo(term)
            is Negative -> mapBranch(term)
            
            else -> throw IllegalArgumentException()
        }
    
    /**
     * Used for non-signed operands after the first. It matches only the broader base types, so
     * positive and negative variants get the same view here.
     */
    private fun mapFallback(term: Term) : Draft<Term> =
        when (term) {

            // Values

            is IntegerValue -> mapSpecialThree(term)
            is VariableValue -> mapSpecialFour(term)

            // Divisions

            is AbstractDivision -> mapDualNodeTwo(term)

            // Products

            is Product -> mapBranchTwo(term)
            else -> throw IllegalArgumentException()
        }

    private fun mapList(terms: Terms) =
        asDrafts(terms.map(::mapNestedOrigin))

    /**
     * Mapping for operands inside a product. A Sum gets the aligned product view, a PositiveTerm
     * gets the buffered sum view, and everything else gets the default view.
     */
    private fun mapNestedOrigin(term : Term) : Draft<Term> =
        when (term) {
            is Sum -> mapAlignedSearch(term)
            is PositiveTerm -> mapStaticAlign(term)
            else -> mapDefault(term)
        }

    private fun mapStaticAlign(term : SignedTerm) =
        SumBuffered(term, mapPairs(term.operands))

    private fun mapGridOrigin(term : Term) : Draft<Term> =
        when (term) {
            is PositiveTerm -> mapStaticAlign(term)
            else -> mapDefault(term)
        }

    /**
     * Every SignedTerm after the first, whether positive or negative, is drawn with SumBuffered.
     */
    private fun mapRowOrigin(term : Term) : Draft<Term> =
        when (term) {
            is SignedTerm -> mapStaticAlign(term)
            else -> mapFallback(term)
        }

    private fun mapAlignedSearch(term : Product) =
        ProductBuffered(term, mapList(term.operands))

    private fun mapBranch(term : Product) =
        ProductNested(term, mapList(term.operands))

    private fun mapBranchTwo(term : Product) =
        ProductDirect(term, mapList(term.operands))

    /**
     * The numerator and denominator are always mapped with mapDefault, whatever context encloses
     * the division.
     */
    private fun mapDualNode(term : AbstractDivision) =
        FractionWrapper(term, mapDefault(term.numerator), mapDefault(term.denominator))

    private fun mapDualNodeTwo(term : AbstractDivision) =
        FractionView(term, mapDefault(term.numerator), mapDefault(term.denominator))

    /**
     * Both sides are mapped independently with mapDefault.
     */
    private fun mapFlip(equation: Equation) =
        EnclosureView(equation, mapDefault(equation.left), mapDefault(equation.right))

    private fun mapGridPlaceholder(term : SignedTerm) =
        SumNested(term, mapPairs(term.operands))

    private fun mapGridPlaceholderTwo(term : SignedTerm) =
        SumDirect(term, mapPairs(term.operands))

    private fun mapSpecial(value : IntegerValue) =
        PowerSymbol(value)

    private fun mapSpecialTwo(value: VariableValue) =
        NegatedSymbol(value)

    private fun mapSpecialThree(value : IntegerValue) =
        PlainPowerSymbol(value)

    private fun mapSpecialFour(value : VariableValue) =
        PlainSymbol(value)
}
