package com.jetbrains.rdserver.permissions.ui

import com.jetbrains.rd.actions.AccessLevelMarker

/** The access level as words for the host's dialogs: FullAccess gives "full access". */
fun AccessLevelMarker.present(): String = (this as Enum<*>).name.replace(Regex("(?<=.)(?=\\p{Upper})"), " ").lowercase()
