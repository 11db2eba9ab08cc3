/*
 * Rewrites an operand list, either by condensing one chosen source and target pair or by
 * condensing the whole list.
 */
package com.dg.eqs.term.operation.condensing

import com.dg.eqs.core.definition.term.Terms

interface Condensing {
    fun condense(operands: Terms, source: Terms, target: Terms): Terms

    fun condenseAll(operands: Terms): Terms
}
