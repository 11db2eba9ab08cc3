package com.dg.eqs.shifting

import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms

/**
 * The source side is the side not chosen as target.
 */
interface Matcher {
    fun matches(sourceSide: Term, targetSide: Term, source: Terms): Boolean
}
