/*
 * Pairs both sides as they are, with no casts, so it never throws on type.
 */
package com.dg.eqs.shifting.mapper

import com.dg.eqs.shifting.Mapper
import com.dg.eqs.shifting.and
import com.dg.eqs.core.definition.term.Term

object PlainMapper : Mapper<Term, Term> {
    override fun map(sourceSide: Term, targetSide: Term) = sourceSide and targetSide
}
