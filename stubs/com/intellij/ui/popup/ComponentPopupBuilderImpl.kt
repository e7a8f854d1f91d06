// Stand-in for the IDE host: the platform's builder of component popups; here only the popup it makes through a given factory.
package com.intellij.ui.popup

import com.intellij.openapi.ui.popup.ComponentPopupBuilder
import com.intellij.openapi.ui.popup.JBPopup

abstract class ComponentPopupBuilderImpl : ComponentPopupBuilder {
  fun createPopup(factory: () -> AbstractPopup): JBPopup = factory()
}
