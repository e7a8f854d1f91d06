// Stand-in for the IDE host: a predicate.
package com.intellij.openapi.util;

public interface Condition<T> {
  boolean value(T t);
}
