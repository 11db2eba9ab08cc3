/*
 * View helpers for reaching the app-wide component, getting half sizes, wrapping click and touch
 * listeners, toggling visibility and alpha, and looking up resources.
 */
package com.dg.eqs.base.extensions

import android.view.MotionEvent
import android.view.View
import com.dg.eqs.Eqs
import com.dg.eqs.base.di.AppComponent
import com.dg.eqs.base.font.Font
import com.dg.eqs.base.font.Size

/**
 * Casts the application context to Eqs, so this throws ClassCastException if the application class
 * is anything else.
 */
val View.applicationComponent: AppComponent
    get() = (context.applicationContext as Eqs).appComponent

/**
 * Uses integer division, so a width of 7 gives 3.
 */
val View.halfWidth: Int
    get() = width / 2

val View.halfHeight: Int
    get() = height / 2

val View.size: Size
    get() = Size(width, height)

inline fun View.onClick(crossinline action: () -> Unit) {
    setOnClickListener { action() }
}

inline fun View.onTouch(crossinline action: (MotionEvent) -> Unit) {
    setOnTouchListener { _, event ->
        action(event)
        // Returning true marks every touch as consumed, so the view's own touch handling,
        // including its click listener, never runs.
        true
    }
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.toggleTransparentOpaque(transparent: Boolean) {
    alpha =  if (transparent) 0.5F else 1F
}

fun View.toggleVisibleGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.getString(resId: Int): String = resources.getString(resId)

fun View.getFont(id: Int, fontSize: Float): Font = context.getFont(id, fontSize)
