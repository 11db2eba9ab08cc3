/*
 * One events-list row: its exercise plus player and top score texts.
 */
package com.dg.eqs.page.events

import com.dg.eqs.base.resource.HtmlRes
import com.dg.eqs.core.definition.relation.Relation

data class EventItem(
    val exercise: Relation<*>,
    val playerScore: HtmlRes,
    val topScore: HtmlRes,
)
