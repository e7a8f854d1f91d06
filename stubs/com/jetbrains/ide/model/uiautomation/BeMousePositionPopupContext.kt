// Stand-in for the IDE host: protocol model of a popup placed at the client's mouse position.
package com.jetbrains.ide.model.uiautomation

class BeMousePositionPopupContext : BePopupContext()
