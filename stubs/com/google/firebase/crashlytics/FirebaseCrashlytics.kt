// Stand-in of Firebase Crashlytics (not served here): it writes each exception it is given to the log.
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {

    fun recordException(throwable: Throwable) {
        Log.e("FirebaseCrashlytics", throwable.message, throwable)
    }

    companion object {
        @JvmStatic
        fun getInstance() = FirebaseCrashlytics()
    }
}
