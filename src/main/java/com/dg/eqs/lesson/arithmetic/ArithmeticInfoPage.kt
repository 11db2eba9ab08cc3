package com.dg.eqs.lesson.arithmetic

import com.dg.eqs.core.information.LevelInfo

/**
 * Provides an information page that is always enabled.
 */
abstract class ArithmeticInfoPage : LevelInfo() {
    /**
     * Constant true; every arithmetic page inherits it and none overrides it.
     */
    override val isEnabled: Boolean
        get() = true
}
