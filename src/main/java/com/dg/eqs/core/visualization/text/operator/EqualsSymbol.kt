package com.dg.eqs.core.visualization.text.operator

import com.dg.eqs.core.definition.relation.binary.BinaryRelation

/**
 * Represents a symbol, that represents an equals sign
 *
 */
class EqualsSymbol(origin: BinaryRelation) :
    OperatorSymbol<BinaryRelation>(origin, "=")
