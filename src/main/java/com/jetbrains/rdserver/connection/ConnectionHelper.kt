/*
 * A class whose only constructor is private, so no outside code can create one.
 */
package com.jetbrains.rdserver.connection

class ConnectionHelper private constructor()
