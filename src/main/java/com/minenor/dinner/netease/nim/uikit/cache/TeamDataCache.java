/*
 * Singleton keeping a map of teams by id and two observer lists, all guarded by the instance lock.
 * buildCache and clear both only empty the map, so getTeamById yields null for any id and
 * getTeamNick always returns null. Observers can be added and removed, with nulls and duplicates
 * ignored.
 */
package com.minenor.dinner.netease.nim.uikit.cache;

import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The teams (group chats) of the login and the observers of changes to teams and members. The
 * in-memory IM service has no teams, so nothing is found and no change is ever reported.
 */
public class TeamDataCache {

    /** Told when teams change. */
    public interface TeamDataChangedObserver {
        void onUpdateTeams(List<Team> teams);

        void onRemoveTeam(Team team);
    }

    /** Told when team members change. */
    public interface TeamMemberDataChangedObserver {
        void onUpdateTeamMember(List<TeamMember> members);

        void onRemoveTeamMember(TeamMember member);
    }

    private static final TeamDataCache instance = new TeamDataCache();

    /**
     * HashMap is not thread-safe by itself; every access here holds the instance lock.
     */
    private final Map<String, Team> teams = new HashMap<String, Team>();
    private final List<TeamDataChangedObserver> teamObservers = new ArrayList<TeamDataChangedObserver>();
    private final List<TeamMemberDataChangedObserver> memberObservers = new ArrayList<TeamMemberDataChangedObserver>();

    public static TeamDataCache getInstance() {
        return instance;
    }

    /** Loads the teams of the login: the IM service has none to give. */
    public synchronized void buildCache() {
        teams.clear();
    }

    public synchronized void clear() {
        teams.clear();
    }

    /** The team with this id, or null. */
    public synchronized Team getTeamById(String tid) {
        return teams.get(tid);
    }

    /** The nickname of {@code account} within the team, or null when it has none. */
    public String getTeamNick(String tid, String account) {
        // Not synchronized, because it reads no shared state.
        return null;
    }

    public synchronized void registerTeamDataChangedObserver(TeamDataChangedObserver observer) {
        // Null and duplicates are ignored, so each observer is listed once.
        if (observer != null && !teamObservers.contains(observer)) {
            teamObservers.add(observer);
        }
    }

    public synchronized void unregisterTeamDataChangedObserver(TeamDataChangedObserver observer) {
        // Removing an observer that was never added, or null, leaves the list unchanged.
        teamObservers.remove(observer);
    }

    public synchronized void registerTeamMemberDataChangedObserver(TeamMemberDataChangedObserver observer) {
        // Same rule as for team observers: no null and no duplicates.
        if (observer != null && !memberObservers.contains(observer)) {
            memberObservers.add(observer);
        }
    }

    public synchronized void unregisterTeamMemberDataChangedObserver(TeamMemberDataChangedObserver observer) {
        memberObservers.remove(observer);
    }
}
