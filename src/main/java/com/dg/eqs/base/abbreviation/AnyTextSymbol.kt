/*
 * Gives a short name for a text symbol of any type argument.
 */
package com.dg.eqs.base.abbreviation

import com.dg.eqs.core.visualization.text.TextSymbol

typealias AnyTextSymbol = TextSymbol<*>
