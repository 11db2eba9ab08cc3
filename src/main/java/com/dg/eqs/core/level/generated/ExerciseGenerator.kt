/*
 * Draws x, a and b once per call and builds each right side from them, so putting x into the left
 * side makes both sides equal.
 */
package com.dg.eqs.core.level.generated

import kotlin.random.Random

/**
 * Writes new exercises in the stored notation, of the kinds the presets have: shifting a sum,
 * a product to reduce, a fraction, and a sum over a number. Each has a whole solution from 1 to 9.
 */
class ExerciseGenerator(private val random: Random) {

    fun generate(): String {
        val x = random.nextInt(1, 10)
        val a = random.nextInt(2, 10)
        val b = random.nextInt(1, 10)
        // Each of the five templates is equally likely. For example, x 3 and b 4 in case 0 give
        // =[+±[+x,+4],+7]. Because a starts at 2, a-1 is at least 1 in the last case.
        return when (random.nextInt(5)) {
            0 -> "=[+±[+x,+$b],+${x + b}]"
            1 -> "=[+*[+$a,+x],+${a * x}]"
            2 -> "=[+±[+*[+$a,+x],+$b],+${a * x + b}]"
            3 -> "=[+/[+x,+$a],+/[+${x * b},+${a * b}]]"
            else -> "=[+/[+±[+x,+${x * (a - 1)}],+$a],+$x]"
        }
    }
}
