// Stand-in for the IDE host: the Build tool window's view of the project's builds.
package com.intellij.build

import com.intellij.openapi.components.Service

@Service
class BuildViewManager : AbstractViewManager()
