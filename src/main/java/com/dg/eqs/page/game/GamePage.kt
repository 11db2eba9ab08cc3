/*
 * Builds the game's injected graph from the GameConfig in its intent and hands the page to the
 * GameScreen that runs it.
 */
package com.dg.eqs.page.game

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dg.eqs.activity.BaseActivity
import com.dg.eqs.base.di.module.GamePageModule
import com.dg.eqs.base.extensions.onClick
import com.dg.xequals1.R

/**
 * Plays the levels that its GameConfig names on the board; its GameScreen joins the views to the
 * level flow.
 */
class GamePage : BaseActivity(R.layout.page_game) {

    lateinit var gameScreen: GameScreen

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate. The extra key must match createIntent, and a
        // missing config throws.
        appComponent.getGamePageBuilder()
            .setGameModule(GamePageModule(intent.getParcelableExtra<GameConfig>("gameConfig")!!))
            .build()
            .injectGamePage(this)
        super.onCreate(savedInstanceState)
        // Attaching also starts the first level once the board is laid out.
        gameScreen.attach(this)
        // Back closes the page directly, with no view model in between.
        findViewById<View>(R.id.backButton).onClick(::finish)
    }

    companion object {

        fun createIntent(context: Context, gameConfig: GameConfig): Intent =
            Intent(context, GamePage::class.java).putExtra("gameConfig", gameConfig)
    }
}
