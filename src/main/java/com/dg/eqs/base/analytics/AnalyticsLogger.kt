package com.dg.eqs.base.analytics

import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsLogger(private val firebaseAnalytics: FirebaseAnalytics) {
  /**
   * Trimming happens before the cut, so surrounding whitespace never uses up the 40 characters.
   */
  fun logEvent(event: String) {
    // Firebase event names are cut to 40 characters
    firebaseAnalytics.logEvent(event.trim().take(40), null)
  }
}
