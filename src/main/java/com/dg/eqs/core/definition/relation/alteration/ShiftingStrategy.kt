package com.dg.eqs.core.definition.relation.alteration

import com.dg.eqs.shifting.ShiftingStep

/**
 * Shifts with the first matching step (in the given order), removes and replaces terms of a
 * relation.
 */
class ShiftingStrategy(vararg steps: ShiftingStep<*, *>) :
    RelationShifting by DefaultRelationShifting(*steps),
    TermRemovalShifting by RemoveTermShifting(),
    TermReplacementShifting by ReplaceTermShifting()
