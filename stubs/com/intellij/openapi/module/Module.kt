// Stand-in for the IDE host: a module of a project, of a module type.
package com.intellij.openapi.module

class Module(val name: String, val moduleTypeName: String)
