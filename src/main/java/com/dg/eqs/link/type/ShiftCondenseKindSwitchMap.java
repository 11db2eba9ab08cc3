/*
 * Gives each ShiftCondenseKind constant a case number from 1 to 4, stored at that constant's
 * ordinal, so a switch on the number keeps working if the enum's declaration order changes.
 */
package com.dg.eqs.link.type;

/**
 * Maps {@link ShiftCondenseKind} constants to switch case indices.
 */
public final class ShiftCondenseKindSwitchMap {

	/**
	 * There is one slot per enum constant; any constant not assigned below reads as 0.
	 */
	public static final int[] $SwitchMap$com$dg$eqs$logic$action$move$ShiftCondenseKind = new int[ShiftCondenseKind.values().length];

	static {
		$SwitchMap$com$dg$eqs$logic$action$move$ShiftCondenseKind[ShiftCondenseKind.DirectShifting.ordinal()] = 1;
		$SwitchMap$com$dg$eqs$logic$action$move$ShiftCondenseKind[ShiftCondenseKind.IndirectShifting.ordinal()] = 2;
		$SwitchMap$com$dg$eqs$logic$action$move$ShiftCondenseKind[ShiftCondenseKind.DirectCondensing.ordinal()] = 3;
		$SwitchMap$com$dg$eqs$logic$action$move$ShiftCondenseKind[ShiftCondenseKind.IndirectCondensing.ordinal()] = 4;
	}
}
