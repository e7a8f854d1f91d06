// Stand-in for the IDE host: a data context whose provider answers first, then its parent context.
package com.intellij.openapi.actionSystem

object CustomizedDataContext {
  @JvmStatic
  fun create(parent: DataContext, provider: DataProvider): DataContext = DataContext { provider.getData(it) ?: parent.getData(it) }
}
