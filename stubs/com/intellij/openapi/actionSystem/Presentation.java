// Stand-in for the IDE host: how an action shows in a menu or toolbar: its text, and whether it is visible and enabled.
package com.intellij.openapi.actionSystem;

public final class Presentation {
  private String text;
  private boolean visible = true;
  private boolean enabled = true;
  private String description;
  private javax.swing.Icon icon;

  public String getText() { return text; }

  public void setText(String text) { this.text = text; }

  public boolean isVisible() { return visible; }

  public void setVisible(boolean visible) { this.visible = visible; }

  public boolean isEnabled() { return enabled; }

  public void setEnabled(boolean enabled) { this.enabled = enabled; }

  public void setEnabledAndVisible(boolean enabled) {
    this.enabled = enabled;
    this.visible = enabled;
  }

  public String getDescription() { return description; }

  public void setDescription(String description) { this.description = description; }

  public javax.swing.Icon getIcon() { return icon; }

  public void setIcon(javax.swing.Icon icon) { this.icon = icon; }

  public void copyFrom(Presentation other) {
    text = other.text;
    description = other.description;
    icon = other.icon;
    visible = other.visible;
    enabled = other.enabled;
  }
}
