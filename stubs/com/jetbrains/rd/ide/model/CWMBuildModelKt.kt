// Stand-in for the IDE host: the build model of a client's protocol.
package com.jetbrains.rd.ide.model

import com.jetbrains.rd.framework.IProtocol

fun IProtocol.getCWMBuildModel(): CWMBuildModel = getOrCreateExtension(CWMBuildModel::class.java) { CWMBuildModel() }
