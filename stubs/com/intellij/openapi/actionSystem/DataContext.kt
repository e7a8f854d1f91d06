// Stand-in for the IDE host: the data an action runs with, by data id.
package com.intellij.openapi.actionSystem

fun interface DataContext {
  fun getData(dataId: String): Any?
}
