package com.minenor.dinner.netease.nim.uikit.common.adapter;

/**
 * Tells a list adapter which view holder class shows each position.
 */
public interface TAdapterDelegate {
    /** How many holder classes viewHolderAtPosition may return. */
    int getViewTypeCount();

    /** The holder class for the item at this position (a class with a no-argument constructor). */
    Class<? extends TViewHolder> viewHolderAtPosition(int position);

    /** Whether the item at this position can be tapped. */
    boolean enabled(int position);
}
