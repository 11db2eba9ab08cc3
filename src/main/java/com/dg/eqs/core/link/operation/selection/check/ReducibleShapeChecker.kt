package com.dg.eqs.core.link.operation.selection.check

import com.dg.eqs.base.extensions.first
import com.dg.eqs.base.extensions.second
import com.dg.eqs.base.extensions.third
import com.dg.eqs.terms.division.AbstractDivision
import com.dg.eqs.d.b.d.e.d.arithmetic.Product
import com.dg.eqs.link.Link

internal class ReducibleShapeChecker {

    fun isReducible(link: Link): Boolean {
        // The common-parent test runs first and short-circuits the shape test.
        return hasDivisionParent(link) && hasValidShape(link)
    }

    // the division must sit in the middle of the path (or at one end of a two-element path)
    private fun hasValidShape(link: Link): Boolean {
        // Two elements pair a product with the division in either order. Three elements need
        // the division in the middle, with a product on both sides; a sum is never reduced into.
        return link.path.size == 2 && link.path.first() is Product && link.path.second() is AbstractDivision
                || link.path.size == 2 && link.path.first() is AbstractDivision && link.path.second() is Product
                || link.path.size == 3 && link.path.first() is Product && link.path.second() is AbstractDivision && link.path.third() is Product
    }

    private fun hasDivisionParent(link: Link): Boolean {
        // The division must be the common parent of both ends, not merely appear somewhere in the
        // path.
        return link.commonParent is AbstractDivision
    }
}
