/*
 * Turns start page button clicks into one-shot navigation commands. Each handler emits on its own
 * private stream, and the view observes that stream through the matching public getter. The five
 * streams are independent, with no shared state or required order between them.
 */
package com.dg.eqs.page.start

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dg.eqs.base.observation.OneTimeCommand
import com.dg.eqs.base.observation.emitCommand

class StartPageViewModel : ViewModel() {

    private val openPageEvent = MutableLiveData<OneTimeCommand>()
    private val openSettingsEvent = MutableLiveData<OneTimeCommand>()
    private val openShopEvent = MutableLiveData<OneTimeCommand>()
    private val openHelpEvent = MutableLiveData<OneTimeCommand>()
    private val openOnlineEvent = MutableLiveData<OneTimeCommand>()

    /**
     * Each getter returns the same MutableLiveData instance rather than a read-only view, so
     * callers can also emit on it.
     */
    val onlineEvent
        get() = openOnlineEvent

    val helpEvent
        get() = openHelpEvent

    val shopEvent
        get() = openShopEvent

    val pageEvent
        get() = openPageEvent

    val settingsEvent
        get() = openSettingsEvent

    /**
     * Each button handler calls emitCommand on the matching stream only.
     */
    fun onOnlineButtonClicked() {
        openOnlineEvent.emitCommand()
    }

    fun onHelpButtonClicked() {
        openHelpEvent.emitCommand()
    }

    fun onShopButtonClicked() {
        openShopEvent.emitCommand()
    }

    fun onPageButtonClicked() {
        openPageEvent.emitCommand()
    }

    fun onSettingsButtonClicked() {
        openSettingsEvent.emitCommand()
    }
}
