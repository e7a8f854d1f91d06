// Stand-in for the IDE host: coroutines that last as long as a lifetime, on the EDT or in the background.
package com.intellij.openapi.rd.util

import com.intellij.openapi.application.ApplicationManager
import com.jetbrains.rd.util.lifetime.Lifetime
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

private object EdtDispatcher : CoroutineDispatcher() {
  override fun dispatch(context: CoroutineContext, block: Runnable) = ApplicationManager.getApplication().invokeLater(block)
}

private fun Lifetime.launchOn(dispatcher: CoroutineDispatcher, action: suspend CoroutineScope.() -> Unit): Job {
  val job = CoroutineScope(dispatcher).launch(block = action)
  onTermination { job.cancel() }
  return job
}

fun Lifetime.launchOnUi(action: suspend CoroutineScope.() -> Unit): Job = launchOn(EdtDispatcher, action)

fun Lifetime.launchBackground(action: suspend CoroutineScope.() -> Unit): Job = launchOn(Dispatchers.Default, action)
