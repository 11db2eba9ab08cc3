/*
 * Holds one row of the level list: its exercise and step-count text.
 */
package com.dg.eqs.page.level

import com.dg.eqs.base.resource.StringRes
import com.dg.eqs.core.definition.relation.Relation

data class LevelItem(val exercise: Relation<*>, val steps: StringRes)
