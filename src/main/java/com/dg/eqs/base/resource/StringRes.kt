/*
 * Holds a string resource id and format args for later lookup by text views.
 */
package com.dg.eqs.base.resource

class StringRes(val resId: Int, vararg val args: Any) {
    /**
     * Because args is an array, equality and hash compare it element by element rather than by
     * reference, so equal ids and args match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as StringRes

        if (resId != other.resId) return false
        if (!args.contentEquals(other.args)) return false

        return true
    }

    override fun hashCode() = resId * 31 + args.contentHashCode()

    override fun toString() = "StringRes($resId, ${args.contentToString()})"
}
