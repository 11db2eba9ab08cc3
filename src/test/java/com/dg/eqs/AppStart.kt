/*
 * Launches the app under Robolectric as a launcher would and prints what its first screen says.
 * The package manager's launch intent names the Activity class, which is loaded by that name,
 * driven through setup and made visible. printTexts then walks the window's view tree depth-first.
 */
package com.dg.eqs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The start command (README), not part of the test run: Robolectric creates Eqs, launches the
 * launcher Activity that the manifest names and prints the texts its screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val page = Class.forName(launch.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(page, launch).setup().visible().get()

        println("${app.javaClass.name} started ${page.name}:")
        printTexts(activity.window.decorView)
    }

    private fun printTexts(view: View) {
        // A hidden view ends the walk for its whole subtree, so texts inside a hidden group are
        // never printed.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotEmpty()) println("  ${view.text}")
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
