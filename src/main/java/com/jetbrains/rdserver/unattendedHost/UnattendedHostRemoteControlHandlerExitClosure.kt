/*
 * Exits the application, at once or after a delay, and calls through method-handle call sites that
 * it links on first use. invoke asks site0 for a value and exits immediately when that value is
 * null or the delay is zero, otherwise it schedules the exit on an Alarm. The bootstrap handle and
 * every site live in the shared CallSiteLinkage.cells, where the first value or linkage error
 * stored in a cell stays and every later call reuses it.
 */
package com.jetbrains.rdserver.unattendedHost

import com.intellij.openapi.application.ApplicationManager
import com.intellij.util.Alarm
import com.jetbrains.rd.ide.model.BootstrapFactory
import java.lang.invoke.CallSite
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType
import java.lang.invoke.WrongMethodTypeException
import java.util.concurrent.atomic.AtomicReferenceArray

internal object UnattendedHostRemoteControlHandlerExitClosure : (Int) -> Unit {
  override fun invoke(delay: Int) {
    val key = 134152183658867L
    val s = site0(-5021377062652137787L, key)
    val exitNow: Boolean
    try {
      // Example: delay 0 exits now whatever site0 returned; delay 300 with a non-null result
      // leaves the exit to the Alarm.
      exitNow = s == null || delay == 0
    } catch (x: RuntimeException) {
      val wrapped = try {
        throw site1(x, -4836959106870453576L, key)
      } catch (y: RuntimeException) {
        y
      }
      throw site2(wrapped, -4836959106870453576L, key)
    }
    if (exitNow) {
      try {
        ApplicationManager.getApplication().exit()
      } catch (x: RuntimeException) {
        throw site3(x, -4836959106870453576L, key)
      }
    } else {
      try {
        // The Alarm runs the exit after delay milliseconds, so this call returns before the
        // application exits.
        Alarm().addRequest({ ApplicationManager.getApplication().exit() }, delay)
      } catch (x: RuntimeException) {
        throw site2(x, -4836959106870453576L, key)
      }
    }
  }

  // Call sites are linked lazily through the bootstrap method and cached in CallSiteLinkage.cells
  private fun site0(p0: Long, p1: Long): String? {
    // Cell 0 is linked only on a miss; when two threads link at once, keep hands both the result
    // stored first.
    var linked = CallSiteLinkage.cells[0]
    if (linked == null) {
      linked = try {
        // The bootstrap handle gets a lookup, a name and type1, the (long, long) -> String type
        // that invokeExact below must match exactly.
        CallSiteLinkage.keep(0, CallSiteLinkage.site(handle0, MethodHandles.lookup(), "", type1), null)
      } catch (t: LinkageError) {
        // The linkage error is cached as well, so each later call rethrows it from get() rather
        // than linking again.
        CallSiteLinkage.keep(0, null, t)
      }
    }
    try {
      return (linked.get() as CallSite).target.invokeExact(p0, p1) as String?
    } catch (thrown: Throwable) {
      throw CallSiteLinkage.pass(thrown)
    }
  }

  private val handle0: MethodHandle
    get() {
      var target = CallSiteLinkage.cells[1]
      if (target == null) {
        target = try {
          // type0 is the shape of a bootstrap method: lookup, name and method type in, CallSite
          // out.
          CallSiteLinkage.keep(1, MethodHandles.lookup().findStatic(BootstrapFactory::class.java, "", type0), null)
        } catch (_x: ReflectiveOperationException) {
          CallSiteLinkage.keep(1, null, CallSiteLinkage.failure(_x))
        } catch (t: LinkageError) {
          CallSiteLinkage.keep(1, null, t)
        }
      }
      return target.get() as MethodHandle
    }

  private val type0: MethodType
    get() {
      return MethodType.methodType(CallSite::class.java, MethodHandles.Lookup::class.java, String::class.java, MethodType::class.java)
    }

  private val type1: MethodType
    get() {
      return MethodType.methodType(String::class.java, java.lang.Long.TYPE, java.lang.Long.TYPE)
    }

  private fun site1(p0: Any?, p1: Long, p2: Long): RuntimeException {
    return linkedException(2, p0, p1, p2)
  }

  private val type2: MethodType
    get() {
      return MethodType.methodType(RuntimeException::class.java, Any::class.java, java.lang.Long.TYPE, java.lang.Long.TYPE)
    }

  private fun site2(p0: Any?, p1: Long, p2: Long): RuntimeException {
    return linkedException(3, p0, p1, p2)
  }

  private fun site3(p0: Any?, p1: Long, p2: Long): RuntimeException {
    return linkedException(4, p0, p1, p2)
  }

  // Links the exception call site in the given cell once and invokes it
  private fun linkedException(cell: Int, p0: Any?, p1: Long, p2: Long): RuntimeException {
    // Each exception site links to type2, (Object, long, long) -> RuntimeException, in its own
    // cell.
    var site = CallSiteLinkage.cells[cell]
    if (site == null) {
      site = try {
        CallSiteLinkage.keep(cell, CallSiteLinkage.site(handle0, MethodHandles.lookup(), "", type2), null)
      } catch (t: LinkageError) {
        CallSiteLinkage.keep(cell, null, t)
      }
    }
    try {
      return (site.get() as CallSite).target.invokeExact(p0, p1, p2) as RuntimeException
    } catch (thrown: Throwable) {
      throw CallSiteLinkage.pass(thrown)
    }
  }

  private fun unwrap(x: RuntimeException): RuntimeException {
    return x
  }

  /**
   * Holds either the linked value or the LinkageError met while linking; get returns the one or
   * throws the other.
   */
  private class CallSiteLinkage(val value: Any?, val error: LinkageError?) {
    fun get(): Any? {
      if (error != null) {
        throw error
      }
      return value
    }

    companion object {
      /**
       * Five cells: 0 for site0, 1 for the bootstrap handle, 2 to 4 for site1 to site3.
       */
      val cells = AtomicReferenceArray<CallSiteLinkage>(5)

      fun keep(cell: Int, value: Any?, error: LinkageError?): CallSiteLinkage {
        // Only a cell that is still null is set, so the first stored linkage wins and later
        // callers read that one back.
        cells.compareAndSet(cell, null, CallSiteLinkage(value, error))
        return cells.get(cell)
      }

      fun site(bootstrap: MethodHandle, vararg args: Any?): Any? {
        try {
          val site = bootstrap.invokeWithArguments(*args)
          if (site !is CallSite) throw ClassCastException()
          // args[2] is the requested type, so a site whose target type differs is refused.
          if (site.target.type() != args[2]) throw WrongMethodTypeException()
          return site
        } catch (e: Error) {
          // Errors pass unchanged; any other throwable from the bootstrap is wrapped in a
          // BootstrapMethodError.
          throw e
        } catch (t: Throwable) {
          throw BootstrapMethodError(t)
        }
      }

      fun constant(bootstrap: MethodHandle, vararg args: Any?): Any? {
        try {
          if (bootstrap.type().parameterCount() < 2
            || bootstrap.type().parameterType(0) != MethodHandles.Lookup::class.java) {
            throw BootstrapMethodError()
          }
          return MethodHandles.identity(args[2] as Class<*>).invoke(bootstrap.invokeWithArguments(*args))
        } catch (e: Error) {
          throw e
        } catch (t: Throwable) {
          throw BootstrapMethodError(t)
        }
      }

      fun failure(_x: ReflectiveOperationException): LinkageError {
        if (_x.cause is LinkageError) {
          return _x.cause as LinkageError
        }
        // Example: a NoSuchMethodException with no cause becomes a NoSuchMethodError caused by
        // that exception; a cause that is already a LinkageError is returned as it is.
        var e: LinkageError = IncompatibleClassChangeError(_x.message)
        if (_x is IllegalAccessException) e = IllegalAccessError(_x.message)
        if (_x is NoSuchMethodException) e = NoSuchMethodError(_x.message)
        if (_x is NoSuchFieldException) e = NoSuchFieldError(_x.message)
        e.initCause(if (_x.cause == null) _x else _x.cause)
        return e
      }

      /**
       * Rethrows thrown unchanged; the declared RuntimeException result only lets a call stand
       * after throw.
       */
      fun pass(thrown: Throwable): RuntimeException {
        throw thrown
      }
    }
  }


}
