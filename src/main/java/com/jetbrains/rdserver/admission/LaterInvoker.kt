/*
 * Queues the shared WriteActionRunner object to run later through the platform's invokeLater
 * helper.
 */
package com.jetbrains.rdserver.admission

import com.intellij.openapi.application.invokeLater

internal object LaterInvoker {
  fun invokeLater() {
    com.intellij.openapi.application.invokeLater(runnable = WriteActionRunner)
  }
}
