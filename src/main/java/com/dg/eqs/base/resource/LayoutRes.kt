/*
 * Wraps a layout resource id with value equality.
 */
package com.dg.eqs.base.resource

data class LayoutRes(val resId: Int)
