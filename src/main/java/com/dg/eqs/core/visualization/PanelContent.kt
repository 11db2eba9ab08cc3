package com.dg.eqs.core.visualization

/**
 * What PanelBinder stores in a DraftPanel. Nothing reads a member of it.
 */
class PanelContent
