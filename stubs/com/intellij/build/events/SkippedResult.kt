// Stand-in for the IDE host: a skipped build or step.
package com.intellij.build.events

class SkippedResult : EventResult
