// Stand-in for the IDE host: the id of an external build system (Gradle, Maven…).
package com.intellij.openapi.externalSystem.model

data class ProjectSystemId(val id: String)
