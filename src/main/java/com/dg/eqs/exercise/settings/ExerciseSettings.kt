/*
 * Reading any field before it is set throws IllegalStateException.
 */
package com.dg.eqs.exercise.settings

import kotlin.properties.Delegates

class ExerciseSettings {
    var number: Int by Delegates.notNull()
    var exercise: String by Delegates.notNull()
    var scoreBoardKey: String by Delegates.notNull()
}
