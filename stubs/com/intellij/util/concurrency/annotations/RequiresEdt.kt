// Stand-in for the IDE host: marks code that must run on the EDT.
package com.intellij.util.concurrency.annotations

@Target(AnnotationTarget.FUNCTION)
annotation class RequiresEdt
