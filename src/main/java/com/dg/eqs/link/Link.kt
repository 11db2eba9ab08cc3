/*
 * Describes a connection between a source group and a target group of terms inside one relation,
 * located by walking the relation's tree of containers. Construction collects the containers of
 * each group's first term, innermost first. It takes the nearest container the two share as the
 * common parent. It then builds a path that climbs from the source up to that parent and down to
 * the target. All derived fields are fixed in init, and bad input throws IllegalStateException
 * there.
 */
package com.dg.eqs.link

import com.dg.eqs.base.builders.asTerms
import com.dg.eqs.base.builders.buildList
import com.dg.eqs.base.builders.ofTermArray
import com.dg.eqs.base.extensions.first
import com.dg.eqs.core.definition.relation.Relation
import com.dg.eqs.core.definition.relation.TermIterable
import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms
import com.dg.eqs.core.visualization.Drafts
import com.dg.eqs.core.visualization.Draft

class Link(val origin: Relation<*>, val source: Terms, val target: Terms) {

    constructor(origin: Relation<*>, source: Term, target: Term) : this(
        origin,
        ofTermArray(source),
        ofTermArray(target)
    )
    constructor(draft: Draft<*>, source: Drafts<out Term>, target: Drafts<out Term>) : this(
        draft.origin,
        asTerms(source.origins),
        asTerms(target.origins)
    )

    val sourceRoot: Term
    val targetRoot: Term

    val sourceContainer: TermIterable
    val targetContainer: TermIterable
    val commonParent: TermIterable

    val path: List<TermIterable>

    init {
        check(!source.isEmpty())
        check(!target.isEmpty())

        sourceRoot = source.first()
        targetRoot = target.first()

        // Example: in an equation whose left side is a sum of a and b and whose right side is a
        // product of c and d, a's parents are [sum, equation] and c's are [product, equation].
        val sourceParents = parentsOf(origin, sourceRoot)
        val targetParents = parentsOf(origin, targetRoot)

        check(sourceParents.isNotEmpty())
        check(targetParents.isNotEmpty())

        sourceContainer = sourceParents.first()
        targetContainer = targetParents.first()
        // commonParent must be assigned before buildPath runs, because buildPath reads this
        // property rather than taking it as a parameter.
        commonParent = findCommonParent(sourceParents, targetParents)

        path = buildPath(sourceParents, targetParents)
    }

    /**
     * Matching is by identity, so an equal but distinct term instance elsewhere in the tree does
     * not count, and a container is never reported as holding itself.
     */
    private fun hasPathTo(container: TermIterable, term: Term): Boolean = container.anyTerm { it === term || it is TermIterable && hasPathTo(it, term) }

    private fun findCommonParent(sourceParents: List<TermIterable>, targetParents: List<TermIterable>): TermIterable {
        // Both lists run innermost first, so the first source parent that also appears among the
        // target parents is the nearest shared container.
        sourceParents.forEach { sourceParent ->
            targetParents.forEach { targetParent ->
                if (targetParent === sourceParent) {
                    return targetParent
                }
            }
        }
        throw IllegalStateException("No mutual parent of $source and $target found")
    }

    /**
     * Collects every container of [term] inside [relation], innermost first.
     */
    private fun parentsOf(relation: Relation<*>, term: Term): List<TermIterable> {
        return buildList {
            // A child that does not reach the term adds nothing, so only the branch holding it is
            // descended; children are collected before the relation itself is added, which gives
            // innermost-first order.
            if (relation is TermIterable && hasPathTo(relation, term)) {
                relation.forEachTerm {
                    parentsOf(it, term)
                        .let { found ->
                            addAll(found)
                        }
                }
                add(relation)
            }
        }
    }

    /**
     * Chain of parents leading from the source up to the common parent
     * and back down to the target.
     */
    private fun buildPath(sourceParents: List<TermIterable>, targetParents: List<TermIterable>): List<TermIterable> {
        val sourcePath = (
            if (sourceParents.isEmpty())
                emptyList<TermIterable>()
            else
                sourceParents.listIterator(sourceParents.size)
                    .run {
                        while (hasPrevious()) {
                            val current = previous()

                            if (current === commonParent) {
                                // After previous(), nextIndex() is the index of current, so take
                                // keeps everything from the innermost container up to and
                                // including the common parent; the following dropLast removes the
                                // common parent so it appears only once in the path.
                                return@run sourceParents.take(nextIndex() + 1)
                            }
                        }

                        emptyList<TermIterable>()
                    }
            )
            .dropLast(1)

        val targetPath = (
            if (targetParents.isEmpty())
                emptyList<TermIterable>()
            else
                targetParents.listIterator(targetParents.size)
                    .run {
                        while (hasPrevious()) {
                            val current = previous()

                            if (current === commonParent) {
                                return@run targetParents.take(nextIndex() + 1)
                            }
                        }

                        emptyList<TermIterable>()
                    }
            )
            .dropLast(1)

        // Example: for a in the sum and c in the product this gives [sum, equation, product]. When
        // source and target sit in the same sum, both partial paths are empty and the path is just
        // [sum].
        return sourcePath + commonParent + targetPath.reversed()
    }

    /**
     * Only the constructor inputs and the path are compared, since the other fields follow from
     * them; hashCode mixes the same four values, so equal links hash equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Link

        if (origin != other.origin) return false
        if (source != other.source) return false
        if (target != other.target) return false
        return path == other.path
    }

    override fun hashCode(): Int {
        var result = origin.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + target.hashCode()
        result = 31 * result + path.hashCode()
        return result
    }
}
