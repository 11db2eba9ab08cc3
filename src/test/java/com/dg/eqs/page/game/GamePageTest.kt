/*
 * Robolectric tests for GamePage. They open the page with a GameConfig, read the board as the
 * visible TextViews of the GameGrid, and play by dispatching down, move and up touches at the
 * centres of those views. Progress is checked through the application component's level stores,
 * and the same stores are used to set up which level is current. Each drag ends by idling the main
 * looper, so the board and status are settled before the asserts run.
 */
package com.dg.eqs.page.game

import android.os.Looper
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import com.dg.eqs.Eqs
import com.dg.eqs.base.Panel.PanelParams
import com.dg.eqs.base.di.ApplicationComponent
import com.dg.eqs.engine.read
import com.dg.eqs.level.Level
import com.dg.eqs.level.LevelKey
import com.dg.xequals1.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GamePageTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The preset, generated and event level stores used for setting up and checking progress.
     */
    private val stores = (app as Eqs).appComponent as ApplicationComponent

    private fun open(config: GameConfig): GamePage {
        val page = Robolectric.buildActivity(GamePage::class.java, GamePage.createIntent(app, config)).setup().get()
        // Idling lets the work the page posted at startup finish before the test reads the board.
        shadowOf(Looper.getMainLooper()).idle()
        return page
    }

    private fun GamePage.grid() = findViewById<GameGrid>(R.id.grid)

    /**
     * The grid also holds ImageView grid lines and hidden TextViews. Only the visible TextViews,
     * in child order, make up the equation.
     */
    private fun GamePage.board() = grid().let { grid -> (0 until grid.childCount).map { grid.getChildAt(it) } }
        .filterIsInstance<TextView>().filter { it.visibility == View.VISIBLE }

    /**
     * Joins the symbols with spaces, for example "x + 3 = 5".
     */
    private fun GamePage.symbols() = board().joinToString(" ") { it.text }

    private fun GamePage.status() = findViewById<TextView>(R.id.statusText).text.toString()

    /**
     * The info text is the first child of the info frame.
     */
    private fun GamePage.info() = (findViewById<FrameLayout>(R.id.infoFrame).getChildAt(0) as TextView).text.toString()

    private fun GamePage.press(id: Int) = findViewById<View>(id).performClick()

    private fun GamePage.touch(action: Int, text: String) {
        // single() fails unless exactly one visible symbol has this text, so every drag must name
        // a symbol that is unique on the board.
        val params = board().single { it.text.toString() == text }.layoutParams as PanelParams
        // The touch lands at the centre of the symbol's PanelParams box. For left 100 and width
        // 40, x is 120.
        val event = MotionEvent.obtain(0, 0, action, params.left + params.width / 2f, params.top + params.height / 2f, 0)
        grid().dispatchTouchEvent(event)
    }

    /** Touches [from], drags onto [to] and lets go there. */
    private fun GamePage.drag(from: String, to: String) {
        touch(MotionEvent.ACTION_DOWN, from)
        touch(MotionEvent.ACTION_MOVE, to)
        touch(MotionEvent.ACTION_UP, to)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun text(id: Int, vararg args: Any) = app.getString(id, *args)

    @Test
    fun `the default run opens the first unsolved level with its info and status`() {
        val page = open(GameConfig.DefaultGameConfig.DEFAULT)

        assertEquals("x + 3 = 5", page.symbols())
        // The status shows the level number as a Long, here level 1.
        assertEquals(text(R.string.game_status_preset_level, 1L), page.status())
        assertEquals(text(R.string.info_how_to_text), page.info())
        // The info took its room from the board: the equation stands in the middle of what is left, over the shown grid lines
        val grid = page.grid()
        val params = page.board().map { it.layoutParams as PanelParams }
        // The topmost top plus the lowest bottom equals the grid height when the equation is
        // centred vertically. For a grid 1000 high, tops 450 and bottoms 550 add up to 1000. A 2
        // px tolerance allows for rounding.
        assertTrue(Math.abs(params.minOf { it.top } + params.maxOf { it.top + it.height } - grid.height) <= 2)
        assertTrue((0 until grid.childCount).map { grid.getChildAt(it) }.filterIsInstance<ImageView>().all { it.visibility == View.VISIBLE })
        // White symbols on the dark page
        val background = TypedValue().also { page.theme.resolveAttribute(android.R.attr.colorBackground, it, true) }.data
        // 4.5 is the WCAG contrast ratio that normal-sized text needs against its background.
        assertTrue(ColorUtils.calculateContrast(page.board().first().currentTextColor, background) >= 4.5)
    }

    @Test
    fun `solving by touches finishes the level, saves it and goes on to the next`() {
        val page = open(GameConfig.DefaultGameConfig.DEFAULT)

        // Dragging 3 onto 5 carries it across the equals sign as "- 3", which is step 1. Dragging
        // 5 onto 3 then computes 2 and solves the level in 2 steps.
        page.drag("3", "5")
        assertEquals("x = 5 - 3", page.symbols())
        assertEquals(text(R.string.game_status_steps, 1), page.status())
        page.drag("5", "3")
        assertEquals("x = 2", page.symbols())
        assertEquals(text(R.string.game_status_solved, 2), page.status())
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.nextButton).visibility)
        val saved = stores.presetLevelDatabase.getLevel(LevelKey.PresetLevelKey(1))!!
        // The store holds passed, attempts 2 and score 2.
        assertEquals(listOf(true, 2, 2), listOf(saved.passed, saved.attempts, saved.score))

        page.press(R.id.restartButton)
        page.drag("3", "5")
        page.drag("3", "x")
        page.drag("3", "5")
        page.drag("5", "3")
        // After a restart the level is solved again in 4 steps. Attempts become 4, but the score
        // stays at 2.
        assertEquals(text(R.string.game_status_solved, 4), page.status())
        val again = stores.presetLevelDatabase.getLevel(LevelKey.PresetLevelKey(1))!!
        assertEquals(listOf(true, 4, 2), listOf(again.passed, again.attempts, again.score))

        page.press(R.id.nextButton)
        assertEquals("x - 4 = 2 + 7", page.symbols())
        assertEquals(text(R.string.game_status_preset_level, 2L), page.status())
        assertEquals(View.GONE, page.findViewById<View>(R.id.nextButton).visibility)
        // The next level starts with no steps: undo has nothing of the first level to take back
        page.press(R.id.undoButton)
        // Undo leaves the new level as it is, because none of the steps of level 1 carry over.
        assertEquals("x - 4 = 2 + 7", page.symbols())
    }

    @Test
    fun `a wrong link shows the mistake, undo takes back the last valid step, restart shows the start`() {
        stores.presetLevelDatabase.let { presets ->
            repeat(3) { presets.saveProgress(presets.getCurrentLevel()!!.copy(passed = true)) }
        }
        val page = open(GameConfig.DefaultGameConfig.DEFAULT)
        assertEquals("3 * x + 2 = 14", page.symbols())

        // Linking 3 with 2 breaks the order of operations. The board stays unchanged, the status
        // reports a mistake with 0 steps, and the info switches to the order-of-operations text.
        page.drag("3", "2")
        assertEquals("3 * x + 2 = 14", page.symbols())
        assertEquals(text(R.string.game_status_mistake, 0), page.status())
        assertEquals(text(R.string.info_order_of_operations_text), page.info())

        page.drag("2", "14")
        page.drag("14", "2")
        assertEquals("3 * x = 12", page.symbols())
        // The two moves made "3 * x = 12". Undo takes back only the last one.
        page.press(R.id.undoButton)
        assertEquals("3 * x = 14 - 2", page.symbols())
        assertEquals(text(R.string.game_status_steps, 1), page.status())

        page.press(R.id.restartButton)
        assertEquals("3 * x + 2 = 14", page.symbols())
        // Restart brings back the starting equation and the level status.
        assertEquals(text(R.string.game_status_preset_level, 4L), page.status())
    }

    @Test
    fun `a single level opened by its key plays that level alone`() {
        // An event level 7 that is unfinished, with 0 attempts and score 0, built from the parsed
        // exercise and stored so the single-level config can find it.
        val level = Level.EventLevel(LevelKey.EventLevelKey(7), read("=[+±[+x,+7],+9]"), false, 0, 0)
        stores.eventLevelDao.saveEventLevel(stores.levelEntityMapper.toEntity(level))
        val page = open(GameConfig.SingleLevelGameConfig(level.levelKey))
        assertEquals("x + 7 = 9", page.symbols())
        assertEquals(text(R.string.game_status_event_level, 7L), page.status())

        page.drag("7", "9")
        page.drag("9", "7")
        assertEquals("x = 2", page.symbols())
        // A single-level game offers no next level.
        assertEquals(View.GONE, page.findViewById<View>(R.id.nextButton).visibility)
        assertEquals(listOf(true, 2), stores.eventLevelDao.findEventLevel(7)!!.let { listOf(it.finished, it.gameSteps) })
        // Playing an event level leaves the preset progress alone, so the default run still starts
        // at level 1.
        assertEquals("x + 3 = 5", open(GameConfig.DefaultGameConfig.DEFAULT).symbols())
    }

    @Test
    fun `a drag beside the equation scrolls the board and the equation's terms stay where touches find them`() {
        val page = open(GameConfig.DefaultGameConfig.DEFAULT)
        // Keeps the first symbol's own PanelParams object, so the check after the scroll sees its
        // updated left.
        val x = page.board().first().layoutParams as PanelParams
        val left = x.left
        // A drag from (1,1) to (6,1) touches no symbol and moves the board 5 px to the right.
        page.grid().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        page.grid().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 6f, 1f, 0))
        page.grid().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 6f, 1f, 0))
        assertEquals(left + 5, x.left)

        // touch reads positions from the current params, so the drag after the scroll still lands
        // on its symbols.
        page.drag("3", "5")
        assertEquals("x = 5 - 3", page.symbols())
    }
}
