// Stand-in of Google Play services' sign-in (not served here), as a device service: the device
// has no account until the sign-in screen returns one. The screen itself is not here: its intent
// goes nowhere, and the intent it hands back (the app passes it on only on RESULT_OK) signs in.
// The account is kept in the app's preferences, so it lasts as long as the app's data.
package com.google.android.gms.auth.api.signin

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import com.google.android.gms.tasks.Task

object GoogleSignIn {

    private const val SIGNED_IN = "signedIn"

    private lateinit var device: SharedPreferences

    @JvmStatic
    fun getClient(context: Context, options: GoogleSignInOptions): GoogleSignInClient {
        device = context.getSharedPreferences("play-games-stand-in", Context.MODE_PRIVATE)
        return GoogleSignInClient()
    }

    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        if (data != null) setSignedIn(true)
        return lastAccount()
    }

    internal fun setSignedIn(signedIn: Boolean) = device.edit().putBoolean(SIGNED_IN, signedIn).apply()

    internal fun lastAccount(): Task<GoogleSignInAccount> =
        if (device.getBoolean(SIGNED_IN, false)) Task(GoogleSignInAccount(), true) else Task(null, false)
}

class GoogleSignInClient internal constructor() {

    val signInIntent: Intent
        get() = Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN")

    /**
     * Only reads the stored flag, whereas Play services may sign the last account in again without
     * a screen.
     */
    fun silentSignIn(): Task<GoogleSignInAccount> = GoogleSignIn.lastAccount()

    fun signOut(): Task<Void> {
        GoogleSignIn.setSignedIn(false)
        return Task(null, true)
    }
}

class GoogleSignInOptions private constructor() {
    companion object {
        @JvmField
        val DEFAULT_GAMES_SIGN_IN = GoogleSignInOptions()
    }
}

class GoogleSignInAccount internal constructor()
