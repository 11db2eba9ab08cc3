/*
 * Gives ViewModelProvider an OnlinePageViewModel built with the given service, ignoring
 * modelClass, so the cast assumes that class was requested.
 */
package com.dg.eqs.page.online

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dg.eqs.base.gamification.GoogleGamesService

class OnlinePageViewModelFactory(private val googleGamesService: GoogleGamesService) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        OnlinePageViewModel(googleGamesService) as T
}
