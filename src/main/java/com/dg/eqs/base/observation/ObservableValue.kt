/*
 * A list of listeners; notifying walks a copy, so an observer may add observers while it is being
 * called.
 */
package com.dg.eqs.base.observation

class ObservableValue<T> {
    private val observers = mutableListOf<(T) -> Unit>()

    infix fun addObserver(observer: (T) -> Unit) {
        observers += observer
    }

    fun notifyObservers(value: T) = observers.toList().forEach { it(value) }
}
