/*
 * Lists the updates LevelFlow sends to observers. The data classes carry info, the origin relation
 * or status text. The objects signal loading, no level, or a solved level.
 */
package com.dg.eqs.orchestration

import com.dg.eqs.base.resource.StringRes
import com.dg.eqs.core.definition.relation.Relation
import com.dg.eqs.core.information.LevelInfo

sealed class ViewState {
    data class ShowInfo(val info: LevelInfo) : ViewState()
    data class ShowOrigin(val origin: Relation<*>) : ViewState()
    data class ShowStatus(val status: StringRes) : ViewState()
    object Loading : ViewState()
    object Empty : ViewState()
    object Finished : ViewState()
}
