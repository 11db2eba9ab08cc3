/*
 * Robolectric tests for OfflinePage, which is reached from the start page's settings button. They
 * check that its message follows the total number of solved preset and generated levels, and that
 * play starts the default game. Progress is saved straight to the stores, then a
 * pause/stop/restart/resume cycle stands in for returning from a game so the page counts again.
 */
package com.dg.eqs.page.offline

import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.dg.eqs.Eqs
import com.dg.eqs.base.di.ApplicationComponent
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

@RunWith(RobolectricTestRunner::class)
class OfflinePageTest {

    private val stores = (RuntimeEnvironment.getApplication() as Eqs).appComponent as ApplicationComponent

    @Test
    fun `the page shows the solved count and counts anew when back from a game`() {
        val controller = openFromStartPage()
        // A fresh install has no solved levels.
        assertMessage(controller, R.string.offline_message_no_equations_solved)

        val presets = stores.presetLevelDatabase
        // One preset level passed gives the "one solved" message.
        presets.saveProgress(presets.getCurrentLevel()!!.copy(passed = true))
        backFromGame(controller)
        assertMessage(controller, R.string.offline_message_one_equation_solved)

        // One generated level brings the total to 2 and the "some" message. 98 more make 100,
        // which gives the "many" message with the count.
        solveGenerated(1)
        backFromGame(controller)
        assertMessage(controller, R.string.offline_message_some_equations_solved, 2)

        solveGenerated(98)
        backFromGame(controller)
        assertMessage(controller, R.string.offline_message_many_equations_solved, 100)
    }

    @Test
    fun `play opens the game with the default config`() {
        val page = openFromStartPage().get()

        page.findViewById<View>(R.id.playButton).performClick()

        val intent = shadowOf(page).nextStartedActivity
        assertEquals(GamePage::class.java.name, intent.component!!.className)
        // Play sends the default config under "gameConfig".
        assertEquals(GameConfig.DefaultGameConfig.DEFAULT, intent.getParcelableExtra<GameConfig>("gameConfig"))
    }

    private fun openFromStartPage(): ActivityController<OfflinePage> {
        val start = Robolectric.buildActivity(StartPage::class.java).setup().get()
        start.findViewById<View>(R.id.settingsButton).performClick()
        val intent = shadowOf(start).nextStartedActivity
        assertEquals(OfflinePage::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(OfflinePage::class.java, intent).setup()
    }

    /**
     * Each pass marks the current generated level as passed, so times passes add times solved
     * levels.
     */
    private fun solveGenerated(times: Int) = repeat(times) {
        val generated = stores.generatedLevelDatabase
        generated.saveProgress(generated.getCurrentLevel().copy(passed = true))
    }

    private fun backFromGame(controller: ActivityController<OfflinePage>) {
        // The order of lifecycle calls when another activity closes over this one.
        controller.pause().stop().restart().resume()
    }

    private fun assertMessage(controller: ActivityController<OfflinePage>, message: Int, vararg args: Any) {
        val page = controller.get()
        // The message is plain text of the resource rendered as legacy-mode HTML, formatted with
        // args.
        val html = HtmlCompat.fromHtml(page.getString(message, *args), HtmlCompat.FROM_HTML_MODE_LEGACY)
        assertEquals(html.toString(), page.findViewById<TextView>(R.id.messageText).text.toString())
    }
}
