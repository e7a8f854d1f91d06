// Stand-in for the IDE host: a client's session with the application.
package com.intellij.openapi.client

interface ClientAppSession : ClientSession
