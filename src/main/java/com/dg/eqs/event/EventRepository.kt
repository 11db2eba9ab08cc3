/*
 * Connects the remote events node in Firebase Realtime Database with the local event-level store
 * and Play Games score boards. getEvents suspends on a single read of the events path, parses each
 * child into ExerciseSettings, makes sure each event's level row exists, and returns Event values.
 * getEventLevel later reads that row back.
 */
package com.dg.eqs.event

import com.dg.eqs.base.gamification.GoogleGamesService
import com.dg.eqs.base.gamification.ScoreBoardKey
import com.dg.eqs.base.gamification.result.ScoreBoardResult
import com.dg.eqs.core.mapping.CacheDataSource
import com.dg.eqs.core.progression.eventlevel.roomdatabase.EventLevelDao
import com.dg.eqs.exercise.settings.ExerciseSettings
import com.dg.eqs.exercise.settings.FirebaseTracker
import com.dg.eqs.level.Level
import com.dg.eqs.level.LevelKey
import com.dg.eqs.level.mapping.LevelEntityMapper
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The remote events, each with its level (number n is the event level of key n) kept in the
 * event-level store, and its score board on Play Games.
 */
class EventRepository(
    private val database: FirebaseDatabase,
    private val tracker: FirebaseTracker,
    private val stringToOriginMapper: CacheDataSource,
    private val googleGamesService: GoogleGamesService,
    private val eventLevelDao: EventLevelDao,
    private val levelEntityMapper: LevelEntityMapper
) {

    /**
     * Downloads the events; an unreachable source gives none. A new event's level is stored
     * unplayed; a known one keeps its progress.
     */
    suspend fun getEvents(): List<Event> = downloadSettings().map { settings ->
        val levelKey = LevelKey.EventLevelKey(settings.number.toLong())
        // Only a missing row is written, so this call never overwrites stored progress. A new
        // event whose exercise text is malformed makes toOrigin throw IllegalArgumentException,
        // which fails the whole getEvents call.
        if (eventLevelDao.findEventLevel(levelKey.rawKey) == null) {
            val exercise = stringToOriginMapper.toOrigin(settings.exercise)
            eventLevelDao.saveEventLevel(levelEntityMapper.toEntity(Level.EventLevel(levelKey, exercise, false, 0, 0)))
        }
        Event(settings.number, levelKey, ScoreBoardKey(settings.scoreBoardKey))
    }

    /**
     * Requires an EventLevelKey and a stored row for it, as getEvents writes; otherwise the cast
     * or the !! throws.
     */
    fun getEventLevel(event: Event): Level.EventLevel =
        levelEntityMapper.toLevel(eventLevelDao.findEventLevel((event.levelKey as LevelKey.EventLevelKey).rawKey)!!)

    /**
     * Nothing to ready: the event's level is stored with the event, and the game page plays it.
     */
    suspend fun playEvent(event: Event) {}

    /**
     * Nothing to do: the game page has stored the level's progress.
     */
    suspend fun onGameBack(event: Event) {}

    /**
     * A null intent becomes ScoreBoardMissing; any other intent is wrapped in ScoreBoardPresent.
     */
    suspend fun scoreEvent(event: Event): ScoreBoardResult =
        googleGamesService.getScoreBoardIntent(event.scoreBoardKey)
            ?.let { ScoreBoardResult.ScoreBoardPresent(it) } ?: ScoreBoardResult.ScoreBoardMissing

    /**
     * A single-value listener fires one callback, so the continuation resumes once. Both callbacks
     * resume normally, so a failed download gives an empty list instead of throwing.
     */
    private suspend fun downloadSettings(): List<ExerciseSettings> = suspendCoroutine { continuation ->
        database.getReference(EVENTS_PATH).addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // A missing node is only logged; its snapshot has no children, so the result is
                // empty.
                if (!snapshot.exists()) tracker.logEntitiesMissing()
                // Children whose getValue result is null are dropped.
                continuation.resume(snapshot.children.mapNotNull { it.getValue(ExerciseSettings::class.java) })
            }

            override fun onCancelled(error: DatabaseError) {
                tracker.logDatabaseError(error)
                continuation.resume(emptyList())
            }
        })
    }

    companion object {
        const val EVENTS_PATH = "events"
    }
}
