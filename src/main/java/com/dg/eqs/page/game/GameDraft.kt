package com.dg.eqs.page.game

import com.dg.eqs.core.visualization.DraftBuilder
import com.dg.eqs.core.mapping.OriginMapper

/**
 * A DraftBuilder that draws with a GamePencil and adds no behaviour.
 */
class GameDraft(
    originToDraftMapper: OriginMapper,
    gamePencil: GamePencil
) : DraftBuilder(originToDraftMapper, gamePencil)
