// Stand-in for the IDE host: the result of a finished build or step.
package com.intellij.build.events

interface EventResult
