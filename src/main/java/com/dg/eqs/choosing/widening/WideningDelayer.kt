package com.dg.eqs.choosing.widening

import com.dg.eqs.base.executor.Dispatcher
import com.dg.eqs.base.executor.Executor
import com.dg.eqs.base.executor.ScopeOwner
import com.dg.eqs.base.executor.ExecutorScope
import kotlinx.coroutines.delay

class WideningDelayer(
    private val backgroundExecutor: Executor,
    private val wideningTiming: WideningTiming
) : ScopeOwner {
    override val scope: ExecutorScope = ExecutorScope.Default()

    fun cancel() = backgroundExecutor.cancel(this)

    // Cancels any pending widening and runs the new one on the main dispatcher after the delay.
    infix fun delay(widening: () -> Unit) {
        // Cancelling first keeps one pending widening per delayer, so a later call supersedes an
        // earlier one.
        cancel()
        // Choice changes and observer callbacks run on the main dispatcher.
        backgroundExecutor.launch(Dispatcher.MAIN, this) {
            delay(wideningTiming.delayMillis)
            widening()
        }
    }
}
