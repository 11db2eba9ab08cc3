/*
 * A one-shot command without payload whose handled flag can be read from outside but is set only
 * by handle.
 */
package com.dg.eqs.base.observation

/**
 * A command without payload that its observer runs once, however often it is redelivered.
 */
class OneTimeCommand {
    var isHandled = false
        private set

    fun handle(action: () -> Unit) {
        if (!isHandled) {
            isHandled = true
            action()
        }
    }
}
