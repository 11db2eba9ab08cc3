package com.dg.eqs.core.visualization

import com.dg.eqs.logic.mapping.OriginToDraftMapper

/**
 * A DraftBuilder whose pencil is the text-symbol pencil for the panel.
 */
class PanelDraftBuilder(
    originToDraftMapper: OriginToDraftMapper,
    draftPanelPencil: TextSymbolPencil
) : DraftBuilder(originToDraftMapper, draftPanelPencil)
