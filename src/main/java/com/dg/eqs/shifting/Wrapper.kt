/*
 * Builds the resulting relation from its new left and right sides.
 */
package com.dg.eqs.shifting

import com.dg.eqs.core.definition.relation.binary.BinaryRelation
import com.dg.eqs.core.definition.term.Term

interface Wrapper {
    fun wrap(newLeft: Term, newRight: Term): BinaryRelation
}
