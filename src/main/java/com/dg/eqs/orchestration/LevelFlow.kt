/*
 * Runs play through a level. It loads levels from LevelRepository, records each executed link as a
 * step in GameSteps, and publishes ViewState updates through states. The level and steps fields
 * are the shared state. startLevel, advanceLevel or startNextLevel must set level before
 * applyStep, restartLevel or undoStep read it. Each view shows info, then origin, then status, so
 * observers receive them in that order.
 */
package com.dg.eqs.orchestration

import com.dg.eqs.base.observation.ObservableValue
import com.dg.eqs.level.Level
import com.dg.eqs.link.Link
import com.dg.eqs.link.type.StepExecutor
import com.google.firebase.crashlytics.FirebaseCrashlytics

abstract class LevelFlow(
    private val levelRepository: LevelRepository,
    private val infoRepository: InfoRepository,
    private val statusRepository: StatusRepository,
    private val stepExecutor: StepExecutor
) {

    /**
     * Reset to empty whenever a level is started, restarted or advanced, and otherwise changed
     * only by applyStep and undoStep.
     */
    private var steps: GameSteps = GameSteps()

    private lateinit var level: Level<*>

    val states = ObservableValue<ViewState>()

    private fun fetchLevelInfo() = infoRepository.fetchLevelInfo(level)

    private fun fetchLevelStatus() = statusRepository.fetchLevelStatus(level)

    private fun fetchStepStatus() = statusRepository.fetchStepStatus(level, steps)

    private fun fetchFinalStatus() = statusRepository.fetchFinalStatus(level, steps)

    private fun loadCurrentLevel() = levelRepository.getCurrentLevel()

    private fun loadNextLevel() = levelRepository.getNextLevel()

    private fun persistProgress() = levelRepository.saveProgress(level, steps)

    private fun showLoading() = states.notifyObservers(ViewState.Loading)

    private fun showEmpty() = states.notifyObservers(ViewState.Empty)

    private fun showFinished() = states.notifyObservers(ViewState.Finished)

    /**
     * Used while the latest origin is not yet satisfied. The status depends on the level and the
     * steps so far.
     */
    private fun showIncompleteStep() = showStepInfo()
            .also { showStepOrigin() }
            .also { showStepStatus() }

    /**
     * Used once the origin is satisfied. The final status replaces the per-step status.
     */
    private fun showStepProgress() = showStepInfo()
            .also { showStepOrigin() }
            .also { showFinalStatus() }

    private fun showLevel() = showLevelInfo()
            .also { showLevelOrigin() }
            .also { showLevelStatus() }

    private fun showFinalStatus() = states
            .notifyObservers(ViewState.ShowStatus(fetchFinalStatus()))

    private fun showStepInfo() = states
            .notifyObservers(ViewState.ShowInfo(steps.resolveInfo()))

    private fun showLevelInfo() = states
            .notifyObservers(ViewState.ShowInfo(fetchLevelInfo()))

    private fun showStepOrigin() = states
            .notifyObservers(ViewState.ShowOrigin(steps.resolveOrigin()))

    private fun showLevelOrigin() = states
            .notifyObservers(ViewState.ShowOrigin(level.exercise))

    private fun showStepStatus() = states
            .notifyObservers(ViewState.ShowStatus(fetchStepStatus()))

    private fun showLevelStatus() = states
            .notifyObservers(ViewState.ShowStatus(fetchLevelStatus()))

    /**
     * Saves the emptied step list for the level already held, so level must be set, and then
     * reloads the current level. A null result emits Empty. Unlike startLevel, no Loading state is
     * sent first.
     */
    fun advanceLevel() {
        steps = GameSteps()
        persistProgress()
        loadCurrentLevel()?.apply {
            level = this
            showLevel()
        } ?: showEmpty()
    }

    fun startLevel() {
        steps = GameSteps()
        loadCurrentLevel()?.apply {
            level = this
            showLoading()
            showLevel()
        } ?: showEmpty()
    }

    /**
     * The step is appended before the check, so resolveOrigin tests the new step's origin. A
     * satisfied origin persists progress and emits Finished before the step views. Any exception
     * is recorded with the exercise, steps and link, and is then swallowed.
     */
    fun applyStep(link: Link) {
        try {
            steps = steps.withStep(stepExecutor.execute(link))
            if (steps.resolveOrigin().isSatisfied()) {
                persistProgress()
                showFinished()
                showStepProgress()
            } else showIncompleteStep()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance()
                    .recordException(Exception("${level.exercise} -> $steps -> $link", e))
        }
    }

    fun startNextLevel() {
        steps = GameSteps()
        // getNextLevel returns a non-null Level, so no Empty branch is needed here.
        level = loadNextLevel()
        showLevel()
    }

    fun restartLevel() {
        steps = GameSteps()
        showLevel()
    }

    /**
     * For example, valid then invalid undoes to an empty list, so the level is shown from its
     * start.
     */
    fun undoStep() {
        steps = steps.withoutCompletedSuffix()
        if (steps.isNotEmpty()) showIncompleteStep()
        else showLevel()
    }
}
