/*
 * Checks the stored notation in both directions. A text read and written back must be unchanged,
 * each term's toString must keep its class and sign, and malformed text must fail.
 */
package com.dg.eqs.engine

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class NotationTest {

    @Test
    fun `an equation read from its stored notation is printed back unchanged`() {
        val text = "=[+±[+x,-3],-/[+*[+2,-y],+4]]"

        assertEquals(text, write(read(text)))
    }

    @Test
    fun `each kind of term keeps its class and sign`() {
        listOf(
            "+3" to "3", "-3" to "-3", "+x" to "x", "-x" to "-x",
            "+±[+x,+2]" to "+±[x, 2]", "-±[+x,+2]" to "-±[x, 2]",
            "+/[+x,+2]" to "+/[x, 2]", "-/[+x,+2]" to "-/[x, 2]",
            "+*[+x,+2]" to "+*[x, 2]", "-*[+x,+2]" to "-*[x, 2]",
            "=[+x,+/[+±[+1,-y],-*[+2,+3]]]" to "=[x, +/[+±[1, -y], -*[2, 3]]]"
        ).forEach { (text, shown) ->
            val origin = read(text)
            // toString is a different form from the stored notation. A positive number or variable
            // loses its "+", an operation keeps its sign, and operands inside brackets are
            // separated by ", ".
            assertEquals(text, shown, origin.toString())
        }
    }

    @Test
    fun `text out of the notation is refused`() {
        listOf("", "x", "+", "+x,", "=[+x]", "+/[+x]", "+±[+x,+2", "+±[+x;+2]", "=[+x,+3]]", "+±[]")
            .forEach { text ->
                val failure = runCatching { read(text) }.exceptionOrNull()
                // Either exception kind passes. A text that reads without failure leaves failure
                // null and fails the check, and so does any other exception.
                assertTrue("'$text' gave $failure", failure is IllegalArgumentException || failure is IllegalStateException)
            }
    }
}
