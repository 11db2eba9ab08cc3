/*
 * Exposes the SettingsStore; the builder receives a SettingsModule through setSettingsModule and
 * returns itself before build creates the component.
 */
package com.dg.eqs.base.di

import com.dg.eqs.base.factory.SettingsModule
import com.dg.eqs.orchestration.storage.settings.SettingsStore

interface ScreenComponent {
    fun getSettingsStore(): SettingsStore

    interface Builder {
        fun setSettingsModule(screenModule: SettingsModule): Builder
        fun build(): ScreenComponent
    }
}
