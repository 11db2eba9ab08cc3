package com.dg.eqs.base.di.module

import android.content.Context

/**
 * Carries the context of the panel being drawn into its component.
 */
class VisualizationModule(val context: Context)
