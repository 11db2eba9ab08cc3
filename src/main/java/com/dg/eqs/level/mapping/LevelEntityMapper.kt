/*
 * Converts event levels to and from their Room entity, turning the exercise relation into a string
 * and back with the two injected mappers; only the event kind is handled.
 */
package com.dg.eqs.level.mapping

import com.dg.eqs.core.mapping.CacheDataSource
import com.dg.eqs.core.mapping.OriginStringifier
import com.dg.eqs.level.Level
import com.dg.eqs.level.LevelKey
import com.dg.eqs.core.progression.eventlevel.roomdatabase.EventLevelRoomEntity

class LevelEntityMapper(
	private val stringToOriginMapper: CacheDataSource,
	private val originToStringMapper: OriginStringifier
) {

	/**
	 * passed, attempts and score are stored in the finished, gameSteps and bestSteps columns.
	 */
	fun toEntity(level: Level.EventLevel)= EventLevelRoomEntity(
		key = level.levelKey.rawKey,
		exercise = originToStringMapper.mapToString(level.exercise),
		finished = level.passed,
		gameSteps = level.attempts,
		bestSteps = level.score
	)

	fun toLevel(entity: EventLevelRoomEntity) = Level.EventLevel(
		levelKey = LevelKey.EventLevelKey(entity.key),
		exercise = stringToOriginMapper.toOrigin(entity.exercise),
		passed = entity.finished,
		attempts = entity.gameSteps,
		score = entity.bestSteps
	)
}
