// Stand-in for the IDE host: protocol model of an action registered for a client.
package com.jetbrains.rd.ide.model

abstract class ActionRegistrationModel
