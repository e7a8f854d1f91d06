// Stand-in for the IDE host: protocol model of where a popup is placed on the client.
package com.jetbrains.ide.model.uiautomation

abstract class BePopupContext
