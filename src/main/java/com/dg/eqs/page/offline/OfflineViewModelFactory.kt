/*
 * Hands the two level databases to OfflineViewModel when a ViewModelProvider asks for a view
 * model.
 */
package com.dg.eqs.page.offline

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dg.eqs.core.level.generated.GeneratedLevelDatabase
import com.dg.eqs.core.level.preset.PresetLevelDatabase

class OfflineViewModelFactory(private val presetLevelDatabase: PresetLevelDatabase,
                              private val generatedLevelDatabase: GeneratedLevelDatabase)
    : ViewModelProvider.Factory {

    /**
     * modelClass is ignored, and an OfflineViewModel is always built and cast unchecked to T, so
     * this factory only fits requests for that class.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T
            = OfflineViewModel(presetLevelDatabase, generatedLevelDatabase) as T
}
