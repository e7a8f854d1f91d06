// Stand-in for the IDE host: a source of data-context values by data id.
package com.intellij.openapi.actionSystem

fun interface DataProvider {
  fun getData(dataId: String): Any?
}
