package com.dg.eqs.exercise.settings

import com.dg.eqs.base.analytics.AnalyticsLogger
import com.google.firebase.database.DatabaseError

class FirebaseTracker(private val tracking: AnalyticsLogger) {

    fun logDatabaseError(error: DatabaseError) {
        // A separate event name is logged for each distinct value of error.code.
        tracking.logEvent("event_firebase_database_error_${error.code}")
    }

    fun logEntitiesMissing() {
        tracking.logEvent("event_firebase_entities_missing")
    }

}
