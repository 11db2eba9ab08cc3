/*
 * Turns both the back button and the system back press into one navigate-back event for the page
 * to act on.
 */
package com.dg.eqs.page.feedback

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dg.eqs.base.observation.LiveDataEvent
import com.dg.eqs.base.observation.emitEvent

class FeedbackViewModel : ViewModel() {
    val navigateBackEvent = MutableLiveData<LiveDataEvent<Unit>>()

    /**
     * Both handlers emit the same Unit event, so an observer cannot tell which one fired.
     */
    fun onBackButtonClicked() {
        navigateBackEvent.emitEvent(Unit)
    }

    fun onBackPressed() {
        navigateBackEvent.emitEvent(Unit)
    }
}
