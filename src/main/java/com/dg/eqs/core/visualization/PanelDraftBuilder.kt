/*
 * Builds drafts for the panel, fixing the pencil to a text-symbol pencil.
 */
package com.dg.eqs.core.visualization

import com.dg.eqs.core.mapping.OriginMapper

class PanelDraftBuilder(
    originToDraftMapper: OriginMapper,
    draftPanelPencil: TextSymbolPencil
) : DraftBuilder(originToDraftMapper, draftPanelPencil)
