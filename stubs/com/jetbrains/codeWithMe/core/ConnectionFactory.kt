// Stand-in for the IDE host: makes the connections of a session, e.g. through a TURN relay.
package com.jetbrains.codeWithMe.core

interface ConnectionFactory
