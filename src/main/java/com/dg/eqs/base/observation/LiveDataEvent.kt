/*
 * Wraps a value with a flag that is set before the action runs, so even a call made from inside
 * the action does nothing.
 */
package com.dg.eqs.base.observation

/**
 * A value that its observer takes once, however often it is redelivered.
 */
class LiveDataEvent<T>(private val content: T) {
    private var isHandled = false

    fun handle(action: (T) -> Unit) {
        if (!isHandled) {
            isHandled = true
            action(content)
        }
    }
}
