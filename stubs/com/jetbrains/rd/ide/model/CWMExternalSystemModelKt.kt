// Stand-in for the IDE host: the external system model of a client's protocol.
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.IProtocol

fun IProtocol.getCWMExternalSystemModel(): CWMExternalSystemModel =
  getOrCreateExtension(CWMExternalSystemModel::class.java) { CWMExternalSystemModel() }
