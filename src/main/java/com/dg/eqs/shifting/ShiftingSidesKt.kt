/*
 * Infix builder: `a and b` gives ShiftingSides with `a` as the source.
 */
package com.dg.eqs.shifting

import com.dg.eqs.core.definition.term.Term

infix fun <S : Term, T : Term> S.and(targetSide: T) =
    ShiftingSides(this, targetSide)
