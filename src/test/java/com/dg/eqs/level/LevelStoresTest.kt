package com.dg.eqs.level

import com.dg.eqs.Eqs
import com.dg.eqs.base.di.ApplicationComponent
import com.dg.eqs.core.level.generated.ExerciseGenerator
import com.dg.eqs.core.mapping.CacheDataSource
import com.dg.eqs.core.mapping.OriginStringifier
import com.dg.xequals1.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
class LevelStoresTest {

    private val app = RuntimeEnvironment.getApplication() as Eqs

    private fun started() = app.appComponent as ApplicationComponent

    // A new component opens the databases anew, as after a restart of the app
    private fun restarted() = ApplicationComponent(app)

    @Test
    fun `a preset level's progress lasts over a restart`() {
        val first = started().presetLevelDatabase.getCurrentLevel()!!
        assertEquals(LevelKey.PresetLevelKey(1), first.levelKey)

        started().presetLevelDatabase.saveProgress(first.copy(passed = true, attempts = 7, score = 4))

        val presets = restarted().presetLevelDatabase
        val saved = presets.getLevel(LevelKey.PresetLevelKey(1))!!
        assertEquals(listOf(true, 7, 4), listOf(saved.passed, saved.attempts, saved.score))
        assertEquals(first.exercise, saved.exercise)
        assertEquals(LevelKey.PresetLevelKey(2), presets.getCurrentLevel()!!.levelKey)
    }

    @Test
    fun `the solved count and the solved levels come from the stores`() {
        val presets = started().presetLevelDatabase
        assertEquals(0, presets.count())
        for (key in listOf(1L, 3L)) {
            presets.saveProgress(presets.getLevel(LevelKey.PresetLevelKey(key))!!.copy(passed = true, score = 2))
        }
        presets.saveProgress(presets.getLevel(LevelKey.PresetLevelKey(2))!!.copy(attempts = 5))

        val reopened = restarted()
        assertEquals(2, reopened.presetLevelDatabase.count())
        assertEquals(listOf(3L, 1L), reopened.presetLevelDatabase.getLevels().map { it.levelKey.rawKey })
        assertEquals(0, reopened.generatedLevelDatabase.count())
        assertTrue(reopened.generatedLevelDatabase.getLevels().isEmpty())
    }

    @Test
    fun `once every preset is solved a generated level comes, is stored and counts once solved`() {
        val presets = started().presetLevelDatabase
        var presetCount = 0
        while (true) {
            presets.saveProgress((presets.getCurrentLevel() ?: break).copy(passed = true, score = 3))
            presetCount++
        }
        assertEquals(presetCount, restarted().presetLevelDatabase.count())
        assertNull(restarted().presetLevelDatabase.getCurrentLevel())

        val generated = started().generatedLevelDatabase.getCurrentLevel()
        assertEquals(generated, restarted().generatedLevelDatabase.getCurrentLevel())
        assertEquals(0, restarted().generatedLevelDatabase.count())

        started().generatedLevelDatabase.saveProgress(generated.copy(passed = true, attempts = 6, score = 6))

        val reopened = restarted().generatedLevelDatabase
        assertEquals(1, reopened.count())
        assertEquals(listOf(generated.copy(passed = true, attempts = 6, score = 6)), reopened.getLevels())
        assertTrue(reopened.getCurrentLevel().levelKey != generated.levelKey)
    }

    @Test
    fun `preset and generated exercises parse and print back in the stored notation`() {
        val presets = app.resources.openRawResource(R.raw.preset_levels).bufferedReader().readLines()
        val generator = ExerciseGenerator(Random(5))
        for (text in presets + List(40) { generator.generate() }) {
            assertEquals(text, OriginStringifier().mapToString(CacheDataSource().toOrigin(text)))
        }
    }
}
