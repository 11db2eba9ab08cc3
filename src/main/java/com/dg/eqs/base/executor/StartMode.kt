/*
 * Maps start choices to coroutine starts; LAZY jobs wait until started or joined.
 */
package com.dg.eqs.base.executor

import kotlinx.coroutines.CoroutineStart

enum class StartMode(val coroutineStart: CoroutineStart) {
    IMMEDIATE(CoroutineStart.DEFAULT),
    LAZY(CoroutineStart.LAZY)
}
