package com.jetbrains.rdserver.requests

import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.components.Service
import com.intellij.openapi.components.service
import com.intellij.openapi.project.Project
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/** Lets the patch engine wait for the IDE. */
@Service
class BackendIdeGatewayHelper {
  /** Returns once the modifications queued on the UI thread so far, for [project] as for any other, are done. */
  suspend fun awaitAsyncModifications(project: Project) {
    suspendCoroutine { done -> ApplicationManager.getApplication().invokeLater { done.resume(Unit) } }
  }

  companion object {
    fun getInstance(): BackendIdeGatewayHelper = service()
  }
}
