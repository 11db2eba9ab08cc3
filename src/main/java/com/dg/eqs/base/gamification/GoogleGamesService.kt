/*
 * Adapts the Play Games sign-in client to coroutines. The private await suspends until a Task
 * completes and returns the finished Task itself, not its result, so callers check isSuccessful or
 * read result themselves. signIn and getScoreBoardIntent each start a silent sign-in of their own,
 * and the leaderboard request is made with the account that this sign-in returns.
 */
package com.dg.eqs.base.gamification

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.dg.eqs.base.gamification.result.SignInFinished
import com.dg.eqs.base.gamification.result.SignInNecessary
import com.dg.eqs.base.gamification.result.SignInResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.games.Games
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * The player's Play Games account: one for the whole app.
 */
class GoogleGamesService(private val context: Context) {

    /**
     * Created once per service with the default games options; every method goes through this
     * client.
     */
    private val signInClient = GoogleSignIn.getClient(context, GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN)

    /**
     * Signs in without showing anything; SignInNecessary means the sign-in screen must be shown.
     */
    suspend fun signIn(): SignInResult =
        if (signInClient.silentSignIn().await().isSuccessful) SignInFinished() else SignInNecessary()

    suspend fun signOut() {
        signInClient.signOut().await()
    }

    /**
     * The leaderboard screen of this key; null while no account is signed in.
     */
    suspend fun getScoreBoardIntent(key: ScoreBoardKey): Intent? {
        val account = signInClient.silentSignIn().await().result ?: return null
        // The key's raw string is the leaderboard id passed to the games client.
        return Games.getLeaderboardsClient(context, account).getLeaderboardIntent(key.rawKey).await().result
    }

    fun createSignInIntent(): Intent = signInClient.signInIntent

    /**
     * Hands back what the sign-in screen returned; only RESULT_OK brings an account.
     */
    fun finishSignIn(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) GoogleSignIn.getSignedInAccountFromIntent(data)
    }

    /**
     * Resumes when the task completes, whether it succeeded, failed or was canceled.
     */
    private suspend fun <T> Task<T>.await(): Task<T> =
        suspendCoroutine { continuation -> addOnCompleteListener { continuation.resume(it) } }
}
