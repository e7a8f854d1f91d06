// Stand-in for the IDE host: the IDE's product information; its build number comes from the system property idea.build.
package com.intellij.openapi.application

class ApplicationInfo private constructor() {
  val build: String = System.getProperty("idea.build", "SNAPSHOT")

  companion object {
    private val instance = ApplicationInfo()

    @JvmStatic
    fun getInstance(): ApplicationInfo = instance
  }
}
