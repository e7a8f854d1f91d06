// Stand-in for the IDE host: the permissions something needs, by name.
package com.jetbrains.rd.platform.codeWithMe.permissions

class AccessRequirements(val names: List<String>)
