/*
 * Removes a remote keymap from the keymap manager's schemes, after logging the keymap model's name
 * at debug level behind a prefix decoded once per class initialization. invoke asks site0, linked
 * through a method-handle bootstrap on first use, for a value and returns without logging or
 * removing when it is null. The bootstrap handle and both sites are kept in CallSiteLinkage.cells,
 * where the first stored value or linkage error stays.
 */
package com.jetbrains.rdserver.unattendedHost

import com.intellij.openapi.keymap.ex.KeymapManagerEx
import com.jetbrains.codeWithMe.model.RemoteControlKeymap
import com.jetbrains.rd.ide.model.BootstrapFactory
import java.lang.invoke.CallSite
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType
import java.lang.invoke.WrongMethodTypeException
import java.util.concurrent.atomic.AtomicReferenceArray

internal class UnattendedHostRemoteControlHandlerRemoveKeymapClosure(
  private val manager: KeymapManagerEx,
  private val keymap: RemoteKeymapImpl,
  private val model: RemoteControlKeymap
) : () -> Unit {
  companion object {
    // Decoded once when the class is initialized
    private val logPrefix: String = decode("".toCharArray())

    /**
     * Rewrites each char in place by XOR with 10 xor a mask picked by its index mod 7; index 9,
     * for instance, has remainder 2 and mask 55.
     */
    private fun decode(chars: CharArray): String {
      var i = 0
      do {
        val mask = when (i % 7) {
          0 -> 120
          1 -> 91
          2 -> 55
          3 -> 108
          4 -> 122
          5 -> 86
          else -> 67
        }
        chars[i] = (chars[i].code xor (10 xor mask)).toChar()
        i++
      } while (i < chars.size)
      return String(chars).intern()
    }
  }

  override fun invoke() {
    val key = 92890379526853L
    val s = site0(2442730366444811635L, key)
    val logger = UnattendedHostRemoteControlHandler.logger
    val e: Throwable? = null
    val isDebugEnabled: Boolean
    try {
      // The debug flag is read inside the guarded block, so a runtime failure there surfaces as
      // the exception site1 builds from it.
      isDebugEnabled = logger.isDebugEnabled
      if (s == null) return
    }
    catch (x: RuntimeException) {
      throw site1(x, 2840056621831547847L, key)
    }
    if (isDebugEnabled) {
      // Logs the prefix followed by the model's name, only when debug logging is on.
      logger.debug(logPrefix + model.name, e)
    }

    // Reached only when site0 gave a non-null value.
    manager.schemeManager.removeScheme(keymap)
  }

  // Call sites are linked lazily through the bootstrap method and cached in CallSiteLinkage.cells
  private fun site0(p0: Long, p1: Long): String? {
    // Cell 0 is linked only on a miss; keep hands every racing thread the result stored first.
    var linked = CallSiteLinkage.cells[0]
    if (linked == null) {
      linked = try {
        // The site must have type1, (long, long) -> String, which invokeExact below requires
        // exactly.
        CallSiteLinkage.keep(0, CallSiteLinkage.site(handle0, MethodHandles.lookup(), "", type1), null)
      } catch (t: LinkageError) {
        // A linkage error is cached, so each later call rethrows it from get() without linking
        // again.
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
          // type0 is a bootstrap method's shape: lookup, name and method type in, CallSite out.
          CallSiteLinkage.keep(1, MethodHandles.lookup().findStatic(BootstrapFactory::class.java, "", type0), null)
        } catch (_x: ReflectiveOperationException) {
          // failure maps the reflective error to a LinkageError subtype so it is cached like other
          // linkage failures.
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
    // Cell 2 holds the exception site of type2, (Object, long, long) -> RuntimeException.
    var site = CallSiteLinkage.cells[2]
    if (site == null) {
      site = try {
        CallSiteLinkage.keep(2, CallSiteLinkage.site(handle0, MethodHandles.lookup(), "", type2), null)
      } catch (t: LinkageError) {
        CallSiteLinkage.keep(2, null, t)
      }
    }
    try {
      return (site.get() as CallSite).target.invokeExact(p0, p1, p2) as RuntimeException
    } catch (thrown: Throwable) {
      // pass rethrows thrown unchanged; its RuntimeException result only lets it stand after
      // throw.
      throw CallSiteLinkage.pass(thrown)
    }
  }

  private val type2: MethodType
    get() {
      return MethodType.methodType(RuntimeException::class.java, Any::class.java, java.lang.Long.TYPE, java.lang.Long.TYPE)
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
       * Three cells: 0 for site0, 1 for the bootstrap handle, 2 for site1.
       */
      val cells = AtomicReferenceArray<CallSiteLinkage>(3)

      fun keep(cell: Int, value: Any?, error: LinkageError?): CallSiteLinkage {
        // compareAndSet from null keeps the first linkage stored; a later caller reads that one
        // back.
        cells.compareAndSet(cell, null, CallSiteLinkage(value, error))
        return cells.get(cell)
      }

      fun site(bootstrap: MethodHandle, vararg args: Any?): Any? {
        try {
          val site = bootstrap.invokeWithArguments(*args)
          if (site !is CallSite) throw ClassCastException()
          // args[2] is the requested type; a site whose target type differs is refused.
          if (site.target.type() != args[2]) throw WrongMethodTypeException()
          return site
        } catch (e: Error) {
          throw e
        } catch (t: Throwable) {
          // Errors pass as they are; any other throwable is wrapped in a BootstrapMethodError.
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
        var e: LinkageError = IncompatibleClassChangeError(_x.message)
        if (_x is IllegalAccessException) e = IllegalAccessError(_x.message)
        if (_x is NoSuchMethodException) e = NoSuchMethodError(_x.message)
        if (_x is NoSuchFieldException) e = NoSuchFieldError(_x.message)
        // Example: a NoSuchFieldException without a cause becomes a NoSuchFieldError whose cause
        // is that exception.
        e.initCause(if (_x.cause == null) _x else _x.cause)
        return e
      }

      fun pass(thrown: Throwable): RuntimeException {
        throw thrown
      }
    }
  }


}
