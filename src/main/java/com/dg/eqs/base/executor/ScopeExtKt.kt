package com.dg.eqs.base.executor

/**
 * coroutineScope gives a scope over the same context that coroutineContext gives; the scope merely
 * wraps it for launching.
 */
fun ScopeOwner.coroutineContext() = scope.context()

fun ScopeOwner.coroutineScope() = scope.scope()
