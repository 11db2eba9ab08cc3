// Stand-in of Google Play Games' leaderboards (not served here): a signed-in account gets the
// leaderboard screen's intent for a leaderboard id at once; the screen itself is not here.
package com.google.android.gms.games

import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.Task

object Games {
    @JvmStatic
    fun getLeaderboardsClient(context: Context, account: GoogleSignInAccount) = LeaderboardsClient()
}

class LeaderboardsClient internal constructor() {

    fun getLeaderboardIntent(leaderboardId: String): Task<Intent> =
        Task(Intent(SHOW_LEADERBOARD).putExtra(EXTRA_LEADERBOARD_ID, leaderboardId), true)

    companion object {
        const val SHOW_LEADERBOARD = "com.google.android.gms.games.SHOW_LEADERBOARD"
        const val EXTRA_LEADERBOARD_ID = "com.google.android.gms.games.LEADERBOARD_ID"
    }
}
