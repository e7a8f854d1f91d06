/*
 * Exposes BackendDiffViewerHost.bindWithModel through a private suspend extension function.
 */
package com.jetbrains.rdserver.vcs

private suspend fun BackendDiffViewerHost.bindWithModelSuspend() {
  bindWithModel()
}
