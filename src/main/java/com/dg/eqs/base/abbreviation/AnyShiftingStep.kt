/*
 * Gives a short name for a shifting step with any type arguments.
 */
package com.dg.eqs.base.abbreviation

import com.dg.eqs.shifting.ShiftingStep

typealias AnyShiftingStep = ShiftingStep<*, *>
