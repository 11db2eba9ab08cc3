/*
 * Division sign whose text is "/"; a touch never selects it.
 */
package com.dg.eqs.core.visualization.scaled.binary

import com.dg.eqs.core.definition.term.Term

class DivisionSymbol(origin: Term) : FractionSymbol<Term>(origin) {

    // "/"
    override fun toString(): String = "/"
}
