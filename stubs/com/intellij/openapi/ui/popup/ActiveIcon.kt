// Stand-in for the IDE host: the icon of a popup's title.
package com.intellij.openapi.ui.popup

import javax.swing.Icon

open class ActiveIcon(val icon: Icon)
