/*
 * Base for every info page. TopicInfo fixes isEnabled to true and leaves the other members to its
 * subclasses.
 */
package com.dg.eqs.core.information

import com.dg.eqs.base.resource.LayoutRes

/**
 * An info page shown during a level: its layout and whether it is enabled and dismissible.
 */
abstract class LevelInfo {
    abstract val isEnabled: Boolean
    abstract val isDismissible: Boolean
    abstract val info: LayoutRes
}
