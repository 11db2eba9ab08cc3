/*
 * Groups fixed integer resource ids into public arrays by kind, and re-exposes three styleable
 * arrays from the xequals1 R class under shorter names.
 */
package com.dg.eqs;

public final class ResourceIds {
    public static final int[] styleableAttrs = { 2130903081, 2130903082 };

    public static final int[] layoutIds = {
            2130903156, 2130903157, 2130903158, 2130903159, 2130903160, 2130903161, 2130903162, 2130903163, 2130903164, 2130903165, 2130903166 };

    public static final int[] colorIds = { 2130903204, 2130903205 };

    public static final int[] dimenIds = { 2130903353, 2130903354 };

    public static final int[] drawableIds = { 2130903375, 2130903376, 2130903377, 2130903378 };

    public static final int[] stringIds = { 2130903379 };

    /**
     * These three hold no literal ids; each refers to the same array object as its R field, so
     * they follow whatever R defines.
     */
    public static final int[] AnimatedButton = com.dg.xequals1.R.styleable.AnimatedButton;

    public static final int[] TileButton = com.dg.xequals1.R.styleable.TileButton;

    public static final int[] TileLabel = com.dg.xequals1.R.styleable.TileLabel;
}
