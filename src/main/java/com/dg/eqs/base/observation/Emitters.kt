/*
 * Plain functions that forward to the LiveData extensions, so value, command and event emission
 * all go through the same main-thread check.
 */
package com.dg.eqs.base.observation

import androidx.lifecycle.MutableLiveData

// The same helpers in the form that takes the LiveData as its first argument.

fun <T> emitValue(liveData: MutableLiveData<T>, value: T) = liveData.emitValue(value)

fun emitCommand(liveData: MutableLiveData<OneTimeCommand>) = liveData.emitCommand()

fun <T> emitEvent(liveData: MutableLiveData<LiveDataEvent<T>>, value: T) = liveData.emitEvent(value)
