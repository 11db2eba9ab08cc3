/*
 * Gives each of the five listed SelectionCondensingKind constants a case number from 1 to 5,
 * stored at the index of that constant's ordinal. A switch can then branch on the number
 * regardless of the order in which the constants are declared.
 */
package com.dg.eqs.operation.category.selection;

/**
 * Maps {@link SelectionCondensingKind} constants to switch case indices.
 */
public final class SelectionSwitchMap {

	/**
	 * There is one slot per enum constant; a constant not assigned in the static block keeps 0,
	 * which matches none of the case numbers 1 to 5.
	 */
	public static final int[] $SwitchMap$com$dg$eqs$logic$action$move$condense$SelectionCondensingKind = new int[SelectionCondensingKind.values().length];

	static {
		$SwitchMap$com$dg$eqs$logic$action$move$condense$SelectionCondensingKind[SelectionCondensingKind.SingleSelectionCondensingInDashOperation.ordinal()] = 1;
		$SwitchMap$com$dg$eqs$logic$action$move$condense$SelectionCondensingKind[SelectionCondensingKind.SingleSelectionCondensingInDivision.ordinal()] = 2;
		$SwitchMap$com$dg$eqs$logic$action$move$condense$SelectionCondensingKind[SelectionCondensingKind.SingleSelectionCondensingInProduct.ordinal()] = 3;
		$SwitchMap$com$dg$eqs$logic$action$move$condense$SelectionCondensingKind[SelectionCondensingKind.MultiSelectionCondensingInDashOperation.ordinal()] = 4;
		$SwitchMap$com$dg$eqs$logic$action$move$condense$SelectionCondensingKind[SelectionCondensingKind.MultiSelectionCondensingInProduct.ordinal()] = 5;
	}
}
