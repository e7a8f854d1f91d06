// Stand-in for the IDE host: marks of an API's status.
package org.jetbrains.annotations

class ApiStatus private constructor() {
  annotation class Experimental
  annotation class ScheduledForRemoval
}
