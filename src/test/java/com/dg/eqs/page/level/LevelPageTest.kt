/*
 * Robolectric tests for LevelPage, which lists solved levels with their step counts and replays
 * one on tap. Progress is written straight to the preset and generated stores. The page is either
 * opened from the start page, or opened directly and sent through a stop/restart cycle, after
 * which it rebuilds its rows in the background. The rows are read as visible DraftPanel symbols
 * and steps texts.
 */
package com.dg.eqs.page.level

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.dg.eqs.Eqs
import com.dg.eqs.base.di.ApplicationComponent
import com.dg.eqs.core.visualization.DraftPanel
import com.dg.eqs.level.LevelKey
import com.dg.eqs.page.game.GameConfig
import com.dg.eqs.page.game.GamePage
import com.dg.eqs.page.start.StartPage
import com.dg.xequals1.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LevelPageTest {

    private val stores = (RuntimeEnvironment.getApplication() as Eqs).appComponent as ApplicationComponent

    @Test
    fun `the page lists the solved levels, generated first, and a tap replays one`() {
        val presets = stores.presetLevelDatabase
        val generated = stores.generatedLevelDatabase
        // Preset 1 is saved with score 150 and preset 3 with score 4. The generated level is saved
        // with score 1.
        presets.saveProgress(presets.getLevel(LevelKey.PresetLevelKey(1))!!.copy(passed = true, score = 150))
        presets.saveProgress(presets.getLevel(LevelKey.PresetLevelKey(3))!!.copy(passed = true, score = 4))
        val solved = generated.getCurrentLevel().copy(passed = true, score = 1)
        generated.saveProgress(solved)

        val page = openFromStartPage()
        val list = page.findViewById<LevelList>(R.id.levelList)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }

        assertEquals(View.GONE, page.findViewById<View>(R.id.emptyText).visibility)
        // The generated row comes first. It is followed by preset 3 and then preset 1, whose score
        // of 150 shows as "more than 99".
        assertEquals(listOf("Solved in 1 step", "Solved in 4 steps", "Solved in more than 99 steps"),
            rows.map { it.findViewById<TextView>(R.id.steps).text.toString() })
        assertEquals(listOf("2*x=8", "x+3=5"), rows.drop(1).map { symbols(it.findViewById(R.id.panel)) })
        // Generated exercises are not fixed, so the expected symbols come from a panel drawn from
        // the saved exercise itself.
        assertEquals(symbols(panelOf(page, solved.exercise)), symbols(rows[0].findViewById(R.id.panel)))

        // Row 1 is preset 3, so the replay config must carry PresetLevelKey(3).
        rows[1].performClick()

        val intent = shadowOf(page).nextStartedActivity
        assertEquals(GamePage::class.java.name, intent.component!!.className)
        assertEquals(GameConfig.SingleLevelGameConfig(LevelKey.PresetLevelKey(3)),
            intent.getParcelableExtra<GameConfig>("gameConfig"))
    }

    @Test
    fun `back from a replay the list shows the newly solved levels, and a tap replays the row tapped`() {
        val presets = stores.presetLevelDatabase
        val generated = stores.generatedLevelDatabase
        val controller = Robolectric.buildActivity(LevelPage::class.java).setup()
        val page = controller.get()
        // Nothing is solved yet, so the empty text shows.
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.emptyText).visibility)

        presets.saveProgress(presets.getLevel(LevelKey.PresetLevelKey(3))!!.copy(passed = true, score = 4))
        backFromReplay(controller, 1)
        assertEquals(View.GONE, page.findViewById<View>(R.id.emptyText).visibility)

        // A generated level comes first: the preset's row moves down without being bound again
        generated.saveProgress(generated.getCurrentLevel().copy(passed = true, score = 1))
        // With the generated level now first, adapter position 1 holds preset 3.
        backFromReplay(controller, 2).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(GameConfig.SingleLevelGameConfig(LevelKey.PresetLevelKey(3)),
            shadowOf(page).nextStartedActivity.getParcelableExtra<GameConfig>("gameConfig"))
    }

    // The new rows are worked out on a background thread, and laid out on a later frame
    private fun backFromReplay(controller: ActivityController<LevelPage>, rows: Int): LevelList {
        // Mimics coming back from a game, which makes the page rebuild its rows.
        controller.pause().stop().restart().resume()
        val list = controller.get().findViewById<LevelList>(R.id.levelList)
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // Polls until exactly the expected number of rows is laid out, for up to about 300
            // rounds.
            if (list.childCount == rows) return list
            Thread.sleep(10)
        }
        // If the rows never appear, the list is still returned, so the caller's own asserts fail.
        return list
    }

    private fun openFromStartPage(): LevelPage {
        val start = Robolectric.buildActivity(StartPage::class.java).setup().get()
        start.findViewById<View>(R.id.pageButton).performClick()
        val intent = shadowOf(start).nextStartedActivity
        assertEquals(LevelPage::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(LevelPage::class.java, intent).setup().get()
    }

    private fun panelOf(page: LevelPage, exercise: com.dg.eqs.core.definition.relation.Relation<*>) =
        DraftPanel(page, Robolectric.buildAttributeSet().build()).apply { setExercise(exercise) }

    /**
     * Joins the visible symbols with no spaces, for example "2*x=8".
     */
    private fun symbols(panel: DraftPanel) = (0 until panel.childCount).map { panel.getChildAt(it) as TextView }
        .filter { it.visibility == View.VISIBLE }.joinToString("") { it.text }
}
