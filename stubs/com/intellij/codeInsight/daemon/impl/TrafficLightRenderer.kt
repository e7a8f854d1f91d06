// Stand-in for the IDE host: the renderer of an editor's highlighting status, and the status it shows.
package com.intellij.codeInsight.daemon.impl

import com.intellij.openapi.editor.markup.ErrorStripeRenderer
import com.intellij.util.HeavyProcessLatch

class TrafficLightRenderer : ErrorStripeRenderer {
  var daemonCodeAnalyzerStatus: DaemonCodeAnalyzerStatus? = null
}

class DaemonCodeAnalyzerStatus(
  val errorAnalyzingFinished: Boolean,
  val reasonWhyDisabled: String? = null,
  val reasonWhySuspended: String? = null,
  val heavyProcessType: HeavyProcessLatch.Type? = null,
)
