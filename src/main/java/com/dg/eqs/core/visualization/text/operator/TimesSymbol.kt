package com.dg.eqs.core.visualization.text.operator

import com.dg.eqs.core.definition.term.Term

/**
 * Represents a symbol, that represents a multiplication operation
 *
 */
class TimesSymbol(origin: Term) : OperatorSymbol<Term>(origin, "*")
