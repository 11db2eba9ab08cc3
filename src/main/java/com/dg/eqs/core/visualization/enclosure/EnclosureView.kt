/*
 * Lays out an equation as a binary operation, with an equals sign between two term drafts. Each
 * part is measured at its own width and height.
 */
package com.dg.eqs.core.visualization.enclosure

import com.dg.eqs.core.visualization.Draft
import com.dg.eqs.core.visualization.Pencil
import com.dg.eqs.core.visualization.h.b.binary.BinaryOperation
import com.dg.eqs.core.visualization.text.operator.EqualsSymbol
import com.dg.eqs.equation.Equation
import com.dg.eqs.core.definition.term.Term

class EnclosureView(origin: Equation, left: Draft<out Term>, right: Draft<out Term>,
                    sign: EqualsSymbol = EqualsSymbol(origin))
    : BinaryOperation<Equation>(origin, left, right, sign) {
    override fun partWidth(part: Draft<*>) = part.width

    override fun partHeight(part: Draft<*>) = part.height

    /**
     * Both pencil hooks return zero, so no space is reserved before or after the equation.
     */
    override fun pencilStart(pencil: Pencil) = 0
    override fun pencilEnd(pencil: Pencil) = 0
}
