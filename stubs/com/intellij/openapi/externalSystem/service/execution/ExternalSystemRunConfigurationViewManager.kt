// Stand-in for the IDE host: the Run tool window's view of the builds that external system run configurations start.
package com.intellij.openapi.externalSystem.service.execution

import com.intellij.build.AbstractViewManager
import com.intellij.openapi.components.Service

@Service
class ExternalSystemRunConfigurationViewManager : AbstractViewManager()
