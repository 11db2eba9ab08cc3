/*
 * Lists the valid and invalid outcomes for condensing an addition or a subtraction.
 */
package com.dg.eqs.d.c.c.e.addsub

enum class AddSubCondensingKind {

    ValidSingleSelectionCondensingAddition,
    ValidSingleSelectionCondensingSubtraction,
    InvalidSingleSelectionCondensingAddition,
    InvalidSingleSelectionCondensingSubtraction


}
