/*
 * Robolectric tests for the events list page and the single event page. Before each test, the path
 * of a temporary JSON file is set as the system property named by FirebaseDatabase.FILE_PROPERTY,
 * and serve writes the events into that file. The events page loads them in the background and
 * binds rows on a later frame, so every check that follows a load goes through waitFor or
 * waitUntil. A picked row opens EventPage, which starts GamePage or the leaderboard for a result;
 * the tests feed those results back by hand through the activity shadows.
 */
package com.dg.eqs.page.events

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.dg.eqs.Eqs
import com.dg.eqs.base.di.ApplicationComponent
import com.dg.eqs.core.visualization.DraftPanel
import com.dg.eqs.event.Event
import com.dg.eqs.level.LevelKey
import com.dg.eqs.page.event.EventPage
import com.dg.eqs.page.game.GameConfig
import com.dg.eqs.page.game.GamePage
import com.dg.xequals1.R
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.database.FirebaseDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class EventsTest {

    /**
     * Cast to Eqs so the tests can reach appComponent and its level stores.
     */
    private val app = RuntimeEnvironment.getApplication() as Eqs
    /**
     * JUnit makes a new instance for each test, so every test writes to a fresh file; deleteOnExit
     * removes it when the JVM ends.
     */
    private val file = File.createTempFile("events", ".json").apply { deleteOnExit() }

    @Before
    fun serveFile() {
        // This must run before a page opens, because the page reads its events from whatever path
        // this property holds.
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, file.path)
    }

    /**
     * Builds the file from (number, exercise) pairs. For example, 7 to "=[+x,+1]" becomes
     * {"events":[{"number":7,"exercise":"=[+x,+1]","scoreBoardKey":"board-7"}]}. The exercise is
     * pasted in unescaped, so it must not contain a quote or a backslash.
     */
    private fun serve(vararg events: Pair<Int, String>) = file.writeText(events.joinToString(",", "{\"events\":[", "]}") {
        """{"number":${it.first},"exercise":"${it.second}","scoreBoardKey":"board-${it.first}"}"""
    })

    @Test
    fun `the events page lists the downloaded events with their scores, and reload downloads again`() {
        // Two events are served, so the page is awaited at two rows.
        serve(7 to "=[+±[+x,+3],+5]", 8 to "=[+*[+2,+x],+8]")
        val page = openEventsPage(2)

        assertEquals(html(R.string.events_hint_download), text(page, R.id.hintText))
        // Child 1 is the row of event 8. Neither event has been played, so both score fields show
        // their "no score" texts.
        val row = list(page).getChildAt(1)
        assertTrue((row.findViewById<DraftPanel>(R.id.panel)).childCount > 0)
        assertEquals(html(R.string.events_item_no_player_score), row.findViewById<TextView>(R.id.playerScore).text.toString())
        assertEquals(html(R.string.events_item_no_top_score), row.findViewById<TextView>(R.id.topScore).text.toString())

        // Event 6 now comes first, which pushes events 7 and 8 down one place after the reload.
        serve(6 to "=[+x,+1]", 7 to "=[+±[+x,+3],+5]", 8 to "=[+*[+2,+x],+8]")
        page.findViewById<View>(R.id.reloadButton).performClick()
        waitFor(page, 3)
        // The row of event 7 moved down without being bound again
        list(page).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Adapter position 1 now holds event 7, and the started intent carries that Event under
        // the "event" extra.
        assertEquals(7, shadowOf(page).nextStartedActivity.getParcelableExtra<Event>("event")!!.number)
    }

    @Test
    fun `an empty or unreachable source shows the empty hint`() {
        // An object with no events list gives zero rows and the empty hint.
        file.writeText("{}")
        assertEquals(html(R.string.events_hint_empty), text(openEventsPage(0), R.id.hintText))

        // With the file deleted the source cannot be read, and the page still shows the empty hint
        // rather than failing.
        file.delete()
        assertEquals(html(R.string.events_hint_empty), text(openEventsPage(0), R.id.hintText))
    }

    @Test
    fun `a picked event opens with its title and exercise, plays its level, and shows the result on return`() {
        serve(7 to "=[+±[+x,+3],+5]")
        val events = openEventsPage(1)
        val controller = openEventPage(events)
        val page = controller.get()
        // The title is formatted with the event number, and the message stays hidden until a game
        // result comes back.
        assertEquals(page.getString(R.string.event_title, 7), text(page, R.id.titleText))
        assertTrue(page.findViewById<DraftPanel>(R.id.panel).childCount > 0)
        assertEquals(View.GONE, page.findViewById<View>(R.id.messageText).visibility)

        page.findViewById<View>(R.id.playButton).performClick()
        idle()
        val game = shadowOf(page).nextStartedActivityForResult
        assertEquals(GamePage::class.java.name, game.intent.component!!.className)
        // Play launches GamePage for a result, with a single-level config keyed to event 7.
        assertEquals(GameConfig.SingleLevelGameConfig(LevelKey.EventLevelKey(7)), game.intent.getParcelableExtra<GameConfig>("gameConfig"))

        // The game stores the level's progress, then the player comes back
        val component = app.appComponent as ApplicationComponent
        // This writes to the DAO the progress a finished game would store: passed after 5 attempts
        // with a score of 4.
        val level = component.levelEntityMapper.toLevel(component.eventLevelDao.findEventLevel(7)!!)
        component.eventLevelDao.saveEventLevel(component.levelEntityMapper.toEntity(level.copy(passed = true, attempts = 5, score = 4)))
        // Pause, deliver the result, then resume: this follows the lifecycle an activity goes
        // through when another activity returns to it.
        controller.pause()
        shadowOf(page).receiveResult(game.intent, Activity.RESULT_OK, null)
        controller.resume()
        idle()

        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.messageText).visibility)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.playButton).visibility)
        // The events page only shows the new scores after it reloads, which happens in the
        // background, so the check polls until the player score reads "worse" with 5.
        events.findViewById<View>(R.id.reloadButton).performClick()
        val playerScore = { list(events).getChildAt(0).findViewById<TextView>(R.id.playerScore).text.toString() }
        waitUntil { playerScore() == html(R.string.events_item_worse_player_score, 5) }
        val row = list(events).getChildAt(0)
        // The top score shows the saved score of 4.
        assertEquals(html(R.string.events_item_set_top_score, 4), row.findViewById<TextView>(R.id.topScore).text.toString())
    }

    @Test
    fun `the score board opens the leaderboard of the event's key once signed in`() {
        serve(7 to "=[+±[+x,+3],+5]")
        val page = openEventPage(openEventsPage(1)).get()
        val scoreButton = page.findViewById<View>(R.id.scoreButton)

        // Signed out there is no score board: the controls come back at once
        scoreButton.performClick()
        idle()
        // A signed-out click starts nothing, so the queue stays empty.
        assertEquals(null, shadowOf(page).nextStartedActivityForResult)
        assertEquals(View.VISIBLE, scoreButton.visibility)

        // After these two calls the page treats the player as signed in, as the leaderboard launch
        // that follows shows.
        GoogleSignIn.getClient(app, GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN)
        GoogleSignIn.getSignedInAccountFromIntent(Intent())
        scoreButton.performClick()
        idle()
        val board = shadowOf(page).nextStartedActivityForResult
        // The leaderboard id is the event's scoreBoardKey, so "board-7" for event 7. The button
        // stays hidden while the board is open.
        assertEquals("board-7", board.intent.getStringExtra("com.google.android.gms.games.LEADERBOARD_ID"))
        assertEquals(View.GONE, scoreButton.visibility)

        // A cancelled return from the board brings the button back.
        shadowOf(page).receiveResult(board.intent, Activity.RESULT_CANCELED, null)
        assertEquals(View.VISIBLE, scoreButton.visibility)
    }

    private fun openEventsPage(rows: Int) =
        Robolectric.buildActivity(EventsPage::class.java, EventsPage.createIntent(app)).setup().get().also { waitFor(it, rows) }

    private fun openEventPage(events: EventsPage): org.robolectric.android.controller.ActivityController<EventPage> {
        // The first row must be event 7, as the assert below requires.
        list(events).getChildAt(0).performClick()
        val intent = shadowOf(events).nextStartedActivity
        assertEquals(7, intent.getParcelableExtra<Event>("event")!!.number)
        // Discards the for-result record of the same launch, so later reads of
        // nextStartedActivityForResult see only what the event page itself starts.
        shadowOf(events).nextStartedActivityForResult
        return Robolectric.buildActivity(EventPage::class.java, intent).setup().also { idle() }
    }

    /**
     * The load is treated as done once reload is enabled again, the adapter holds exactly the
     * expected number of rows, and at least one row has been laid out, unless zero rows are
     * expected.
     */
    private fun waitFor(page: EventsPage, rows: Int) = waitUntil {
        page.findViewById<View>(R.id.reloadButton).isEnabled && list(page).adapter!!.itemCount == rows &&
            (rows == 0 || list(page).childCount > 0)
    }

    // The events come on a background thread, and the list's rows after a frame
    private fun waitUntil(done: () -> Boolean) {
        // Up to 300 rounds, each advancing the main looper by 20 ms and then sleeping 10 ms of
        // real time for the background thread. That is about 6 s of looper time and 3 s of real
        // time before the test fails.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("the events page did not show what was awaited")
    }

    private fun list(page: EventsPage) = page.findViewById<RecyclerView>(R.id.eventsList)

    private fun text(page: Activity, id: Int) = page.findViewById<TextView>(id).text.toString()

    /**
     * Renders the string resource as legacy-mode HTML and takes its plain text, which is what the
     * TextViews show.
     */
    private fun html(id: Int, vararg args: Any) =
        HtmlCompat.fromHtml(app.getString(id, *args), HtmlCompat.FROM_HTML_MODE_LEGACY).toString()

    /**
     * Runs every main-looper task that is due now, without advancing the clock.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
