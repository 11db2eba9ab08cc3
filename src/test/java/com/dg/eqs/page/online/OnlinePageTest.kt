/*
 * Robolectric tests for OnlinePage's sign-in state, opened from the start page's online button.
 * Sign-in starts a screen for a result, and the tests hand that result back through the shadow. OK
 * switches the page to signed in, and cancelling leaves it signed out. One button is used for both
 * directions: it reads sign in or sign out, and a click when signed in signs out.
 */
package com.dg.eqs.page.online

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.dg.eqs.page.start.StartPage
import com.dg.xequals1.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnlinePageTest {

    @Test
    fun `the start page opens the online page signed out`() {
        assertSignedOut(openFromStartPage())
    }

    @Test
    fun `sign-in launches the sign-in screen and shows signed in when it returns OK`() {
        val page = openFromStartPage()

        // An OK result with an empty intent is enough for the page to show signed in.
        signIn(page, Activity.RESULT_OK, Intent())

        assertShows(page, R.string.online_status_signed_in, R.string.online_button_sign_out, R.id.signedInView)
        assertEquals(View.GONE, page.findViewById<View>(R.id.signedOutView).visibility)
    }

    @Test
    fun `sign-out returns to signed out`() {
        val page = openFromStartPage()
        signIn(page, Activity.RESULT_OK, Intent())

        // When signed in, the same button signs out.
        page.findViewById<View>(R.id.signInButton).performClick()
        idle()

        assertSignedOut(page)
    }

    @Test
    fun `a cancelled sign-in stays signed out`() {
        val page = openFromStartPage()

        // A cancel with no data leaves the page signed out and hides the loading view again.
        signIn(page, Activity.RESULT_CANCELED, null)

        assertSignedOut(page)
        assertEquals(View.GONE, page.findViewById<View>(R.id.loadingView).visibility)
    }

    private fun openFromStartPage(): OnlinePage {
        val start = Robolectric.buildActivity(StartPage::class.java).setup().get()
        start.findViewById<View>(R.id.onlineButton).performClick()
        val intent = shadowOf(start).nextStartedActivity
        assertEquals(OnlinePage::class.java.name, intent.component!!.className)
        // Idling lets the page settle its initial signed-out state before the checks.
        return Robolectric.buildActivity(OnlinePage::class.java, intent).setup().get().also { idle() }
    }

    private fun signIn(page: OnlinePage, resultCode: Int, data: Intent?) {
        page.findViewById<View>(R.id.signInButton).performClick()
        // Takes the sign-in screen the click started, then replies to it with the given code and
        // data, as if that screen had closed.
        val signInScreen = shadowOf(page).nextStartedActivityForResult
        shadowOf(page).receiveResult(signInScreen.intent, resultCode, data)
        idle()
    }

    private fun assertSignedOut(page: OnlinePage) {
        assertShows(page, R.string.online_status_signed_out, R.string.online_button_sign_in, R.id.signedOutView)
        assertEquals(View.GONE, page.findViewById<View>(R.id.signedInView).visibility)
    }

    private fun assertShows(page: OnlinePage, status: Int, button: Int, pane: Int) {
        // The status is compared as plain text of its HTML rendering, and the button label is
        // compared as a raw string.
        val statusHtml = HtmlCompat.fromHtml(page.getString(status), HtmlCompat.FROM_HTML_MODE_LEGACY)
        assertEquals(statusHtml.toString(), page.findViewById<TextView>(R.id.statusText).text.toString())
        assertEquals(page.getString(button), page.findViewById<TextView>(R.id.signInButton).text.toString())
        // The given pane must be visible; callers check that the other pane is gone.
        assertEquals(View.VISIBLE, page.findViewById<View>(pane).visibility)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
