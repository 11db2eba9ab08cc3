package com.dg.eqs.orchestration

import com.dg.eqs.link.type.StepExecutor

/**
 * The level flow of the game page; what it plays is up to its level repository.
 */
class GameLevelFlow(
    levelRepository: LevelRepository,
    infoRepository: InfoRepository,
    statusRepository: StatusRepository,
    stepExecutor: StepExecutor
) : LevelFlow(levelRepository, infoRepository, statusRepository, stepExecutor)
