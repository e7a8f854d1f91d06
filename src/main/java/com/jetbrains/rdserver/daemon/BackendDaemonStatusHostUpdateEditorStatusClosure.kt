/*
 * Reads an editor's daemon status from its traffic-light renderer and writes it to the client's
 * daemon model. Suspension wins over disabling, which wins over finished analysis; any other
 * status means analysis is still running.
 */
package com.jetbrains.rdserver.daemon

import com.intellij.codeInsight.daemon.impl.TrafficLightRenderer
import com.intellij.openapi.editor.Editor
import com.intellij.openapi.editor.impl.EditorMarkupModelImpl
import com.jetbrains.rd.ide.model.BackendDaemonStateEnum
import com.jetbrains.rd.ide.model.RdDaemonModel
import kotlin.jvm.internal.Lambda

// Pushes the editor's traffic light daemon status into the backend daemon model.
internal object BackendDaemonStatusHostUpdateEditorStatusClosure : Lambda<Unit>(2), (Editor, RdDaemonModel) -> Unit {

    override fun invoke(editor: Editor, daemon: RdDaemonModel) {
        val errorStripeRenderer = (editor.markupModel as EditorMarkupModelImpl).errorStripeRenderer
        // Other renderers leave the model as it was.
        if (errorStripeRenderer !is TrafficLightRenderer) return
        // With no status yet, the model keeps its last values.
        val info = errorStripeRenderer.daemonCodeAnalyzerStatus ?: return

        if (info.reasonWhySuspended != null) {
            daemon.state.set(BackendDaemonStateEnum.SUSPENDED)
            daemon.message.set(info.reasonWhySuspended)
            // Set to null when the suspension has no heavy-process type.
            daemon.heavyProcessType.set(info.heavyProcessType?.toModel())
            return
        }

        if (info.reasonWhyDisabled != null) {
            daemon.state.set(BackendDaemonStateEnum.DISABLED)
            daemon.message.set(info.reasonWhyDisabled)
            return
        }

        // For example, a status that is neither suspended nor disabled and has finished analysis
        // gives UP_TO_DATE, and the message is left untouched.
        if (info.errorAnalyzingFinished) {
            daemon.state.set(BackendDaemonStateEnum.UP_TO_DATE)
            return
        }

        // Any other status counts as local analysis still running.
        daemon.state.set(BackendDaemonStateEnum.IN_PROGRESS_LOCAL)
    }
}
