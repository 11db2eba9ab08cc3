/*
 * Boolean preference key, set true once the review tile is clicked.
 */
package com.dg.eqs.base.reviewing

import com.dg.eqs.base.persistence.offline.PreferenceKey

object AppReviewKey : PreferenceKey<Boolean>("app_review_button_clicked_key")
