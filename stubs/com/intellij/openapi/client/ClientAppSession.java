// Stand-in for the IDE host: a client's session with the application (Java, so that Kotlin reads isDisposed() as a property).
package com.intellij.openapi.client;

public interface ClientAppSession extends ClientSession {
  boolean isDisposed();
}
