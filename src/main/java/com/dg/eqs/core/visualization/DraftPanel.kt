package com.dg.eqs.core.visualization

import android.content.Context
import android.util.AttributeSet
import android.view.View

// Placeholder until the drawing issue brings the panel in.
class DraftPanel(context: Context, attributes: AttributeSet) : View(context, attributes)
