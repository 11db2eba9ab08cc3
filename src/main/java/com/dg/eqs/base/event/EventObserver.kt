/*
 * Observes LiveDataEvent values and runs the action on each event's content at most once.
 */
package com.dg.eqs.base.event

import androidx.lifecycle.Observer
import com.dg.eqs.base.observation.LiveDataEvent

class EventObserver<T>(private val action: (T) -> Unit) : Observer<LiveDataEvent<T>> {
    override fun onChanged(event: LiveDataEvent<T>) = event.handle(action)
}
