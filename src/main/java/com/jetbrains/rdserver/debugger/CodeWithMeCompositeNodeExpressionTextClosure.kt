/*
 * Returns a debugger expression's text, but only when a linked call, given two long constants,
 * returns null. Any non-null result from that call makes the closure return null. Call sites are
 * linked on first use: a bootstrap handle looked up on BootstrapFactory is invoked with a lookup,
 * a name and a method type. Each resulting CallSite, and the handle itself, is cached in one of
 * the three shared slots of CallLinkage.cells. A RuntimeException raised while reading the
 * expression goes through a second linked site, and the exception it returns is thrown instead.
 */
package com.jetbrains.rdserver.debugger

import com.intellij.xdebugger.XExpression
import com.jetbrains.rd.ide.model.BootstrapFactory
import com.jetbrains.rdserver.actions.ActionTimestamp
import java.lang.invoke.CallSite
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType
import java.lang.invoke.WrongMethodTypeException
import java.util.concurrent.atomic.AtomicReferenceArray

object CodeWithMeCompositeNodeExpressionTextClosure : (XExpression?) -> String? {
  override fun invoke(expression: XExpression?): String? {
    // The linked target receives both longs and its result chooses the branch below. The first
    // call links slot 0, and later calls reuse that site.
    val timestamps = loadTimestamps(-2128771059293821392, 14652996249337)
    try {
      if (timestamps == null && expression != null) {
        return expression.expression
      }
      return null
    } catch (e: RuntimeException) {
      // passThroughSite returns the exception that is thrown here. If that call throws on its own,
      // its throwable escapes instead.
      throw passThroughSite(e, -2021388777445626474, 14652996249337)
    }
  }

  private fun passThrough(e: RuntimeException): RuntimeException {
    return e
  }

  private fun loadTimestamps(e: Long, timestamps: Long): Array<ActionTimestamp>? {
    // Slot 0 holds the call site, and linking it first links the bootstrap handle in slot 1. A
    // LinkageError is stored in place of a site, so every later call rethrows that same error from
    // get().
    val linkage = CallLinkage.cells[0] ?: try {
      CallLinkage.keep(
        0, CallLinkage.site(
          bootstrapHandle(), MethodHandles.lookup(), "ð", timestampsType()
        ), null
      )
    } catch (ex: LinkageError) {
      CallLinkage.keep(0, null, ex)
    }
    try {
      // invokeExact needs the target type to equal timestampsType exactly, and site already
      // checked this when linking.
      return (linkage.get() as CallSite).target.invokeExact(e, timestamps) as Array<ActionTimestamp>?
    } catch (thrown: Throwable) {
      // pass rethrows the throwable unchanged, so checked throwables escape unwrapped and the
      // outer throw is never reached.
      throw CallLinkage.pass(thrown)
    }
  }

  private fun bootstrapHandle(): MethodHandle {
    val linkage = CallLinkage.cells[1] ?: try {
      CallLinkage.keep(
        1, MethodHandles.lookup()
          .findStatic(
            BootstrapFactory::class.java, "a", bootstrapType()
          ), null
      )
    } catch (ex: ReflectiveOperationException) {
      // Reflective failures are turned into a matching LinkageError so they can be cached in the
      // same slot as linkage errors.
      CallLinkage.keep(1, null, CallLinkage.failure(ex))
    } catch (ex: LinkageError) {
      CallLinkage.keep(1, null, ex)
    }
    return linkage.get() as MethodHandle
  }

  /**
   * Builds the bootstrap shape (Lookup, String, MethodType) returning CallSite, which findStatic
   * must match.
   */
  private fun bootstrapType(): MethodType {
    val result = arrayOfNulls<Class<*>>(3)
    result[0] = MethodHandles.Lookup::class.java
    result[1] = String::class.java
    result[2] = MethodType::class.java
    return MethodType.methodType(CallSite::class.java, result)
  }

  private fun timestampsType(): MethodType {
    val result = arrayOfNulls<Class<*>>(2)
    result[0] = java.lang.Long.TYPE
    result[1] = java.lang.Long.TYPE
    return MethodType.methodType(
      Array<ActionTimestamp>::class.java, result
    )
  }

  private fun passThroughSite(
    e: Any?, expression: Long, text: Long
  ): RuntimeException {
    var linkage = CallLinkage.cells[2]
    if (linkage == null) {
      try {
        linkage = CallLinkage.keep(
          2, CallLinkage.site(
            bootstrapHandle(), MethodHandles.lookup(), "ð", passThroughType()
          ), null
        )
      } catch (ex: LinkageError) {
        linkage = CallLinkage.keep(2, null, ex)
      }
    }
    try {
      // The target type (Object, long, long)RuntimeException was checked against passThroughType
      // when slot 2 was linked.
      return (linkage.get() as CallSite).target.invokeExact(e, expression, text) as RuntimeException
    } catch (thrown: Throwable) {
      throw CallLinkage.pass(thrown)
    }
  }

  private fun passThroughType(): MethodType {
    val result = arrayOfNulls<Class<*>>(3)
    result[0] = Any::class.java
    result[1] = java.lang.Long.TYPE
    result[2] = java.lang.Long.TYPE
    return MethodType.methodType(RuntimeException::class.java, result)
  }

  // Caches a linked call site or bootstrap handle, or the error raised while linking it.
  private class CallLinkage(
    private val value: Any?,
    private val error: LinkageError?,
  ) {

    /**
     * Returns the cached value or rethrows the cached error, and both are fixed at construction.
     */
    fun get(): Any? {
      if (error != null) {
        throw error
      }
      return value
    }

    companion object {
      /**
       * Slot 0 holds the timestamps call site, slot 1 the bootstrap handle and slot 2 the
       * pass-through call site.
       */
      val cells = AtomicReferenceArray<CallLinkage?>(3)

      fun keep(
        index: Int,
        value: Any?,
        error: LinkageError?,
      ): CallLinkage {
        // Only the first entry stored in a slot survives. A thread that loses the race gets the
        // winner's entry, so all callers share one site or one error.
        cells.compareAndSet(index, null, CallLinkage(value, error))
        return cells[index]!!
      }

      fun site(bootstrap: MethodHandle, vararg details: Any?): Any? {
        val linkage: Any?
        try {
          // details is (lookup, name, type), so details[2] is the requested MethodType that is
          // compared below.
          linkage = bootstrap.invokeWithArguments(*details)
          if (linkage !is CallSite) {
            throw ClassCastException()
          }
          if (linkage.target.type() != details[2]) {
            throw WrongMethodTypeException()
          }
          return linkage
        } catch (cause: Error) {
          throw cause
        } catch (thrown: Throwable) {
          val ex: Throwable = thrown
          throw BootstrapMethodError(ex)
        }
      }

      fun constant(bootstrap: MethodHandle, vararg details: Any?): Any? {
        try {
          val bootstrapType = bootstrap.type()
          if (bootstrapType.parameterCount() < 2 ||
            bootstrapType.parameterType(0) != MethodHandles.Lookup::class.java
          ) {
            throw BootstrapMethodError()
          }
          val sourceType = details[2] as Class<*>
          val identity = MethodHandles.identity(sourceType)
          return identity.invoke(bootstrap.invokeWithArguments(*details))
        } catch (cause: Error) {
          throw cause
        } catch (thrown: Throwable) {
          val ex: Throwable = thrown
          throw BootstrapMethodError(ex)
        }
      }

      fun failure(
        throwable: ReflectiveOperationException,
      ): LinkageError {
        // A LinkageError cause is returned as is. Otherwise the exception type picks the error,
        // and IncompatibleClassChangeError is the default.
        if (throwable.cause is LinkageError) {
          return throwable.cause as LinkageError
        }
        var error: LinkageError = IncompatibleClassChangeError(throwable.message)
        if (throwable is IllegalAccessException) {
          error = IllegalAccessError(
            throwable.message
          )
        }
        if (throwable is NoSuchMethodException) {
          error = NoSuchMethodError(throwable.message)
        }
        if (throwable is NoSuchFieldException) {
          error = NoSuchFieldError(throwable.message)
        }
        // The cause is the wrapped cause when one exists, otherwise the reflective exception
        // itself. For example, a NoSuchMethodException with no cause becomes a NoSuchMethodError
        // caused by it.
        error.initCause(if (throwable.cause == null) throwable else throwable.cause)
        return error
      }

      fun pass(throwable: Throwable): RuntimeException {
        throw throwable
      }
    }
  }
}
