// Stand-in for the IDE host: the list popup of a combo box.
package com.intellij.ui.popup.list

import com.intellij.openapi.ui.popup.ListPopupStep

open class ComboBoxPopup(step: ListPopupStep<*>) : ListPopupImpl(step)
