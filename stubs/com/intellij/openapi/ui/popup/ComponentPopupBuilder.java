// Stand-in for the IDE host: builds a popup that shows a component.
package com.intellij.openapi.ui.popup;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.Computable;
import com.intellij.openapi.util.Condition;
import com.intellij.openapi.util.Pair;
import com.intellij.ui.ActiveComponent;
import com.intellij.util.BooleanFunction;
import com.intellij.util.Processor;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.List;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

public interface ComponentPopupBuilder {
  ComponentPopupBuilder setCancelOnOtherWindowOpen(boolean cancelOnWindow);

  ComponentPopupBuilder setCancelOnClickOutside(boolean cancel);

  ComponentPopupBuilder setCancelOnWindowDeactivation(boolean cancelOnWindowDeactivation);

  ComponentPopupBuilder setCancelCallback(Computable<Boolean> shouldProceed);

  ComponentPopupBuilder setCancelKeyEnabled(boolean enabled);

  ComponentPopupBuilder setResizable(boolean forceResizable);

  ComponentPopupBuilder setTitle(String title);

  ComponentPopupBuilder setAdText(String text);

  ComponentPopupBuilder setSettingButtons(Component button);

  ComponentPopupBuilder setModalContext(boolean modal);

  ComponentPopupBuilder setMovable(boolean forceMovable);

  ComponentPopupBuilder setFocusable(boolean focusable);

  ComponentPopupBuilder setRequestFocus(boolean requestFocus);

  ComponentPopupBuilder setCouldPin(Processor<? super JBPopup> callback);

  ComponentPopupBuilder setMinSize(Dimension minSize);

  ComponentPopupBuilder setDimensionServiceKey(Project project, String key, boolean useForXYLocation);

  ComponentPopupBuilder setKeyEventHandler(BooleanFunction<? super KeyEvent> handler);

  ComponentPopupBuilder setCommandButton(ActiveComponent commandButton);

  ComponentPopupBuilder setKeyboardActions(List<Pair<ActionListener, KeyStroke>> keyboardActions);

  ComponentPopupBuilder addListener(JBPopupListener listener);

  ComponentPopupBuilder setOkHandler(Runnable okHandler);

  ComponentPopupBuilder setLocateByContent(boolean byContent);

  ComponentPopupBuilder setAdText(String text, int textAlignment);

  ComponentPopupBuilder setAdvertiser(JComponent advertiser);

  ComponentPopupBuilder setShowBorder(boolean show);

  ComponentPopupBuilder setFocusOwners(Component[] focusOwners);

  ComponentPopupBuilder addUserData(Object userData);

  ComponentPopupBuilder setMayBeParent(boolean mayBeParent);

  ComponentPopupBuilder setBelongsToGlobalPopupStack(boolean isInStack);

  ComponentPopupBuilder setAlpha(float alpha);

  ComponentPopupBuilder setProject(Project project);

  ComponentPopupBuilder setNormalWindowLevel(boolean b);

  ComponentPopupBuilder setRequestFocusCondition(Project project, Condition<? super Project> condition);

  ComponentPopupBuilder setShowShadow(boolean show);

  ComponentPopupBuilder setMaskProvider(MaskProvider maskProvider);

  ComponentPopupBuilder setCancelOnMouseOutCallback(MouseChecker shouldCancel);

  ComponentPopupBuilder setTitleIcon(ActiveIcon icon);

  ComponentPopupBuilder setCancelButton(IconButton cancelButton);

  ComponentPopupBuilder setLocateWithinScreenBounds(boolean within);

  JBPopup createPopup();
}
