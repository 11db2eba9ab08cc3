package com.dg.eqs.base.executor

/**
 * Both return the same context, because the scope merely wraps it for launching.
 */
fun ScopeOwner.coroutineContext() = scope.context()

fun ScopeOwner.coroutineScope() = scope.scope()
