/*
 * Shows a tile whose text reflects a stored boolean flag: a review prompt until the tile is
 * clicked once, then a reviewed label from then on. Construction injects dependencies, reads the
 * flag through offlinePersistence and picks the text; a click stores the flag, swaps the text and
 * opens a review page.
 */
package com.dg.eqs.base.reviewing

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.widget.TextView

import androidx.annotation.StringRes

import com.dg.eqs.Ids
import com.dg.eqs.base.TileButton
import com.dg.eqs.base.extensions.applicationComponent
import com.dg.eqs.base.extensions.getString
import com.dg.eqs.base.extensions.onClick
import com.dg.eqs.base.persistence.offline.OfflinePersistence
import com.dg.xequals1.R

import javax.inject.Inject

class AppReviewButton(context: Context, attrs: AttributeSet) :
  TileButton(context, attrs) {
  @Inject
  lateinit var offlinePersistence: OfflinePersistence

  init {
    // Must run before isReviewed is read, since offlinePersistence is lateinit and reading it
    // unset throws.
    applicationComponent.injectAppReviewButton(this)
    if (!isReviewed) {
      showReviewPrompt()
    } else {
      showReviewedPrompt()
    }

    onClick {
      markReviewed()
      showReviewedPrompt()
      openReviewPage()
    }
  }

  private fun buildViewIntent(@StringRes url: Int): Intent {
    return Intent(Intent.ACTION_VIEW, Uri.parse(getString(url)))
  }

  private val isReviewed: Boolean
    get() = offlinePersistence.get(AppReviewKey, false)

  private fun openReviewPage() {
    // The store intent is pinned to one package; if no installed activity handles it, the catch
    // opens the website URL instead.
    try {
      buildViewIntent(R.string.app_review_store_url)
        .apply { `package` = getString(R.string.app_review_store_package) }
        .also { context.startActivity(it) }
    } catch (anfe: ActivityNotFoundException) {
      buildViewIntent(R.string.app_review_website_url)
        .apply { context.startActivity(this) }
    }
  }

  private fun markReviewed() {
    offlinePersistence[AppReviewKey] = true
  }

  private fun showReviewPrompt() {
    findViewById<TextView>(Ids.tileText).setText(R.string.app_review_review)
  }

  private fun showReviewedPrompt() {
    findViewById<TextView>(Ids.tileText).setText(R.string.app_review_reviewed)
  }
}
