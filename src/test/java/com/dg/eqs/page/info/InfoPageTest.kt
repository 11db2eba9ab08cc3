/*
 * Robolectric tests for InfoPage, opened the way a user reaches it: from the start page's help
 * button. They check which section is shown, through the title, the single content TextView and
 * the selected section button, and how the title expands and collapses the section list. The back
 * tests also show that system back first collapses an open list and only closes the page on the
 * next press.
 */
package com.dg.eqs.page.info

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dg.eqs.page.start.StartPage
import com.dg.xequals1.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InfoPageTest {

    // Opens the page as the app does: the start page's help button.
    private fun openFromStart(): InfoPage {
        val start = Robolectric.buildActivity(StartPage::class.java).setup().get()
        start.findViewById<View>(R.id.helpButton).performClick()
        // The intent the start page fired is reused, so the page gets the same extras as in the
        // app.
        val intent = shadowOf(start).nextStartedActivity
        assertEquals(InfoPage::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(InfoPage::class.java, intent).setup().get()
    }

    private fun InfoPage.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * The section text is the first child of the content container.
     */
    private fun InfoPage.content() = (findViewById<ViewGroup>(R.id.content).getChildAt(0) as TextView).text.toString()
    private fun InfoPage.sectionsShown() = findViewById<View>(R.id.sections).visibility == View.VISIBLE
    private fun InfoPage.click(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun `the help button opens the page on how-to`() {
        val page = openFromStart()

        assertEquals(page.getString(R.string.info_how_to_title), page.text(R.id.title))
        assertEquals(page.getString(R.string.info_how_to_text), page.content())
        // How-to is the default section: its button is selected and the list starts collapsed.
        assertTrue(page.findViewById<View>(R.id.howToButton).isSelected)
        assertFalse(page.sectionsShown())
    }

    @Test
    fun `choosing a section shows its title and layout and collapses`() {
        val page = openFromStart()
        // Tapping the title opens the list so a section can be chosen.
        page.click(R.id.title)

        page.click(R.id.divisionButton)

        assertEquals(page.getString(R.string.info_division_title), page.text(R.id.title))
        assertEquals(page.getString(R.string.info_division_text), page.content())
        // Switching sections replaces the content, so the container always holds exactly one
        // child.
        assertEquals(1, page.findViewById<ViewGroup>(R.id.content).childCount)
        assertTrue(page.findViewById<View>(R.id.divisionButton).isSelected)
        assertFalse(page.findViewById<View>(R.id.howToButton).isSelected)
        assertFalse(page.sectionsShown())
    }

    @Test
    fun `expand toggles the section list`() {
        val page = openFromStart()

        page.click(R.id.title)
        assertTrue(page.sectionsShown())

        page.click(R.id.title)
        assertFalse(page.sectionsShown())
    }

    @Test
    fun `back closes the page, after collapsing an expanded list`() {
        val byButton = openFromStart()
        byButton.click(R.id.backButton)
        assertTrue(byButton.isFinishing)

        val bySystem = openFromStart()
        bySystem.click(R.id.title)
        // The first back press only collapses the open list; the page finishes on the second.
        bySystem.onBackPressed()
        assertFalse(bySystem.isFinishing)
        assertFalse(bySystem.sectionsShown())
        bySystem.onBackPressed()
        assertTrue(bySystem.isFinishing)
    }
}
