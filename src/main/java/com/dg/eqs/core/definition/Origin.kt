package com.dg.eqs.core.definition

import com.dg.eqs.core.definition.relation.Relation

/**
 * What the mappers draw, print and parse: a term or a whole relation.
 */
typealias Origin<T> = Relation<T>
