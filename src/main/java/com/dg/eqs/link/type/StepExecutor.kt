/*
 * Dispatches a link by LinkClassifier's ConnectionType: both shifting kinds go to shift, direct
 * condensing goes to condense and indirect condensing goes to reduce. Each path returns a Step,
 * either valid with its info page and the new relation, or invalid with a mistake page and the
 * unchanged origin.
 */
package com.dg.eqs.link.type

import com.dg.eqs.core.definition.relation.binary.BinaryRelation
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.info.operation.condensing.Invalid
import com.dg.eqs.core.lesson.mistake.OperationCondensing
import com.dg.eqs.core.link.operation.selection.check.MixedTermsChecker
import com.dg.eqs.core.link.operation.selection.check.ReducibleShapeChecker
import com.dg.eqs.core.link.operation.selection.single.reduce.forward.ForwardReduceResolver
import com.dg.eqs.core.link.operation.selection.single.reduce.inverse.InverseReduceResolver
import com.dg.eqs.core.link.selection.condensing.SelectionCalculator
import com.dg.eqs.core.link.selection.condensing.division.DivisionLinkFactory
import com.dg.eqs.d.b.d.e.d.arithmetic.Product
import com.dg.eqs.d.c.c.e.addsub.AddSubLinkFactory
import com.dg.eqs.lesson.arithmetic.AdditionInfo
import com.dg.eqs.lesson.arithmetic.DivisionInfo
import com.dg.eqs.lesson.arithmetic.MultiplicationInfo
import com.dg.eqs.lesson.arithmetic.SubtractionInfo
import com.dg.eqs.link.Link
import com.dg.eqs.link.Step
import com.dg.eqs.signed.SignedTerm
import com.dg.eqs.terms.division.AbstractDivision

/**
 * Turns a link into a step: shifting across the relation, condensing inside the common operation,
 * or reducing a fraction between its numerator and denominator.
 */
class StepExecutor internal constructor(
    private val linkClassifier: LinkClassifier,
    private val addSubLinkFactory: AddSubLinkFactory,
    private val divisionLinkFactory: DivisionLinkFactory,
    private val selectionCalculator: SelectionCalculator,
    private val reducibleShapeChecker: ReducibleShapeChecker,
    private val mixedTermsChecker: MixedTermsChecker,
    private val forwardReduceResolver: ForwardReduceResolver,
    private val inverseReduceResolver: InverseReduceResolver
) {

    /**
     * The when has no else, so adding a ConnectionType stops compilation here until it gets a
     * branch.
     */
    fun execute(link: Link): Step = when (linkClassifier.classify(link)) {
        ConnectionType.DirectShifting, ConnectionType.IndirectShifting -> shift(link)
        ConnectionType.DirectCondensing -> condense(link)
        ConnectionType.IndirectCondensing -> reduce(link)
    }

    // The source moves onto the side that holds the target; its page tells how the move changed it.
    private fun shift(link: Link): Step {
        val relation = link.commonParent as BinaryRelation
        // Order matters: a source inside a Product gets MultiplicationInfo even when its root is
        // negative. The sign decides between subtraction and addition only when the container is
        // neither a Product nor a division.
        val info = when {
            link.sourceContainer is Product -> MultiplicationInfo
            link.sourceContainer is AbstractDivision -> DivisionInfo
            link.sourceRoot.isNegative -> SubtractionInfo
            else -> AdditionInfo
        }
        return Step.ValidStep(info, relation.shiftTerm(link.source, targetBranch(link) as Term))
    }

    /**
     * Signed-term and division parents have their own factories; any other parent is condensed by
     * SelectionCalculator and reported with MultiplicationInfo.
     */
    private fun condense(link: Link): Step = when (link.commonParent) {
        is SignedTerm -> addSubLinkFactory.createResult(link)
        is AbstractDivision -> divisionLinkFactory.createResult(link)
        else -> Step.ValidStep(MultiplicationInfo, selectionCalculator.calculate(link))
    }

    // Forward when the source comes from the denominator, inverse when from the numerator.
    private fun reduce(link: Link): Step = when {
        // The shape is checked first, so an unreducible link never reaches a resolver. Mixed terms
        // get their own page, and every other shape gets the generic Invalid page.
        !reducibleShapeChecker.isReducible(link) ->
            if (mixedTermsChecker.hasMixedTerms(link)) Step.InvalidStep(OperationCondensing.MixedTerms, link.origin)
            else Step.InvalidStep(Invalid, link.origin)
        // === compares identity, so only the denominator object itself, not a merely equal term,
        // selects the forward resolver.
        sourceBranch(link) === (link.commonParent as AbstractDivision).denominator -> forwardReduceResolver.resolve(link)
        else -> inverseReduceResolver.resolve(link)
    }

    /**
     * The outermost term below the common parent on the source's side, or on the target's side.
     */
    private fun sourceBranch(link: Link): Any =
        link.path.getOrNull(link.path.indexOfFirst { it === link.commonParent } - 1) ?: link.sourceRoot

    /**
     * The path runs from the source side through the common parent to the target side. With path
     * [a, d, c] and d as the common parent, sourceBranch gives a and targetBranch gives c. When
     * the parent is at the start or end of the path, the getOrNull miss falls back to sourceRoot
     * or targetRoot.
     */
    private fun targetBranch(link: Link): Any =
        link.path.getOrNull(link.path.indexOfFirst { it === link.commonParent } + 1) ?: link.targetRoot
}
