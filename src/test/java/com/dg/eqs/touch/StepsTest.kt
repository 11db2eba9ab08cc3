/*
 * Runs the touch-to-step pipeline under Robolectric. Touches on a laid-out equation go to the
 * app's touch input controller, which emits TouchActions into a recorded list, and the link of a
 * HandleLink action is run by the step executor into a Step. Each drag builds a draft from
 * equation text, touches symbol centres in the initial, ensuing and ceasing phases, then executes
 * the single recorded link. Tests check a step's validity, lesson info and rewritten equation, the
 * widening of a held source as the main looper's clock advances, the marks shown while dragging,
 * and the classifier's connection types.
 */
package com.dg.eqs.touch

import android.graphics.Typeface
import android.os.Looper
import com.dg.eqs.Eqs
import com.dg.eqs.base.di.ApplicationComponent
import com.dg.eqs.base.font.Font
import com.dg.eqs.choosing.widening.WideningTiming
import com.dg.eqs.core.interaction.Touch
import com.dg.eqs.core.interaction.Touch.TouchPhase
import com.dg.eqs.core.mapping.CacheDataSource
import com.dg.eqs.core.mapping.OriginMapper
import com.dg.eqs.core.visualization.Draft
import com.dg.eqs.engine.at
import com.dg.eqs.engine.readEquation
import com.dg.eqs.engine.write
import com.dg.eqs.lesson.arithmetic.AdditionInfo
import com.dg.eqs.lesson.arithmetic.DivisionInfo
import com.dg.eqs.lesson.arithmetic.MultiplicationInfo
import com.dg.eqs.lesson.arithmetic.ReduceInfo
import com.dg.eqs.lesson.topics.OrderOfOperationsInfo
import com.dg.eqs.lesson.topics.SimplifyHintInfo
import com.dg.eqs.lesson.topics.ZeroDivisionHintInfo
import com.dg.eqs.link.Link
import com.dg.eqs.link.Step
import com.dg.eqs.link.type.ConnectionType
import com.dg.eqs.link.type.LinkClassifier
import com.dg.eqs.page.game.GameDraft
import com.dg.eqs.page.game.GamePencil
import com.dg.eqs.touch.input.TouchAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StepsTest {

    /**
     * Under Robolectric the application is Eqs, so the controller and executor come from the app's
     * own dependency component.
     */
    private val component = (RuntimeEnvironment.getApplication() as Eqs).appComponent as ApplicationComponent
    private val controller = component.touchInputController()
    /**
     * Subscribes on construction and appends every action the controller emits. JUnit builds a
     * fresh instance per test, so each test starts with an empty list.
     */
    private val actions = mutableListOf<TouchAction>().also { list -> controller.actions addObserver { list += it } }
    private val executor = component.stepExecutor()
    /**
     * Its delayMillis is read from the app's resources and is the step by which idle() advances
     * the clock.
     */
    private val timing = WideningTiming(RuntimeEnvironment.getApplication().resources)

    private val pencil = GamePencil(Font(Typeface.DEFAULT, 40f), 4, 4, 0, 2, 2, 2, 2, 4, 4)

    /**
     * Lays out the equation text as a draft, so each symbol gets screen coordinates for the
     * touches.
     */
    private fun board(equation: String) = GameDraft(OriginMapper(), pencil).build(CacheDataSource().toOrigin(equation))

    /**
     * single() throws when the text matches no element or more than one, so every touched symbol
     * appears once in its equation.
     */
    private fun Draft<*>.symbol(text: String) = elements.single { it.toString() == text }

    /**
     * Touches the element's centre, so the hit lands on that symbol whatever its size.
     */
    private fun touch(board: Draft<*>, text: String, phase: TouchPhase) =
        board.symbol(text).let { controller.handleTouch(board, Touch(it.centerX, it.centerY, phase)) }

    /** Touches [from], drags to [to] and releases, as the game page feeds the touches; then executes the link. */
    private fun drag(equation: String, from: String, to: String): Step {
        val board = board(equation)
        touch(board, from, TouchPhase.INITIAL)
        touch(board, to, TouchPhase.ENSUING)
        touch(board, to, TouchPhase.CEASING)
        // single() fails if a HandleLink from an earlier drag is still recorded, which is why
        // tests clear actions between drags.
        val link = actions.filterIsInstance<TouchAction.HandleLink>().single().link
        return executor.execute(link)
    }

    /**
     * Reads the newest source mark, written back as signed terms, such as listOf("+b", "+c") after
     * one widening of c.
     */
    private fun shownSources() = actions.filterIsInstance<TouchAction.ShowSourceMark>().last().source.origins.map(::write)

    /**
     * Advances the main looper's clock by one widening delay; the held-touch test relies on each
     * call adding exactly one term.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(timing.delayMillis))

    @Test
    fun `a term dragged across the equals sign is shifted`() {
        // In x + 2 = 3, dropping 2 on 3 moves it right with its sign flipped, giving x = 3 − 2.
        val step = drag("=[+±[+x,+2],+3]", "2", "3")
        assertTrue(step.isValid)
        assertSame(AdditionInfo, step.info)
        assertEquals("=[+x,+±[+3,-2]]", write(step.origin))
    }

    @Test
    fun `two terms of a sum, a product or a fraction are condensed`() {
        // 3 + 4 become 7 in place, and x keeps its position.
        drag("=[+±[+x,+3,+4],+9]", "3", "4").let {
            assertSame(AdditionInfo, it.info)
            assertEquals("=[+±[+x,+7],+9]", write(it.origin))
        }
        actions.clear()
        drag("=[+*[+2,+3,+x],+9]", "2", "3").let {
            assertSame(MultiplicationInfo, it.info)
            assertEquals("=[+*[+6,+x],+9]", write(it.origin))
        }
        actions.clear()
        // 8 / 2 is whole, so the fraction is replaced by 4.
        drag("=[+x,+/[+8,+2]]", "8", "2").let {
            assertSame(DivisionInfo, it.info)
            assertEquals("=[+x,+4]", write(it.origin))
        }
        actions.clear()
        // 4 / 6 is not whole, so both are divided by 2, giving 2 / 3.
        drag("=[+x,+/[+4,+6]]", "4", "6").let {
            assertSame(DivisionInfo, it.info)
            assertEquals("=[+x,+/[+2,+3]]", write(it.origin))
        }
    }

    @Test
    fun `a denominator reduces a factor of its numerator`() {
        // The denominator 4 and the numerator factor 6 are both divided by 2, so 6x / 4 becomes 3x
        // / 2.
        val step = drag("=[+/[+*[+6,+x],+4],+3]", "4", "6")
        assertSame(ReduceInfo, step.info)
        assertEquals("=[+/[+*[+3,+x],+2],+3]", write(step.origin))
    }

    @Test
    fun `a link that breaks a rule gives an invalid step and keeps the equation`() {
        val equation = "=[+/[+x,+0],+2]"
        // An invalid step carries a hint as its info, and its origin is the untouched equation.
        drag(equation, "x", "0").let {
            assertTrue(it.isInvalid)
            assertSame(ZeroDivisionHintInfo, it.info)
            assertEquals(equation, write(it.origin))
        }
        actions.clear()
        // Unlike 4 / 6 above, 2 / 3 has no common factor, so the same drag is refused with a
        // simplify hint.
        drag("=[+x,+/[+2,+3]]", "2", "3").let {
            assertTrue(it.isInvalid)
            assertSame(SimplifyHintInfo, it.info)
            assertEquals("=[+x,+/[+2,+3]]", write(it.origin))
        }
        actions.clear()
        // 6 sits inside the sum x + 6, so the 2 below it cannot act on the 6 alone.
        drag("=[+/[+±[+x,+6],+2],+5]", "2", "6").let {
            assertTrue(it.isInvalid)
            assertSame(OrderOfOperationsInfo, it.info)
            assertEquals("=[+/[+±[+x,+6],+2],+5]", write(it.origin))
        }
        actions.clear()
        // 2 is bound to x by the product, so it cannot be added to 3 ahead of the multiplication.
        drag("=[+±[+*[+2,+x],+3],+7]", "2", "3").let {
            assertTrue(it.isInvalid)
            assertSame(OrderOfOperationsInfo, it.info)
            assertEquals("=[+±[+*[+2,+x],+3],+7]", write(it.origin))
        }
    }

    @Test
    fun `a held touch widens the source step by step and an abort leaves nothing`() {
        val board = board("=[+±[+a,+b,+c,+d],+9]")
        touch(board, "c", TouchPhase.INITIAL)
        assertEquals(listOf("+c"), shownSources())
        // Each idle widens the source by one more term to the left: first c alone, then b and c,
        // then a, b and c.
        idle()
        assertEquals(listOf("+b", "+c"), shownSources())
        idle()
        assertEquals(listOf("+a", "+b", "+c"), shownSources())

        // An abort must hide the target, source and link marks in that order, and the idle after
        // it must add nothing, which shows no widening stays pending.
        touch(board, "c", TouchPhase.ABORTED)
        val afterAbort = actions.size
        idle()
        assertEquals(listOf(TouchAction.HideTarget, TouchAction.HideSource, TouchAction.HideLink), actions.takeLast(3))
        assertEquals(afterAbort, actions.size)
        assertTrue(actions.none { it is TouchAction.HandleLink })
    }

    @Test
    fun `a drag back onto the source hides the target mark and keeps the source mark`() {
        val board = board("=[+±[+x,+2],+3]")
        touch(board, "2", TouchPhase.INITIAL)
        touch(board, "3", TouchPhase.ENSUING)
        assertTrue(actions.last() is TouchAction.ShowTargetMark)
        // Returning onto the source drops only the target mark.
        touch(board, "2", TouchPhase.ENSUING)
        assertTrue(TouchAction.HideTarget in actions)
        assertTrue(TouchAction.HideSource !in actions)
    }

    @Test
    fun `links are classified by their common parent and path`() {
        // Paths are child indices from a side's root. On the left, [0,0,0] is the 2 in 2x, [0,0,1]
        // is x, [0,1] is the 4 and [1] is the 3, while [] is the right side's 7.
        val equation = readEquation("=[+±[+/[+*[+2,+x],+4],+3],+7]")
        fun classify(source: List<Int>, target: List<Int>) =
            LinkClassifier().classify(Link(equation, equation.left.at(source), equation.right.at(target)))
        fun classifyLeft(source: List<Int>, target: List<Int>) =
            LinkClassifier().classify(Link(equation, equation.left.at(source), equation.left.at(target)))
        // The 3 is a direct term of the left side, so its shift is direct. The 4 is nested in a
        // fraction, so its shift is indirect.
        assertEquals(ConnectionType.DirectShifting, classify(listOf(1), listOf()))
        assertEquals(ConnectionType.IndirectShifting, classify(listOf(0, 1), listOf()))
        // 2 and x share the product as parent, so condensing them is direct. 2 and 4 meet only at
        // the fraction one level higher, so it is indirect.
        assertEquals(ConnectionType.DirectCondensing, classifyLeft(listOf(0, 0, 0), listOf(0, 0, 1)))
        assertEquals(ConnectionType.IndirectCondensing, classifyLeft(listOf(0, 0, 0), listOf(0, 1)))
    }
}
