// Stand-in for the IDE host: protocol model of a popup placed with one of its corners at a corner of its owner control.
package com.jetbrains.ide.model.uiautomation

data class BePopupPoint(val ownerId: String, val popupPosition: BeComponentPosition, val ownerPosition: BeComponentPosition) : BePopupContext()
