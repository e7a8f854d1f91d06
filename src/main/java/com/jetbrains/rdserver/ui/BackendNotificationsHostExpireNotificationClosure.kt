/*
 * Marks a notification model expired and terminates a lifetime, unless a guard value says to skip.
 * The guard and the exceptions thrown on failure come from call sites linked lazily through a
 * static bootstrap method of BootstrapFactory. Each linked site, or the LinkageError from linking
 * it, lands in one of four shared cells, and the first entry stored in a cell is reused by every
 * later call.
 */
package com.jetbrains.rdserver.ui

import com.jetbrains.codeWithMe.model.NewNotificationModel
import com.jetbrains.rd.ide.model.BootstrapFactory
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import kotlinx.coroutines.CoroutineScope
import java.lang.invoke.CallSite
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType
import java.lang.invoke.WrongMethodTypeException
import java.util.concurrent.atomic.AtomicReferenceArray

internal class BackendNotificationsHostExpireNotificationClosure(private val model: NewNotificationModel, private val lifetime: LifetimeDefinition) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    val key = 17720601829778L
    // The skip decision is whatever the cell 0 site returns for these two numbers; the scope
    // argument is not used.
    val skip = FLAG(7300604793637128367L, key)
    try {
      try {
        if (skip) return
      } catch (e: IllegalStateException) {
        throw innerException(e, 7271404180201012035L, key)
      }
      // The model is flagged before the lifetime ends, so handlers run on termination can already
      // see it as expired.
      model.isExpired.set(true)
      lifetime.terminate()
    } catch (e: IllegalStateException) {
      // The caught exception and two numbers go to the cell 3 site, and the exception it returns
      // is thrown instead.
      throw outerException(e, 7271404180201012035L, key)
    }
  }

  // Guard flag resolved through the linked bootstrap call site.
  private fun FLAG(v0: Long, v1: Long): Boolean {
    // Cell 0 holds a site typed (long, long) -> boolean; a LinkageError while linking is cached
    // and rethrown on this and every later call.
    val handle = CallSiteLinkage.cells[0] ?: try { CallSiteLinkage.keep(0, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", MethodType.methodType(java.lang.Boolean.TYPE, Long::class.java, Long::class.java)), null) } catch (e: LinkageError) { CallSiteLinkage.keep(0, null, e) }
    try {
      return (handle.get() as CallSite).target.invokeExact(v0, v1) as Boolean
    } catch (t: Throwable) {
      throw CallSiteLinkage.pass(t)
    }
  }

  private fun bootstrapHandle(): MethodHandle {
    // Cell 1 caches the bootstrap handle, and a reflective lookup failure is first turned into a
    // LinkageError by failure.
    val linked = CallSiteLinkage.cells[1] ?: try {
      CallSiteLinkage.keep(1, MethodHandles.lookup().findStatic(BootstrapFactory::class.java, "", bootstrapType), null)
    } catch (e: ReflectiveOperationException) {
      CallSiteLinkage.keep(1, null, CallSiteLinkage.failure(e))
    } catch (e: LinkageError) {
      CallSiteLinkage.keep(1, null, e)
    }
    return linked.get() as MethodHandle
  }

  private fun innerException(value: Any?, v1: Long, v2: Long): IllegalStateException {
    // Cells 2 and 3 are linked separately with exceptionType, and each site takes the caught
    // exception and two longs.
    val handle = CallSiteLinkage.cells[2] ?: try { CallSiteLinkage.keep(2, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", exceptionType), null) } catch (e: LinkageError) { CallSiteLinkage.keep(2, null, e) }
    try {
      return (handle.get() as CallSite).target.invokeExact(value, v1, v2) as IllegalStateException
    } catch (t: Throwable) {
      throw CallSiteLinkage.pass(t)
    }
  }

  private fun outerException(value: Any?, v1: Long, v2: Long): IllegalStateException {
    val handle = CallSiteLinkage.cells[3] ?: try { CallSiteLinkage.keep(3, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", exceptionType), null) } catch (e: LinkageError) { CallSiteLinkage.keep(3, null, e) }
    try {
      return (handle.get() as CallSite).target.invokeExact(value, v1, v2) as IllegalStateException
    } catch (t: Throwable) {
      throw CallSiteLinkage.pass(t)
    }
  }

  private fun canonicalException(e: IllegalStateException): IllegalStateException = e

  // Caches a linked call site or bootstrap handle, or the linkage error raised while linking it.
  private class CallSiteLinkage(private val value: Any?, private val error: LinkageError?) {
    fun get(): Any? {
      if (error != null) throw error
      return value
    }

    companion object {
      val cells = AtomicReferenceArray<CallSiteLinkage?>(4)

      fun keep(index: Int, value: Any?, error: LinkageError?): CallSiteLinkage {
        // compareAndSet keeps the first entry, and a caller that loses a race gets the winner's
        // entry back.
        cells.compareAndSet(index, null, CallSiteLinkage(value, error))
        return cells[index]!!
      }

      fun site(bootstrap: MethodHandle, vararg callInfo: Any?): Any? {
        return try {
          val value = bootstrap.invokeWithArguments(*callInfo)
          if (value !is CallSite) throw ClassCastException()
          // A result that is not a CallSite, or whose target type differs from the type in
          // callInfo[2], is rejected; throwables that are not Errors become BootstrapMethodError.
          if (value.target.type() != callInfo[2]) throw WrongMethodTypeException()
          value
        } catch (error: Error) { throw error } catch (t: Throwable) { throw BootstrapMethodError(t) }
      }

      fun constant(bootstrap: MethodHandle, vararg callInfo: Any?): Any? {
        return try {
          if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup::class.java) throw BootstrapMethodError()
          MethodHandles.identity(callInfo[2] as Class<*>).invoke(bootstrap.invokeWithArguments(*callInfo))
        } catch (error: Error) { throw error } catch (t: Throwable) { throw BootstrapMethodError(t) }
      }

      /**
       * A LinkageError cause is returned as is; otherwise the error class follows the exception
       * kind, for example NoSuchMethodException gives NoSuchMethodError, and any other kind gives
       * IncompatibleClassChangeError.
       */
      fun failure(error: ReflectiveOperationException): LinkageError {
        val linkage = error.cause as? LinkageError
        if (linkage != null) return linkage
        var result: LinkageError = IncompatibleClassChangeError(error.message)
        if (error is IllegalAccessException) result = IllegalAccessError(error.message)
        if (error is NoSuchMethodException) result = NoSuchMethodError(error.message)
        if (error is NoSuchFieldException) result = NoSuchFieldError(error.message)
        result.initCause(error.cause ?: error)
        return result
      }

      /**
       * It is typed to return an exception so callers can write throw pass(t), but it rethrows t
       * itself and never returns.
       */
      fun pass(t: Throwable): RuntimeException {
        throw t
      }
    }
  }

  companion object {
    val bootstrapType: MethodType = MethodType.methodType(CallSite::class.java, MethodHandles.Lookup::class.java, String::class.java, MethodType::class.java)
    val exceptionType: MethodType = MethodType.methodType(IllegalStateException::class.java, Any::class.java, Long::class.java, Long::class.java)
  }
}
