package com.jetbrains.rdserver.unattendedHost.customization

import com.intellij.openapi.application.ApplicationManager
import com.intellij.openapi.project.Project
import com.intellij.openapi.project.ProjectManager

// The two exit buttons of the Gateway for a project: the primary one exits the IDE, the secondary one closes the project
class GatewayExitCustomizationProvider(private val project: Project) {
  fun primaryActionWillExit(): Boolean = true

  fun secondaryActionWillExit(): Boolean = false

  fun primaryAction() {
    ApplicationManager.getApplication().exit()
  }

  fun secondaryAction() {
    ProjectManager.getInstance().closeAndDispose(project)
  }
}
