// Stand-in for the IDE host: the data provider registered on a component (its client property).
package com.intellij.ide.impl

import com.intellij.openapi.actionSystem.DataProvider
import javax.swing.JComponent

class DataManagerImpl {
  companion object {
    @JvmStatic
    fun getDataProvider(component: JComponent): DataProvider? = component.getClientProperty(DataProvider::class.java) as? DataProvider
  }
}
