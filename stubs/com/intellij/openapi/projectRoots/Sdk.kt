// Stand-in for the IDE host: an SDK (a JDK, for instance), by name and home path.
package com.intellij.openapi.projectRoots

class Sdk(val name: String, val homePath: String)
