/*
 * Both back triggers emit the same one-time command on events, and the about screen turns it into
 * real back navigation.
 */
package com.dg.eqs.page.about

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dg.eqs.base.observation.OneTimeCommand
import com.dg.eqs.base.observation.emitCommand

class AboutViewModel : ViewModel() {
    val events = MutableLiveData<OneTimeCommand>()

    private fun emitEvent() {
        events.emitCommand()
    }

    fun onBackButtonClicked() {
        emitEvent()
    }

    fun onBackPressed() {
        emitEvent()
    }

}
