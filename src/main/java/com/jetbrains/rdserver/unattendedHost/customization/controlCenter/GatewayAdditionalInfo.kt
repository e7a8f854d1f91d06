package com.jetbrains.rdserver.unattendedHost.customization.controlCenter

import com.intellij.openapi.components.Service
import com.intellij.openapi.project.Project
import com.jetbrains.rd.util.reactive.Property

// What the Gateway's control center shows about the host of a project
@Service
class GatewayAdditionalInfo(val project: Project) {
  val hostnameShort = Property("")
  val hostnameLong = Property("")
}
