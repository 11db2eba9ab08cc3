/*
 * Models a game level as an immutable record of a key, an exercise relation, a passed flag, an
 * attempt count and a score. It comes in three kinds (preset, event, generated), and each kind is
 * bound to its matching key type through the generic parameter. Because copy returns the same kind
 * and takes that key type, a copy can never hold a key of another kind. equals, hashCode and
 * toString are defined once in the base class and shared by all three kinds.
 */
package com.dg.eqs.level

import com.dg.eqs.core.definition.relation.Relation

sealed class Level<LevelKeyType : LevelKey> {
	abstract val levelKey: LevelKeyType

	abstract val exercise: Relation<*>

	abstract val passed: Boolean

	abstract val attempts: Int

	abstract val score: Int

	/**
	 * Defaults live only here, because Kotlin forbids overriding functions from redeclaring
	 * default values; subclass overrides inherit them.
	 */
	abstract fun copy(
		levelKey: LevelKeyType = this.levelKey,
		exercise: Relation<*> = this.exercise,
		passed: Boolean = this.passed,
		attempts: Int = this.attempts,
		score: Int = this.score
	): Level<LevelKeyType>

	// Levels are equal only when they are of the same concrete class and all properties match
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		// Comparing runtime classes also rejects null, since other?.javaClass is then null.
		if (javaClass != other?.javaClass) return false

		other as Level<*>

		if (levelKey != other.levelKey) return false
		if (exercise != other.exercise) return false
		if (passed != other.passed) return false
		if (attempts != other.attempts) return false
		return score == other.score
	}

	/**
	 * Uses the same five fields as equals, so equal levels always hash equally.
	 */
	override fun hashCode(): Int {
		var result = levelKey.hashCode()
		result = 31 * result + exercise.hashCode()
		result = 31 * result + passed.hashCode()
		result = 31 * result + attempts
		result = 31 * result + score
		return result
	}

	/**
	 * Prints the simple class name and then the five values in declaration order, such as
	 * PresetLevel(PresetLevelKey(rawKey=3), …, true, 2, 5).
	 */
	override fun toString() =
		"${javaClass.simpleName}($levelKey, $exercise, $passed, $attempts, $score)"

	class PresetLevel(
		override val levelKey: LevelKey.PresetLevelKey,
		override val exercise: Relation<*>,
		override val passed: Boolean,
		override val attempts: Int,
		override val score: Int
	) : Level<LevelKey.PresetLevelKey>() {

		override fun copy(
			levelKey: LevelKey.PresetLevelKey,
			exercise: Relation<*>,
			passed: Boolean,
			attempts: Int,
			score: Int
		) = PresetLevel(levelKey, exercise, passed, attempts, score)
	}

	class EventLevel(
		override val levelKey: LevelKey.EventLevelKey,
		override val exercise: Relation<*>,
		override val passed: Boolean,
		override val attempts: Int,
		override val score: Int
	) : Level<LevelKey.EventLevelKey>() {

		override fun copy(
			levelKey: LevelKey.EventLevelKey,
			exercise: Relation<*>,
			passed: Boolean,
			attempts: Int,
			score: Int
		) = EventLevel(levelKey, exercise, passed, attempts, score)
	}

	class GeneratedLevel(
		override val levelKey: LevelKey.GeneratedLevelKey,
		override val exercise: Relation<*>,
		override val passed: Boolean,
		override val attempts: Int,
		override val score: Int
	) : Level<LevelKey.GeneratedLevelKey>() {

		override fun copy(
			levelKey: LevelKey.GeneratedLevelKey,
			exercise: Relation<*>,
			passed: Boolean,
			attempts: Int,
			score: Int
		) = GeneratedLevel(levelKey, exercise, passed, attempts, score)
	}
}
