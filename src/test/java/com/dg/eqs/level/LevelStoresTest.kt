/*
 * Tests the preset and generated level stores of the app's component. A store reached through a
 * fresh ApplicationComponent stands for the app after a restart. Progress saved through one
 * component must therefore be read back through another, compared by current level, saved fields
 * and count.
 */
package com.dg.eqs.level

import android.content.Context
import com.dg.eqs.Eqs
import com.dg.eqs.base.di.ApplicationComponent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LevelStoresTest {

    private val app = RuntimeEnvironment.getApplication() as Eqs

    private fun started() = app.appComponent as ApplicationComponent

    // A new component opens the databases anew, as after a restart of the app
    private fun restarted() = ApplicationComponent(app)

    @Test
    fun `a preset level's progress lasts over a restart`() {
        // On an empty store the current level is the first preset.
        val first = started().presetLevelDatabase.getCurrentLevel()!!
        assertEquals(LevelKey.PresetLevelKey(1), first.levelKey)

        started().presetLevelDatabase.saveProgress(first.copy(passed = true, attempts = 7, score = 4))

        val presets = restarted().presetLevelDatabase
        val saved = presets.getLevel(LevelKey.PresetLevelKey(1))!!
        assertEquals(listOf(true, 7, 4), listOf(saved.passed, saved.attempts, saved.score))
        assertEquals(first.exercise, saved.exercise)
        // Passing level 1 moves the current level on to level 2.
        assertEquals(LevelKey.PresetLevelKey(2), presets.getCurrentLevel()!!.levelKey)
    }

    @Test
    fun `a solved generated level stored at the declared schema version 1 stays when the store opens`() {
        // The file is written by hand under the store's database name, with one finished row whose
        // values follow the column order declared above. It is stamped with version 1 before any
        // store opens it, so a count of 1 shows the row is still there once the store has opened
        // the file.
        app.openOrCreateDatabase("xequals1_v1_generated_level_database", Context.MODE_PRIVATE, null).run {
            execSQL("CREATE TABLE generated_level (generated_level_key INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, generated_level_exercise TEXT NOT NULL, generated_level_finished INTEGER NOT NULL, generated_level_game_steps INTEGER NOT NULL, generated_level_best_steps INTEGER NOT NULL)")
            execSQL("INSERT INTO generated_level VALUES (3, '=[+x,+1]', 1, 2, 2)")
            version = 1
            close()
        }
        assertEquals(1, started().generatedLevelDatabase.count())
    }

    @Test
    fun `once every preset is solved a generated level comes, is stored and counts once solved`() {
        val presets = started().presetLevelDatabase
        var presetCount = 0
        while (true) {
            // Passes the current preset until none is left. getCurrentLevel then returns null and
            // the elvis break ends the loop, leaving presetCount as the number of presets passed.
            presets.saveProgress((presets.getCurrentLevel() ?: break).copy(passed = true, score = 3))
            presetCount++
        }
        assertEquals(presetCount, restarted().presetLevelDatabase.count())
        assertNull(restarted().presetLevelDatabase.getCurrentLevel())

        val generated = started().generatedLevelDatabase.getCurrentLevel()
        // The generated level is kept once handed out, so a new component gives back an equal
        // level, yet it is not counted until solved.
        assertEquals(generated, restarted().generatedLevelDatabase.getCurrentLevel())
        assertEquals(0, restarted().generatedLevelDatabase.count())

        started().generatedLevelDatabase.saveProgress(generated.copy(passed = true, attempts = 6, score = 6))

        val reopened = restarted().generatedLevelDatabase
        assertEquals(1, reopened.count())
        assertEquals(listOf(generated.copy(passed = true, attempts = 6, score = 6)), reopened.getLevels())
        // Once the generated level is solved, the next current level has a different key.
        assertTrue(reopened.getCurrentLevel().levelKey != generated.levelKey)
    }
}
