package com.dg.eqs.core.visualization.text.operator

import com.dg.eqs.core.definition.term.Term

/**
 * Represents a symbol, that represents an addition operation
 *
 */
class PlusSymbol(origin: Term) : OperatorSymbol<Term>(origin, "+")
