/*
 * Checks the review button on the feedback page through the intents it starts. By default a click
 * starts an ACTION_VIEW aimed at the com.android.vending package. When that finds no activity, it
 * must open the review website URL instead. Either way the label changes from "Review" to
 * "Reviewed", and that state has to hold for a feedback page opened after the application's
 * onCreate runs again.
 */
package com.dg.eqs.base.reviewing

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.widget.TextView
import com.dg.eqs.Eqs
import com.dg.eqs.page.feedback.FeedbackPage
import com.dg.xequals1.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppReviewButtonTest {

    private fun openFeedback() = Robolectric.buildActivity(FeedbackPage::class.java).setup().get()

    /**
     * Reads the text of the label view nested inside the button, not a text of the button itself.
     */
    private fun FeedbackPage.reviewText() =
        findViewById<AppReviewButton>(R.id.reviewButton).findViewById<TextView>(R.id.label).text.toString()

    @Test
    fun `review opens the store page and stays reviewed after a restart`() {
        val page = openFeedback()
        assertEquals("Review", page.reviewText())

        page.findViewById<AppReviewButton>(R.id.reviewButton).performClick()

        val opened = shadowOf(page).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("com.android.vending", opened.`package`)
        assertEquals("Reviewed", page.reviewText())

        (RuntimeEnvironment.getApplication() as Eqs).onCreate()
        assertEquals("Reviewed", openFeedback().reviewText())
    }

    @Test
    fun `review opens the website when no store app answers`() {
        val app = RuntimeEnvironment.getApplication()
        // With activity checking on, Robolectric fails a started intent that no registered
        // activity resolves, so the store intent finds no app and the only match is the browser
        // registered below for https views in the default category.
        shadowOf(app).checkActivities(true)
        val browser = ComponentName("browser", "Browser")
        shadowOf(app.packageManager).apply {
            addActivityIfNotPresent(browser)
            addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        }
        val page = openFeedback()

        page.findViewById<AppReviewButton>(R.id.reviewButton).performClick()

        val opened = shadowOf(page).nextStartedActivity
        assertEquals(app.getString(R.string.app_review_website_url), opened.dataString)
        assertEquals("Reviewed", page.reviewText())
    }
}
