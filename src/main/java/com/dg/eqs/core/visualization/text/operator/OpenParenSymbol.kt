package com.dg.eqs.core.visualization.text.operator

import com.dg.eqs.core.definition.term.Term

/**
 * Represents a symbol, that represents an opening parenthesis
 *
 */
class OpenParenSymbol(origin: Term) : OperatorSymbol<Term>(origin, "(")
