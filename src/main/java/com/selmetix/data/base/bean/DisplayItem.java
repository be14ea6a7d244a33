package com.selmetix.data.base.bean;

/**
 * Marker for anything shown as one row of the hunt lists (a user or a banner block).
 */
public interface DisplayItem {
}
