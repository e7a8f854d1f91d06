// Stand-in for the IDE host: the platform's popup factory; here only its popup of an action group.
package com.intellij.ui.popup

import com.intellij.openapi.ui.popup.ListPopupStep
import com.intellij.ui.popup.list.ListPopupImpl

open class PopupFactoryImpl {
  open class ActionGroupPopup(step: ListPopupStep<*>) : ListPopupImpl(step)
}
