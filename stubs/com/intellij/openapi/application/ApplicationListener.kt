// Stand-in for the IDE host: hears of the application's write actions.
package com.intellij.openapi.application

interface ApplicationListener {
  /** A write action starts; [action] is what runs in it. */
  fun writeActionStarted(action: Any) {}
}
