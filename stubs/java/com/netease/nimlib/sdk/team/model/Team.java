// Stand-in for the NetEase IM SDK (NIM), team part: a group chat.
package com.netease.nimlib.sdk.team.model;

/** A team; the in-memory service has none. */
public interface Team {
    /** URL of the team's icon. */
    String getIcon();
}
