/*
 * Lists the three outcomes the division detector can report for a selected division.
 */
package com.dg.eqs.core.link.selection.condensing.division

enum class DivisionCondensingKind {
    ValidSingleSelectionCondensingDivision,
    InvalidSingleSelectionCondensingDivisionThroughZero,
    InvalidSingleSelectionCondensingDivision
}
