/*
 * Builds the terms that replace a condensed pair from a left and a right typed operand.
 */
package com.dg.eqs.d.b.d.e.b.condensing

import com.dg.eqs.core.definition.term.Terms

interface Combiner<L: Operand, R: Operand> {

    fun combine(left: L, right: R): Terms
}
