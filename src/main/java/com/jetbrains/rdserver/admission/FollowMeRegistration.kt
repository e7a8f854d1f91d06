/*
 * Registers a session's user for follow-me, then has the connection host build the session's
 * solution, with both bound to the same lifetime.
 */
package com.jetbrains.rdserver.admission

import com.intellij.openapi.project.Project
import com.jetbrains.rd.framework.Protocol
import com.jetbrains.rd.ide.model.Solution
import com.jetbrains.rd.ide.model.solutionModel
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rdserver.core.RemoteClientSessionListener
import com.jetbrains.rdserver.followMe.FollowMeManager

internal class FollowMeRegistration(
    private val project: Project,
    private val lifetime: Lifetime,
    private val context: SessionContext,
    private val sessionHost: ConnectionHost,
    private val protocol: Protocol,
    private val listener: RemoteClientSessionListener
) {

    /**
     * Called as a function on the instance; suspends until the host returns the created solution.
     */
    suspend operator fun invoke(): Solution {
        // Registration runs first, keyed by the context's client id and common name.
        FollowMeManager.getInstance(project).registerUser(lifetime, context.getClientId(), context.getCommonName())
        return sessionHost.createSolution(lifetime, protocol.solutionModel, project, context, listener)
    }

}
