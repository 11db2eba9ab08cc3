/*
 * Extensions that choose between setValue and postValue by the calling thread, and wrap commands
 * and events in new one-shot holders before emitting them.
 */
package com.dg.eqs.base.observation

import android.os.Looper
import androidx.lifecycle.MutableLiveData

/**
 * Sets the value at once on the main thread and posts it from any other.
 */
infix fun <T> MutableLiveData<T>.emitValue(value: T) {
    if (Looper.myLooper() == Looper.getMainLooper()) setValue(value) else postValue(value)
}

fun MutableLiveData<OneTimeCommand>.emitCommand() = emitValue(OneTimeCommand())

infix fun <T> MutableLiveData<LiveDataEvent<T>>.emitEvent(value: T) = emitValue(LiveDataEvent(value))
