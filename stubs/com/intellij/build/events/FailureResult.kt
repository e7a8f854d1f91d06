// Stand-in for the IDE host: a failed build or step.
package com.intellij.build.events

class FailureResult : EventResult
