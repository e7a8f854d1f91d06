/*
 * Looks up texts by key in one resource bundle and fills their MessageFormat placeholders, such as
 * {0}, from params; a missing key throws MissingResourceException.
 */
package com.jetbrains.rdserver

import java.text.MessageFormat
import java.util.ResourceBundle

// The plug-in's texts, in messages/CodeWithMePluginBundle.properties
object CodeWithMePluginBundle {
  private const val BUNDLE = "messages.CodeWithMePluginBundle"

  fun message(key: String, vararg params: Any?): String = MessageFormat.format(ResourceBundle.getBundle(BUNDLE).getString(key), *params)
}
