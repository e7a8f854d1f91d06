// Stand-in for the IDE host: a change list of the project, by id and name.
package com.intellij.openapi.vcs.changes

class LocalChangeList(val id: String, val name: String)
