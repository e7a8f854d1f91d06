/*
 * Callback that recomputes active clients through the manager's clients tracker on every call.
 */
package com.jetbrains.rdserver.toolWindow

import com.jetbrains.rd.ide.model.RdActiveToolWindow
import com.jetbrains.rd.util.lifetime.Lifetime

internal class ActiveClientsUpdater(private val manager: BackendServerToolWindowManager) : (Lifetime, RdActiveToolWindow?) -> Unit {
    override fun invoke(lifetime: Lifetime, window: RdActiveToolWindow?) {
        // The lifetime and the window, even when null, are ignored; only the tracker update runs.
        manager.clientsTracker.updateActiveClients()
    }

}
