/*
 * Declares the application-wide injection entry points: it fills the application class and the
 * review button, and hands out the builders from which each page or panel gets its own narrower
 * component.
 */
package com.dg.eqs.base.di

import com.dg.eqs.Eqs
import com.dg.eqs.base.reviewing.AppReviewButton

interface AppComponent {

    fun inject(eqs: Eqs)
    fun injectAppReviewButton(button: AppReviewButton)

    fun getLevelPageBuilder(): LevelPageComponent.Builder
    fun getGamePageBuilder(): GamePageComponent.Builder
    fun getEventPageBuilder(): EventPageComponent.Builder
    fun getEventsPageBuilder(): EventsPageComponent.Builder
    fun getAssistPageBuilder(): AssistPageComponent.Builder
    fun getOfflinePageBuilder(): OfflinePageComponent.Builder
    fun getOnlinePageBuilder(): OnlinePageComponent.Builder
    fun getDraftPanelBuilder(): DraftPanelComponent.Builder
}
