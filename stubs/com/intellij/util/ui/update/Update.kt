// Stand-in for the IDE host: a task for a merging queue; queued tasks with equal identities merge into the last one.
package com.intellij.util.ui.update

abstract class Update(val identity: Any) : Runnable
