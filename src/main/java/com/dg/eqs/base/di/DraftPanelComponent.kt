/*
 * Injects a DraftPanel; its builder takes a VisualizationModule through setDraftModule and returns
 * itself, so the call chains into build.
 */
package com.dg.eqs.base.di

import com.dg.eqs.base.di.module.VisualizationModule
import com.dg.eqs.core.visualization.DraftPanel

interface DraftPanelComponent {

    fun injectDraftPanel(view: DraftPanel)

    interface Builder {
        fun setDraftModule(draftModule: VisualizationModule): Builder
        fun build(): DraftPanelComponent
    }
}
