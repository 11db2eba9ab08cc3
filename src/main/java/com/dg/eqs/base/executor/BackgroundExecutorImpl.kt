package com.dg.eqs.base.executor

import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class BackgroundExecutorImpl : Executor {
    override fun launch(
        context: Dispatcher,
        scope: ScopeOwner,
        start: StartMode,
        action: suspend () -> Unit
    ) = scope.coroutineScope().launch(context.dispatcher, start.coroutineStart) { action() }

    /**
     * Cancels the owner's shared job, and coroutines launched into it afterwards are cancelled at
     * once.
     */
    override fun cancel(scope: ScopeOwner) =
        scope.coroutineContext().cancel()
}
