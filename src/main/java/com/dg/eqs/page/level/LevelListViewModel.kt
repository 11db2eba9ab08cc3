/*
 * Loads generated levels then preset ones, turns them into list rows and publishes them together
 * with an empty flag. The levels list is kept so a clicked row index maps back to its level:
 * startLevel emits a single-level game config for it, and reloadLevels queries both databases
 * again and republishes.
 */
package com.dg.eqs.page.level

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dg.eqs.base.observation.LiveDataEvent
import com.dg.eqs.base.observation.OneTimeCommand
import com.dg.eqs.base.observation.emitCommand
import com.dg.eqs.base.observation.emitEvent
import com.dg.eqs.base.observation.emitValue
import com.dg.eqs.level.Level
import com.dg.eqs.level.LevelKey
import com.dg.eqs.core.level.generated.GeneratedLevelDatabase
import com.dg.eqs.core.level.preset.PresetLevelDatabase
import com.dg.eqs.page.game.GameConfig

class LevelListViewModel(

    private val generatedLevelDatabase: GeneratedLevelDatabase,

    private val presetLevelDatabase: PresetLevelDatabase,

    private val levelItemBuilder: LevelItemBuilder,

    ) : ViewModel() {

    val empty = MutableLiveData<Boolean>()
    val items = MutableLiveData<List<LevelItem>>()
    val backEvent = MutableLiveData<OneTimeCommand>()
    val gameEvent = MutableLiveData<LiveDataEvent<GameConfig>>()

    /**
     * Declared before init, so it is loaded by the time init builds the first items.
     */
    private var levels = loadLevels()

    init {
        val list = buildItems()
        empty.emitValue(list.isEmpty())
        items.emitValue(list)
    }

    private fun buildItems(): List<LevelItem> {
        val list = ArrayList<LevelItem>(levels.size)
        for (level in levels) {
            list.add(levelItemBuilder.build(level))
        }
        return list
    }

    private fun loadLevels(): List<Level<out LevelKey>> {
        return generatedLevelDatabase.getLevels() + presetLevelDatabase.getLevels()
    }

    fun fireBack() {
        backEvent.emitCommand()
    }

    fun goBack() {
        fireBack()
    }

    /**
     * Index must lie within levels; rows are built in the same order, so a row position from the
     * list selects its own level.
     */
    fun startLevel(index: Int) {
        gameEvent.emitEvent(GameConfig.SingleLevelGameConfig(levels[index].levelKey))
    }

    fun reloadLevels() {
        levels = loadLevels()
        items.emitValue(buildItems().also { empty.emitValue(it.isEmpty()) })
    }

}
