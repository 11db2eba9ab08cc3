/*
 * The three outcomes of a reduce check: allowed, refused through zero, or refused.
 */
package com.dg.eqs.core.link.operation.selection.single.reduce

internal enum class SingleSelectionReduceKind {
    ValidSingleSelectionReduce,
    InvalidSingleSelectionReduceThroughZero,
    InvalidSingleSelectionReduce
}
