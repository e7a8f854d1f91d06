/*
 * Like ConnectionHelper, it has only a private constructor and no members.
 */
package com.jetbrains.rdserver.connection

class ConnectionHelperStub private constructor()
