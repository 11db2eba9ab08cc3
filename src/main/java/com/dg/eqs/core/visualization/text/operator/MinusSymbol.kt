package com.dg.eqs.core.visualization.text.operator

import com.dg.eqs.core.definition.term.Term

/**
 * Represents a symbol, that represents a subtraction operation
 *
 */
class MinusSymbol(origin: Term) : OperatorSymbol<Term>(origin, "-")
