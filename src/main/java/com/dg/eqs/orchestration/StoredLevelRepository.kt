/*
 * Records how a played level ended and looks levels up by key across three stores. Preset and
 * generated levels each have their own database, while event levels go through a DAO as entities
 * converted by the mapper. saveProgress reads the stored copy through findLevel before writing, so
 * a new result is merged with the saved one rather than replacing it. The two subclasses differ
 * only in which level they serve: the default run asks the stores for the current level, and the
 * single one always looks up its one key.
 */
package com.dg.eqs.orchestration

import com.dg.eqs.core.level.generated.GeneratedLevelDatabase
import com.dg.eqs.core.level.preset.PresetLevelDatabase
import com.dg.eqs.core.progression.eventlevel.roomdatabase.EventLevelDao
import com.dg.eqs.level.Level
import com.dg.eqs.level.LevelKey
import com.dg.eqs.level.mapping.LevelEntityMapper

/**
 * Levels over the level stores. A level whose steps end in a satisfied origin is saved as passed,
 * with its valid steps as attempts and its fewest such steps as score; otherwise it is saved as it
 * was.
 */
abstract class StoredLevelRepository(
    protected val presetLevelDatabase: PresetLevelDatabase,
    protected val generatedLevelDatabase: GeneratedLevelDatabase,
    protected val eventLevelDao: EventLevelDao,
    protected val levelEntityMapper: LevelEntityMapper
) : LevelRepository {

    override fun saveProgress(level: Level<*>, steps: GameSteps) {
        // The emptiness check comes first, so resolveOrigin is never called on an empty step list,
        // and an empty list never counts as solved.
        val solved = steps.isNotEmpty() && steps.resolveOrigin().isSatisfied()
        val done = steps.countDone()
        // The page hands on the level as it started; the stored one holds the fewest steps so far.
        val stored = findLevel(level.levelKey) ?: level
        // Attempts are set to this play's count, not added up, while the score keeps the lower of
        // old and new. With a stored score of 5, solving in 3 steps saves 3 and solving in 7 keeps
        // 5. A level not passed before takes the new count, say 7. An unsolved play writes back
        // the stored level untouched.
        val progress = if (!solved) stored
        else stored.copy(passed = true, attempts = done, score = if (stored.passed) minOf(stored.score, done) else done)
        // The level's own kind picks the store, so an event level is written through the mapper as
        // an entity.
        when (progress) {
            is Level.PresetLevel -> presetLevelDatabase.saveProgress(progress)
            is Level.GeneratedLevel -> generatedLevelDatabase.saveProgress(progress)
            is Level.EventLevel -> eventLevelDao.saveEventLevel(levelEntityMapper.toEntity(progress))
        }
    }

    /**
     * Null when the store holds nothing for the key; event levels are found by their raw key and
     * mapped back to a level.
     */
    protected fun findLevel(levelKey: LevelKey): Level<*>? = when (levelKey) {
        is LevelKey.PresetLevelKey -> presetLevelDatabase.getLevel(levelKey)
        is LevelKey.GeneratedLevelKey -> generatedLevelDatabase.getLevel(levelKey)
        is LevelKey.EventLevelKey -> eventLevelDao.findEventLevel(levelKey.rawKey)?.let(levelEntityMapper::toLevel)
    }
}

/**
 * The default run: the first unsolved preset level, then generated levels. Once a level is saved
 * as passed, the next level is the following unsolved one.
 */
class DefaultLevelRepository(
    presetLevelDatabase: PresetLevelDatabase,
    generatedLevelDatabase: GeneratedLevelDatabase,
    eventLevelDao: EventLevelDao,
    levelEntityMapper: LevelEntityMapper
) : StoredLevelRepository(presetLevelDatabase, generatedLevelDatabase, eventLevelDao, levelEntityMapper) {

    /**
     * Generated levels are asked for only when the preset store gives null.
     */
    override fun getCurrentLevel(): Level<*> =
        presetLevelDatabase.getCurrentLevel() ?: generatedLevelDatabase.getCurrentLevel()

    /**
     * Queries the stores afresh, so it only moves on once saveProgress has stored the finished
     * level as passed.
     */
    override fun getNextLevel() = getCurrentLevel()
}

/**
 * One level by its key; its next level is the same level again, as stored.
 */
class SingleLevelRepository(
    private val levelKey: LevelKey,
    presetLevelDatabase: PresetLevelDatabase,
    generatedLevelDatabase: GeneratedLevelDatabase,
    eventLevelDao: EventLevelDao,
    levelEntityMapper: LevelEntityMapper
) : StoredLevelRepository(presetLevelDatabase, generatedLevelDatabase, eventLevelDao, levelEntityMapper) {

    override fun getCurrentLevel() = findLevel(levelKey)

    /**
     * Unlike getCurrentLevel, this throws when nothing is stored under the key.
     */
    override fun getNextLevel() = findLevel(levelKey)!!
}
