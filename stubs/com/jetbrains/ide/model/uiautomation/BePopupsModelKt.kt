// Stand-in for the IDE host: the popups model extension of a protocol.
package com.jetbrains.ide.model.uiautomation

import com.jetbrains.rd.framework.IProtocol

val IProtocol.popupsModel: BePopupsModel
  get() = getOrCreateExtension(BePopupsModel::class.java) { BePopupsModel() }
