package com.dg.eqs.page.game

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity

// Placeholder until its issue brings the page in.
class GamePage : AppCompatActivity() {

    companion object {

        fun createIntent(context: Context, gameConfig: GameConfig): Intent =
            Intent(context, GamePage::class.java).putExtra("gameConfig", gameConfig)
    }
}
