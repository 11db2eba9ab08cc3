/*
 * Observes one-time commands and runs the action at most once per command.
 */
package com.dg.eqs.base.observation

import androidx.lifecycle.Observer

class CommandObserver(private val action: () -> Unit) : Observer<OneTimeCommand> {
    override fun onChanged(command: OneTimeCommand) = command.handle(action)
}
