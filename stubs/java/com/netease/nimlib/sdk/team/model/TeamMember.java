// Stand-in for the NetEase IM SDK (NIM), team part: a member of a group chat.
package com.netease.nimlib.sdk.team.model;

/** A team member; the app only passes it around (the in-memory service has no teams). */
public interface TeamMember {
}
