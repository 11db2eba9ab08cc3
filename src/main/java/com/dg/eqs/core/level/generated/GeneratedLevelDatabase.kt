/*
 * Wraps GeneratedLevelDao and converts its rows to Level.GeneratedLevel and back. Exercises are
 * stored as text, parsed by CacheDataSource on every read and written through OriginStringifier.
 * findUnfinishedLevel yields one row or null. When it yields null, getCurrentLevel stores a
 * freshly generated row with key 0 and then copies it with the key that dao.insert returns, so the
 * level carries its stored key. saveProgress later writes under that same key.
 */
package com.dg.eqs.core.level.generated

import com.dg.eqs.core.mapping.CacheDataSource
import com.dg.eqs.core.mapping.OriginStringifier
import com.dg.eqs.core.progression.generatedlevel.roomdatabase.GeneratedLevelDao
import com.dg.eqs.core.progression.generatedlevel.roomdatabase.GeneratedLevelRoomEntity
import com.dg.eqs.level.Level
import com.dg.eqs.level.LevelKey

/**
 * The levels generated once the presets are solved, stored with their progress.
 */
class GeneratedLevelDatabase(
    private val dao: GeneratedLevelDao,
    private val generator: ExerciseGenerator,
    private val stringToOriginMapper: CacheDataSource,
    private val originToStringMapper: OriginStringifier
) {

    /**
     * Counts only solved levels; the unfinished current level is not included.
     */
    fun count() = dao.findFinishedLevels().size

    /**
     * The solved generated levels, the latest first.
     */
    fun getLevels() = dao.findFinishedLevels().map(::toLevel)

    /**
     * The unsolved generated level; when there is none, a new one is generated and stored.
     */
    fun getCurrentLevel() = dao.findUnfinishedLevel()?.let(::toLevel)
        ?: GeneratedLevelRoomEntity(0, generator.generate(), false, 0, 0)
            .let { toLevel(it.copy(key = dao.insert(it))) }

    /**
     * Null when no row has that key.
     */
    fun getLevel(levelKey: LevelKey.GeneratedLevelKey) = dao.findByKey(levelKey.rawKey)?.let(::toLevel)

    /**
     * Stores passed as finished, attempts as game steps and score as best steps.
     */
    fun saveProgress(level: Level.GeneratedLevel) {
        dao.insert(GeneratedLevelRoomEntity(
            key = level.levelKey.rawKey,
            exercise = originToStringMapper.mapToString(level.exercise),
            finished = level.passed,
            gameSteps = level.attempts,
            bestSteps = level.score
        ))
    }

    /**
     * This is the inverse of saveProgress's field mapping; the stored exercise text is parsed
     * again each time.
     */
    private fun toLevel(entity: GeneratedLevelRoomEntity) = Level.GeneratedLevel(
        levelKey = LevelKey.GeneratedLevelKey(entity.key),
        exercise = stringToOriginMapper.toOrigin(entity.exercise),
        passed = entity.finished,
        attempts = entity.gameSteps,
        score = entity.bestSteps
    )
}
