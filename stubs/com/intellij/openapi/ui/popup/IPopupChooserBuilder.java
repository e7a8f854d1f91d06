// Stand-in for the IDE host: builds a popup to choose among the items of a list, table or tree.
package com.intellij.openapi.ui.popup;

public interface IPopupChooserBuilder<T> {
  JBPopup createPopup();
}
