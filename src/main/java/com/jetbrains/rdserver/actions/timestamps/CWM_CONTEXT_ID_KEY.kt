package com.jetbrains.rdserver.actions.timestamps

import com.intellij.openapi.actionSystem.DataKey

/** The id of the client-side context (a remote data context) an action was invoked in. */
val CWM_CONTEXT_ID_KEY: DataKey<String> = DataKey.create("CWM_CONTEXT_ID")
