// Stand-in for the IDE host: a function from a parameter to a result.
package com.intellij.util;

public interface Function<Param, Result> {
  Result fun(Param param);
}
