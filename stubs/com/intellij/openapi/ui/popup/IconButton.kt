// Stand-in for the IDE host: a button of a popup's title, shown as an icon.
package com.intellij.openapi.ui.popup

open class IconButton
