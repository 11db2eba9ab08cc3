/*
 * Injects a GamePage; its builder takes a GamePageModule through setGameModule and returns itself
 * to chain into build.
 */
package com.dg.eqs.base.di

import com.dg.eqs.base.di.module.GamePageModule
import com.dg.eqs.page.game.GamePage

interface GamePageComponent {

    fun injectGamePage(view: GamePage)

    interface Builder {
        fun setGameModule(gameModule: GamePageModule): Builder
        fun build(): GamePageComponent
    }
}
