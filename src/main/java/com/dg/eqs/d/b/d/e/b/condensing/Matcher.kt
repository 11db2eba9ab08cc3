/*
 * Tests whether a whole term list, or an ordered pair of sides, can be condensed.
 */
package com.dg.eqs.d.b.d.e.b.condensing

import com.dg.eqs.core.definition.term.Terms

interface Matcher {

    fun matchesPair(left: Terms, right: Terms): Boolean

    fun matchesOperands(operands: Terms): Boolean
}
