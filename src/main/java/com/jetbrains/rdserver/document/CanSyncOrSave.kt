package com.jetbrains.rdserver.document

import com.intellij.openapi.application.ApplicationManager

/** Whether the IDE may still save documents or sync files: not while its application is disposed. */
internal fun canSyncOrSave(): Boolean = !ApplicationManager.getApplication().isDisposed
