package com.dg.eqs.page.game

import com.dg.eqs.core.visualization.MappedDraft
import com.dg.eqs.core.mapping.OriginMapper

/**
 * A MappedDraft that draws with a GamePencil and adds no behaviour.
 */
class GameDraft(
    originToDraftMapper: OriginMapper,
    gamePencil: GamePencil
) : MappedDraft(originToDraftMapper, gamePencil)
