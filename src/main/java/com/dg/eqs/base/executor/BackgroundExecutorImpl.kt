package com.dg.eqs.base.executor

import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

class BackgroundExecutorImpl : Executor {
    override fun launch(
        context: Dispatcher,
        scope: ScopeOwner,
        start: StartMode,
        action: suspend () -> Unit
    ) = scope.coroutineScope().launch(context.dispatcher, start.coroutineStart) { action() }

    /**
     * Cancels the coroutines running in the owner's scope; the scope stays open for later launches.
     */
    override fun cancel(scope: ScopeOwner) =
        scope.coroutineContext().cancelChildren()
}
