/*
 * Injects a LevelPage; its builder takes no modules, only build.
 */
package com.dg.eqs.base.di

import com.dg.eqs.page.level.LevelPage

interface LevelPageComponent {

    fun injectLevelPage(view: LevelPage)

    interface Builder {
        fun build(): LevelPageComponent
    }
}
