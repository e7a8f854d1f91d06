/*
 * Replays the debugger's pinned-to-top items for the session's project to the frontend model, then
 * keeps it updated: on invocation it fires one add event per item already pinned, and only after
 * that registers a listener that forwards later pin changes.
 */
package com.jetbrains.rdserver.debugger

import com.intellij.xdebugger.impl.pinned.items.XDebuggerPinToTopManager
import com.jetbrains.rd.ide.model.PinToTopInfo
import com.jetbrains.rd.ide.model.codeWithMePinToTopModel
import kotlinx.coroutines.CoroutineScope

/**
 * Sends all already pinned to top debugger elements to frontend
 * and subscribes for their following changes
 */
internal class BackendPinToTopHostClosure(private val host: BackendPinToTopHost) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val codeWithMePinToTopModel = host.session.protocol.codeWithMePinToTopModel
        val presentItems = XDebuggerPinToTopManager.getInstance(host.session.project).pinnedItemInfos
        for (item in presentItems) {
            // Each item reaches the frontend as just its parent tag and member name.
            codeWithMePinToTopModel.addPinToTopInfo.fire(PinToTopInfo(item.parentTag, item.memberName))
        }
        // The session is passed with the listener so that forwarding is tied to the session.
        XDebuggerPinToTopManager.getInstance(host.session.project).addListener(BackendPinToTopHostForwardPinChangesClosure(codeWithMePinToTopModel), host.session)
    }
}
