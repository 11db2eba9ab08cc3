package com.dg.eqs.shifting

import com.dg.eqs.core.definition.term.Term
import com.dg.eqs.core.definition.term.Terms

/**
 * First is the side not chosen as target, second the target side.
 */
interface Matcher {
    fun matches(first: Term, second: Term, source: Terms): Boolean
}
