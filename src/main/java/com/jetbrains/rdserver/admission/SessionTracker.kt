/*
 * Keeps per-session bookkeeping for one project in three maps keyed by session id: start time,
 * highest user count and a counter. launchLobbySession creates all three entries for a session
 * once, and only when it has at most two users and not all of them are hosts; it also logs the
 * start. updateUserCount and incrementSessionCounter update those entries afterwards, and the
 * getters and clear methods read or drop each map's entry separately. The maps are plain HashMaps
 * with no locking.
 */
package com.jetbrains.rdserver.admission

import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import com.jetbrains.rd.platform.codeWithMe.SessionInfoProvider
import com.jetbrains.rd.platform.codeWithMe.session.SessionEndReason
import com.jetbrains.rd.platform.codeWithMe.statistics.CodeWithMeLifecycleLogger
import com.jetbrains.rd.platform.codeWithMe.users.isHost
import com.jetbrains.rdserver.followMe.FollowMeManager
import com.jetbrains.rdserver.sessions.HostSessionService
import com.jetbrains.rdserver.unattendedHost.UnattendedHostManager
import java.time.Instant

@Service
class SessionTracker(val project: Project) {
    companion object {
        /**
         * Returns the project-level service, so all callers for one project share these maps.
         */
        fun forProject(project: Project): SessionTracker = project.service()
    }


    /**
     * launchLobbySession checks only this map to decide whether a session was already started.
     */
    private val sessionStartTimes = HashMap<String, Instant>()
    private val userCounts = HashMap<String, Int>()
    private val sessionCounters = HashMap<String, Int>()
    val connectionHost = ConnectionHost.getInstance(project)

    /**
     * The connection host handles the reason before the host session is ended.
     */
    fun dispatchReason(reason: SessionEndReason) {
        connectionHost.handleReason(reason)
        HostSessionService.getInstance(project).endSession()
    }

    /**
     * Updates the stored user count if the session now has more users
     */
    fun updateUserCount(id: String?) {
        if (id == null)
            return;
        val sessionUserCount = FollowMeManager.getInstance(project).users.size
        val cur = userCounts[id]
        // Keeps the peak. Example: stored 2 and 3 users now gives 3; a later drop to 1 leaves 3.
        if (cur == null || cur < sessionUserCount) {
            userCounts[id] = sessionUserCount
        }
    }

    fun launchLobbySession(project: Project, id: String?) {
        if (id == null)
            return;
        // Users come from the project parameter, which shadows the class property.
        val users = FollowMeManager.getInstance(project).users
        if (sessionStartTimes.contains(id))
            return;
        // only sessions with at most two users are tracked
        if (users.size > 2)
            return;
        // skip sessions where every user is a host
        if (!users.values.all { it.isHost() }) {
            sessionStartTimes[id] = Instant.now()
            userCounts[id] = users.size
            sessionCounters[id] = 0
            val isUnattended = UnattendedHostManager.getInstance().isUnattendedMode
            CodeWithMeLifecycleLogger.onSessionStarted(project, id, isUnattended)
        }
    }

    fun incrementSessionCounter() {
        // Uses the current session id rather than a passed one. A missing entry starts at 0, so
        // the first call gives 1.
        val sessionId = SessionInfoProvider.getInstance(project).sessionId ?: return
        if (!sessionCounters.contains(sessionId))
            sessionCounters[sessionId] = 0
        sessionCounters[sessionId] = (sessionCounters[sessionId] ?: 0) + 1
    }

    /**
     * Removing an absent id does nothing.
     */
    private fun <T> removeEntry(id: String, map: HashMap<String, T>) {
        if (!map.contains(id))
            return;
        map.remove(id)
    }

    fun getSessionStart(id: String): Instant? {
        return sessionStartTimes[id]
    }

    fun clearSessionStart(id: String) {
        removeEntry(id, sessionStartTimes)
    }

    fun getUserCount(id: String): Int? {
        return userCounts[id]
    }

    fun clearUserCount(id: String) {
        removeEntry(id, userCounts)
    }

    fun getSessionCounter(id: String): Int? {
        return sessionCounters[id]
    }

    fun clearSessionCounter(id: String) {
        removeEntry(id, sessionCounters)
    }
}
