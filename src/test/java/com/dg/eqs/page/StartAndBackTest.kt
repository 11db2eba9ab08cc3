/*
 * Checks that the manifest's launcher Activity is the start page with its page button shown. It
 * also checks that the about and feedback pages close both by their own back button and by system
 * back.
 */
package com.dg.eqs.page

import android.app.Activity
import android.view.View
import com.dg.eqs.Eqs
import com.dg.eqs.page.about.AboutPage
import com.dg.eqs.page.feedback.FeedbackPage
import com.dg.eqs.page.start.StartPage
import com.dg.xequals1.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartAndBackTest {

    @Test
    fun `the app starts on its start page`() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is Eqs)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!

        // The class is loaded by the name the launch intent gives, so the test follows the
        // manifest rather than naming StartPage.
        val activity = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()

        assertTrue(activity is StartPage)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.pageButton).visibility)
    }

    @Test
    fun `about closes by its back button and by system back`() {
        assertClosesBothWays(AboutPage::class.java)
    }

    @Test
    fun `feedback closes by its back button and by system back`() {
        assertClosesBothWays(FeedbackPage::class.java)
    }

    private fun assertClosesBothWays(page: Class<out Activity>) {
        // Each way uses a fresh Activity, because a page already finishing could not show that the
        // second way finishes it.
        val byButton = Robolectric.buildActivity(page).setup().get()
        assertFalse(byButton.isFinishing)
        byButton.findViewById<View>(R.id.backButton).performClick()
        assertTrue(byButton.isFinishing)

        val bySystem = Robolectric.buildActivity(page).setup().get()
        bySystem.onBackPressed()
        assertTrue(bySystem.isFinishing)
    }
}
