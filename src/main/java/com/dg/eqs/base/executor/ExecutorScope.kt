/*
 * Wraps one coroutine context in a fixed CoroutineScope; Default builds it on a SupervisorJob, so
 * a failing child does not cancel its siblings.
 */
package com.dg.eqs.base.executor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

sealed class ExecutorScope(private val context: CoroutineContext) {
    class Default : ExecutorScope(SupervisorJob())

    private val scope = object : CoroutineScope {
        override val coroutineContext = context
    }

    fun context() = context

    fun scope() = scope
}
