/*
 * Marks a class holding the ExecutorScope that executor launches and cancels use.
 */
package com.dg.eqs.base.executor

interface ScopeOwner {
    val scope: ExecutorScope
}
