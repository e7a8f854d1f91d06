// Stand-in for the IDE host: the items of a list popup and what choosing one does.
package com.intellij.openapi.ui.popup

interface ListPopupStep<T> {
  val title: String?
  val values: List<T>

  fun onChosen(selectedValue: T, finalChoice: Boolean)
}
