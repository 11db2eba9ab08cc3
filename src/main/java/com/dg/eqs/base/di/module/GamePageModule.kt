package com.dg.eqs.base.di.module

import com.dg.eqs.page.game.GameConfig

/**
 * Carries the game page's argument into its component.
 */
class GamePageModule(val gameConfig: GameConfig)
