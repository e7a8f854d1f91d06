package com.jetbrains.rdserver.actions

import com.intellij.openapi.actionSystem.ActionGroup

/** The kind of a group, by which the client builds it: the group's class. */
internal fun ActionGroup.getKind(): String = javaClass.name
