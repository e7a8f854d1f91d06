// Stand-in for the IDE host: marks a light service (the container creates it on first request).
package com.intellij.openapi.components

@Target(AnnotationTarget.CLASS)
annotation class Service
