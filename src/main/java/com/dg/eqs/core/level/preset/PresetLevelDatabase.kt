/*
 * Seeds PresetLevelDao from the shipped exercise list when the database is constructed, then
 * serves levels only from the stored rows. Exercise text is converted by CacheDataSource on read
 * and by OriginStringifier on write. The current level is the first unfinished row the DAO
 * returns, and callers get null once none is left.
 */
package com.dg.eqs.core.level.preset

import com.dg.eqs.core.mapping.CacheDataSource
import com.dg.eqs.core.mapping.OriginStringifier
import com.dg.eqs.core.progression.presetlevel.roomdatabase.PresetLevelDao
import com.dg.eqs.core.progression.presetlevel.roomdatabase.PresetLevelRoomEntity
import com.dg.eqs.level.Level
import com.dg.eqs.level.LevelKey

/**
 * The preset levels with their stored progress. Preset number n (from 1, in the order of the
 * shipped list) is stored under key n once, unplayed, so later starts keep its progress.
 */
class PresetLevelDatabase(
    private val dao: PresetLevelDao,
    exercises: List<String>,
    private val stringToOriginMapper: CacheDataSource,
    private val originToStringMapper: OriginStringifier
) {

    /**
     * Keys come from list positions. With three exercises and keys 1 and 2 already stored, only
     * the row for key 3 is inserted. A stored row keeps its text and progress even if the shipped
     * text at its position has changed.
     */
    init {
        dao.insertAll(exercises
            .mapIndexed { index, exercise -> PresetLevelRoomEntity(index + 1L, exercise, false, 0, 0) }
            .filter { dao.findByKey(it.key) == null })
    }

    fun count() = dao.findAllFinished().size

    /**
     * The solved preset levels, the latest key first.
     */
    fun getLevels() = dao.findAllFinished().map(::toLevel)

    /**
     * Null once every preset level is solved.
     */
    fun getCurrentLevel() = dao.findFirstUnfinished()?.let(::toLevel)

    /**
     * Null when the key is not stored.
     */
    fun getLevel(levelKey: LevelKey.PresetLevelKey) = dao.findByKey(levelKey.rawKey)?.let(::toLevel)

    /**
     * Stores passed as finished, attempts as game steps and score as best steps.
     */
    fun saveProgress(level: Level.PresetLevel) = dao.insert(PresetLevelRoomEntity(
        key = level.levelKey.rawKey,
        exercise = originToStringMapper.mapToString(level.exercise),
        finished = level.passed,
        gameSteps = level.attempts,
        bestSteps = level.score
    ))

    private fun toLevel(entity: PresetLevelRoomEntity) = Level.PresetLevel(
        levelKey = LevelKey.PresetLevelKey(entity.key),
        exercise = stringToOriginMapper.toOrigin(entity.exercise),
        passed = entity.finished,
        attempts = entity.gameSteps,
        score = entity.bestSteps
    )
}
