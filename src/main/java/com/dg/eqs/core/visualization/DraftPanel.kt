/*
 * A SymbolLayout for list rows. During construction it gets its PanelDraftBuilder injected through
 * the application component. setExercise then builds a draft from a relation, shifts it to the
 * panel's origin and passes its elements to setSymbols.
 */
package com.dg.eqs.core.visualization

import android.content.Context
import android.util.AttributeSet
import com.dg.eqs.base.di.module.VisualizationModule
import com.dg.eqs.base.extensions.applicationComponent
import com.dg.eqs.core.definition.relation.Relation
import com.dg.eqs.core.visualization.symbol.SymbolLayout

/**
 * Shows an exercise's symbols, drawn with the panel pencil, in a list row.
 */
class DraftPanel(context: Context, attributes: AttributeSet) : SymbolLayout(context, attributes) {

    /**
     * Written by PanelBinder; a null is stored as it is.
     */
    @JvmField
    var content: PanelContent? = null

    /**
     * Set by injectDraftPanel inside init, so it is ready before any setExercise call.
     */
    lateinit var builder: PanelDraftBuilder

    init {
        applicationComponent.getDraftPanelBuilder()
            .setDraftModule(VisualizationModule(context))
            .build()
            .injectDraftPanel(this)
    }

    /**
     * The draft is moved so that its box starts at the panel's top left corner: a fraction rises
     * above the row it stands in.
     */
    fun setExercise(exercise: Relation<*>) =
        setSymbols(builder.build(exercise).let { it.moveX(-it.x).moveY(-it.y) }.elements)
}
