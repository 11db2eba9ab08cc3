/*
 * Wraps an immutable list of terms as a read-only List and an Operand, and each transform builds a
 * new Terms instead of changing this one. Lookups through contains and indexOf, and the removal
 * helpers that use them, match terms by reference, while equals and hashCode compare element
 * values. The nested variants pass each change down into every term through that term's own
 * methods.
 */
package com.dg.eqs.core.definition.term

import com.dg.eqs.d.b.d.e.b.condensing.Operand

 class Terms(private val inner: List<Term>) : List<Term> by inner, Operand {

     private fun filter(predicate: (Term) -> Boolean): Terms =
         inner.filter(predicate).let(::Terms)

    /**
     * Drops every occurrence of this exact instance, while an equal but distinct term stays.
     */
    fun without(term: Term) = filter { it !== term }

    /**
     * Goes through the argument's reference-based contains, so only the very same instances are
     * removed.
     */
    fun withoutAll(terms: Terms) = filter { terms.contains(it).not() }

     fun map(transform: (Term) -> Term): Terms =
             inner.map(transform).let(::Terms)

     /**
      * Swaps each reference to old, and when nothing matches the result equals the original.
      */
     fun replace(old: Term, new: Term) = map { if (it === old) new else it }

     /**
      * On an empty list this and the next two checks return true, because all holds when there are
      * no elements.
      */
     fun allConstant() = all(Term::isConstant)

    fun equalsOne() = all(Term::isOne)

    fun equalsZero() = all(Term::isZero)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Terms

        return inner.equals(other.inner)
    }

    // Terms are matched by identity, not by equality.
    override fun contains(element: Term) = indexOf(element) != -1

    override fun hashCode(): Int {
        return inner.hashCode()
    }

    override fun containsAll(elements: Collection<Term>) = inner.containsAll(elements)

    /**
     * Checks each element of the argument by reference, unlike containsAll, which compares by
     * equality.
     */
    fun containsAllTerms(elements: Terms) = elements.all(this::contains)

    override fun indexOf(element: Term): Int =
            indexOfFirst { it === element }

    override fun lastIndexOf(element: Term): Int =
            inner.lastIndexOf(element)

    fun indexOfFirst(predicate: (Term) -> Boolean): Int {
        var index = 0
        for (item in this) {
            if (predicate(item))
                return index
            index++
        }
        return -1
    }

     /**
      * index must lie in 0..size or addAll throws, and inserting [c] at 1 into [a, b] gives [a, c,
      * b].
      */
     fun insertAll(index: Int, terms: Terms): Terms =
             toMutableList()
                     .apply { addAll(index, terms) }.toList()
                     .let(::Terms)

    /**
     * Walks the whole list and keeps the last matching position, returning -1 when nothing
     * matches.
     */
    inline fun indexOfLast(predicate: (Term) -> Boolean): Int {
        var lastIndex = -1
        for ((index, item) in withIndex()) {
            if (predicate(item))
                lastIndex = index
        }
        return lastIndex
    }

    fun negated() = map(Term::negate)

    fun replaceNested(old: Term, new: Term) = map { it.replaceTerm(old, new) }

    fun withoutNested(term: Term) = map { it.removeTerm(term) }

    fun simplified() = map(Term::simplify)

    fun reducedForms() = map(Term::reducedForm)

    override val size: Int
        get() = inner.size

    override fun toString(): String = inner.toString()

     infix fun concat(terms: Terms): Terms =
             (inner + terms).let(::Terms)

     override fun get(index: Int): Term = inner[index]

     override fun listIterator(): ListIterator<Term> = inner.listIterator()

     override fun listIterator(index: Int): ListIterator<Term> = inner.listIterator(index)

     override fun subList(fromIndex: Int, toIndex: Int): List<Term> = inner.subList(fromIndex, toIndex)

 }
