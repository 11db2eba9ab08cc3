package com.dg.eqs.core.visualization;

public final class PanelBinder {

	/**
	 * Sets the content of the given draft panel.
	 *
	 * @param draftPanel panel.
	 * @param content content to set.
	 */
	public static void bindPanel(DraftPanel draftPanel, PanelContent content) {
		// Overwrites any previous content; a null argument is stored as it is.
		draftPanel.content = content;
	}
}
