package com.jetbrains.rdserver.portForwarding.utils

internal object LsofInfoUtilGetPidsUsingPortClosure5 : (String) -> Boolean {
  override fun invoke(it: String): Boolean = !(it.isBlank())
}
