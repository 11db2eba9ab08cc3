/*
 * Launches suspend actions on a chosen dispatcher inside an owner's scope, and cancels that
 * owner's running work.
 */
package com.dg.eqs.base.executor

import kotlinx.coroutines.Job

interface Executor {
    fun launch(
        context: Dispatcher,
        scope: ScopeOwner,
        start: StartMode = StartMode.IMMEDIATE,
        action: suspend () -> Unit
    ): Job

    fun cancel(scope: ScopeOwner)
}
