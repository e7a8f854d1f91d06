// Stand-in for the IDE host: marks the enums of access levels a guest may be given.
package com.jetbrains.rd.actions

interface AccessLevelMarker
