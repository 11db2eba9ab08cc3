/*
 * Holds an HTML string resource id and format args for later lookup and styling.
 */
package com.dg.eqs.base.resource

class HtmlRes(val resId: Int, vararg val args: Any) {
    /**
     * Because args is an array, equality compares it element by element, and the hash uses its
     * content the same way.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as HtmlRes

        if (resId != other.resId) return false
        if (!args.contentEquals(other.args)) return false

        return true
    }

    override fun hashCode() = resId * 31 + args.contentHashCode()

    override fun toString() = "HtmlRes($resId, ${args.contentToString()})"
}
