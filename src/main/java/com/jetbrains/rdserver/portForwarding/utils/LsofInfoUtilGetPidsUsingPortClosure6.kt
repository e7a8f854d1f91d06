package com.jetbrains.rdserver.portForwarding.utils

internal object LsofInfoUtilGetPidsUsingPortClosure6 : (String) -> Int? {
  override fun invoke(it: String): Int? = it.toIntOrNull()
}
