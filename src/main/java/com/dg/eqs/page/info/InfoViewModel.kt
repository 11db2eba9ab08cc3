/*
 * Drives an info screen that shows one of eight topics at a time, each a step object pairing a
 * title string with a layout. Every public show call goes through applyStep, which emits the
 * title, swaps the layout only if it differs, collapses the expanded state and raises exactly one
 * section flag. The expanded flag is shared by toggle, collapse and back handling, so back
 * collapses an expanded view first and only otherwise emits the one-time back command.
 * Construction starts on the how-to topic.
 */
package com.dg.eqs.page.info

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dg.eqs.base.observation.OneTimeCommand
import com.dg.eqs.base.observation.emitCommand
import com.dg.eqs.base.observation.emitValue
import com.dg.eqs.base.resource.LayoutRes
import com.dg.eqs.base.resource.StringRes
import com.dg.xequals1.R

class InfoViewModel : ViewModel() {

    val title = MutableLiveData<StringRes>()
    val layout = MutableLiveData<LayoutRes>()
    val expanded = MutableLiveData<Boolean>()

    val howTo = MutableLiveData<Boolean>()
    val equation = MutableLiveData<Boolean>()
    val orderOfOperations = MutableLiveData<Boolean>()
    val addition = MutableLiveData<Boolean>()
    val subtraction = MutableLiveData<Boolean>()
    val multiplication = MutableLiveData<Boolean>()
    val division = MutableLiveData<Boolean>()
    val reduce = MutableLiveData<Boolean>()

    val back = MutableLiveData<OneTimeCommand>()

    /**
     * Runs after the LiveData fields above are initialised, so the first step has targets to emit
     * into.
     */
    init {
        showHowTo()
    }

    /**
     * Resetting expanded here makes every topic change start collapsed, whatever the previous
     * topic left behind.
     */
    private fun applyStep(step: InfoStep) {
        updateTitle(step)
        updateLayout(step)
        resetExpanded()
        updateSectionFlags(step)
    }

    /**
     * Each flag tests a different one of the eight step objects, so for any step exactly one is
     * true; DivisionStep gives division true and the other seven false.
     */
    private fun updateSectionFlags(step: InfoStep) {
        howTo.emitValue(step is InfoStep.HowToStep)
        equation.emitValue(step is InfoStep.EquationStep)
        orderOfOperations.emitValue(step is InfoStep.OrderOfOperationsStep)
        addition.emitValue(step is InfoStep.AdditionStep)
        subtraction.emitValue(step is InfoStep.SubtractionStep)
        multiplication.emitValue(step is InfoStep.MultiplicationStep)
        division.emitValue(step is InfoStep.DivisionStep)
        reduce.emitValue(step is InfoStep.ReduceStep)
    }

    private fun resetExpanded() {
        expanded.emitValue(false)
    }

    private fun setExpanded() {
        expanded.emitValue(true)
    }

    /**
     * Skips re-emitting an identical layout: calling showHowTo twice leaves layout observers
     * untouched the second time, while title and flags are still emitted.
     */
    private fun updateLayout(step: InfoStep) {
        val requested = step.layout
        val current = layout.value
        if (current != requested) {
            layout.emitValue(requested)
        }
    }

    private fun updateTitle(step: InfoStep) {
        title.emitValue(step.title)
    }

    private fun fireBack() {
        back.emitCommand()
    }

    fun showAddition() = applyStep(InfoStep.AdditionStep)
    fun showDivision() = applyStep(InfoStep.DivisionStep)
    fun showEquation() = applyStep(InfoStep.EquationStep)
    fun showHowTo() = applyStep(InfoStep.HowToStep)
    fun showMultiplication() = applyStep(InfoStep.MultiplicationStep)
    fun showOrderOfOperations() = applyStep(InfoStep.OrderOfOperationsStep)
    fun showReduce() = applyStep(InfoStep.ReduceStep)
    fun showSubtraction() = applyStep(InfoStep.SubtractionStep)

    fun collapse() {
        resetExpanded()
    }


    fun onBack() {
        onBackPressed()
    }

    /**
     * A null expanded counts as not expanded, so it fires back rather than collapsing.
     */
    fun onBackPressed() {
        if (expanded.value == true) {
            resetExpanded()
        } else {
            fireBack()
        }
    }

    /**
     * Only an explicit false expands; true or null both reset to false.
     */
    fun toggleExpanded() {
        if (expanded.value == false) {
            setExpanded()
        } else {
            resetExpanded()
        }
    }

    /**
     * Each object is a singleton, so a step's title and layout instances are shared across calls.
     */
    private sealed class InfoStep(val title: StringRes, val layout: LayoutRes) {

        object AdditionStep :
            InfoStep(StringRes(R.string.info_addition_title),
                LayoutRes(R.layout.info_addition))

        object DivisionStep :
            InfoStep(StringRes(R.string.info_division_title),
                LayoutRes(R.layout.info_division))

        object EquationStep :
            InfoStep(StringRes(R.string.info_equation_title),
                LayoutRes(R.layout.info_equation))


        object HowToStep :
            InfoStep(StringRes(R.string.info_how_to_title),
                LayoutRes(R.layout.info_how_to))

        object MultiplicationStep :
            InfoStep(StringRes(R.string.info_multiplication_title),
                LayoutRes(R.layout.info_multiplication))

        object OrderOfOperationsStep :
            InfoStep(StringRes(R.string.info_order_of_operations_title),
                LayoutRes(R.layout.info_order_of_operations))


        object ReduceStep :
            InfoStep(StringRes(R.string.info_reduce_title),
                LayoutRes(R.layout.info_reduce))

        object SubtractionStep :
            InfoStep(StringRes(R.string.info_subtraction_title),
                LayoutRes(R.layout.info_subtraction))

    }

}
