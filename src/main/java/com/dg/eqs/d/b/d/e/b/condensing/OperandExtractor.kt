/*
 * Picks from a term list the two sides that a condensing step merges.
 */
package com.dg.eqs.d.b.d.e.b.condensing

import com.dg.eqs.core.definition.term.Terms

interface OperandExtractor {

    fun extract(operands: Terms): SidePair<Terms, Terms>
}
