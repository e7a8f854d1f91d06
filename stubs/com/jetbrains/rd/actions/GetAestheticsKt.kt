// Stand-in for the IDE host: how an action looks on a client.
@file:JvmName("GetAestheticsKt")
package com.jetbrains.rd.actions

import com.intellij.openapi.actionSystem.AnAction
import com.jetbrains.rd.ide.model.ActionAestheticsModel

fun getAesthetics(action: AnAction): ActionAestheticsModel = ActionAestheticsModel(action.templatePresentation.icon != null)
