// Stand-in for the IDE host: a predicate.
package com.intellij.util;

public interface BooleanFunction<S> {
  boolean fun(S s);
}
