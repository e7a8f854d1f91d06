// Stand-in for the IDE host: protocol form of access requirements.
@file:JvmName("ToProtocolKt")
package com.jetbrains.rd.platform.codeWithMe.permissions

import com.jetbrains.rd.ide.model.ListedAccessRequirementsModel

fun AccessRequirements.toProtocol(): ListedAccessRequirementsModel = ListedAccessRequirementsModel(names)
