/*
 * Runs as a no-argument task after a peer is accepted. It passes the peer address from acceptData
 * to callback only when a lazily linked string lookup returns non-null, and then schedules
 * lifetimeDefinition.terminate() on the application's event queue. A RuntimeException thrown by
 * callback is passed with two longs to a second linked call site, and the exception that site
 * returns is thrown in its place. Every call site and the shared BootstrapFactory handle are
 * linked on first use and cached in CallSiteLinkage.cells, so the first result stored in each slot
 * stays in use.
 */
package com.jetbrains.rdserver.connection2

import com.intellij.openapi.application.ModalityState
import com.intellij.util.application
import com.jetbrains.rd.ide.model.BootstrapFactory
import com.jetbrains.rd.platform.codeWithMe.network.quic.QuicServer
import com.jetbrains.rd.util.lifetime.LifetimeDefinition
import java.lang.invoke.CallSite
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType
import java.lang.invoke.WrongMethodTypeException
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicReferenceArray

internal class PeerAcceptTask(
  private val callback: (InetSocketAddress) -> Unit,
  private val acceptData: QuicServer.AcceptData,
  private val lifetimeDefinition: LifetimeDefinition,
) : () -> Unit {

  override operator fun invoke() {
    val i = 134497162701216L
    // When the linked call returns null, callback is skipped, but termination is still scheduled
    // below.
    if (decodeString(3133174543397689306L, i) != null) {
      try {
        callback(acceptData.peer)
      } catch (thrown: RuntimeException) {
        // This replaces the callback's exception with the one built by the slot 3 call site, which
        // receives the original exception and both longs; the terminate step below is then not
        // scheduled.
        throw linkException2(thrown, 3213593411858782685L, i)
      }
    }

    // ModalityState.any() lets the terminate runnable run even while a modal dialog is open; the
    // lifetime ends on the event thread, not on the thread that ran this task.
    application.invokeLater({ lifetimeDefinition.terminate() }, ModalityState.any())
  }

  private fun passThrough(e: RuntimeException): RuntimeException {
    return e
  }

  /**
   * Lazily links slot 0 and invokes its target with the two longs, returning the resulting string
   * or null.
   */
  private fun decodeString(p0: Long, p1: Long): String? {
    var site = CallSiteLinkage.cells.get(0)
    if (site == null) {
      // Concurrent first calls may each link a site, but keep retains only the first one stored.
      site = try {
        CallSiteLinkage.keep(
            0,
            CallSiteLinkage.site(
                handle0(),
                MethodHandles.lookup(),
                "",
                typeLong(),
            ),
            null
        )
      } catch (error: LinkageError) {
        // A cached LinkageError makes every later call rethrow it from get().
        CallSiteLinkage.keep(0, null, error)
      }
    }
    // invokeExact needs the (long, long) -> String shape that site() verified against typeLong().
    return try {
      (site.get() as CallSite).target.invokeExact(p0, p1) as String?
    } catch (thrown: Throwable) {
      throw CallSiteLinkage.pass(thrown)
    }
  }

  /**
   * Resolves the static bootstrap method on BootstrapFactory once and caches it in slot 1 for all
   * call sites.
   */
  private fun handle0(): MethodHandle {
    var site = CallSiteLinkage.cells.get(1)
    if (site == null) {
      site = try {
        CallSiteLinkage.keep(
            1,
            MethodHandles.lookup()
                .findStatic(
                    BootstrapFactory::class.java,
                    "",
                    typeBootstrap(),
                ),
            null
        )
      } catch (error: ReflectiveOperationException) {
        // failure() converts the reflective exception into a matching LinkageError before it is
        // cached.
        CallSiteLinkage.keep(1, null, CallSiteLinkage.failure(error))
      } catch (error: LinkageError) {
        CallSiteLinkage.keep(1, null, error)
      }
    }
    return site.get() as MethodHandle
  }

  private fun typeBootstrap(): MethodType {
    // This is the (Lookup, String, MethodType) -> CallSite shape passed to findStatic.
    return MethodType.methodType(CallSite::class.java, MethodHandles.Lookup::class.java, String::class.java, MethodType::class.java)
  }

  private fun typeLong(): MethodType {
    return MethodType.methodType(String::class.java, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
  }

  private fun linkException1(p0: Any, p1: Long, p2: Long): RuntimeException {
    var site = CallSiteLinkage.cells.get(2)
    if (site == null) {
      site = try {
        CallSiteLinkage.keep(
            2,
            CallSiteLinkage.site(
                handle0(),
                MethodHandles.lookup(),
                "",
                typeException(),
            ),
            null
        )
      } catch (error: LinkageError) {
        CallSiteLinkage.keep(2, null, error)
      }
    }
    return try {
      (site.get() as CallSite).target.invokeExact(p0, p1, p2) as RuntimeException
    } catch (thrown: Throwable) {
      throw CallSiteLinkage.pass(thrown)
    }
  }

  private fun typeException(): MethodType {
    // linkException2 relies on this shape: after site() has checked the target type, invokeExact
    // receives (Object, long, long) and the result is cast to RuntimeException.
    return MethodType.methodType(
        RuntimeException::class.java,
        Any::class.java,
        Long::class.javaPrimitiveType,
        Long::class.javaPrimitiveType,
    )
  }

  /**
   * Links slot 3 on first use and returns the RuntimeException that the target builds from p0, p1
   * and p2.
   */
  private fun linkException2(p0: Any, p1: Long, p2: Long): RuntimeException {
    var site = CallSiteLinkage.cells.get(3)
    if (site == null) {
      site = try {
        CallSiteLinkage.keep(
            3,
            CallSiteLinkage.site(
                handle0(),
                MethodHandles.lookup(),
                "",
                typeException(),
            ),
            null
        )
      } catch (error: LinkageError) {
        CallSiteLinkage.keep(3, null, error)
      }
    }
    // A failure inside the target is propagated unchanged through pass rather than returned.
    return try {
      (site.get() as CallSite).target.invokeExact(p0, p1, p2) as RuntimeException
    } catch (thrown: Throwable) {
      throw CallSiteLinkage.pass(thrown)
    }
  }

  /**
   * Pairs a linked value with an optional LinkageError, and get() throws the error in preference
   * to returning the value.
   */
  private class CallSiteLinkage private constructor(
    val value: Any?,
    val error: LinkageError?,
  ) {
    fun get(): Any? {
      if (error != null) throw error
      return value
    }

    companion object {
      /**
       * There are four slots: 0 for the string site, 1 for the bootstrap handle, and 2 and 3 for
       * the exception sites.
       */
      val cells: AtomicReferenceArray<CallSiteLinkage?> = AtomicReferenceArray(4)

      fun keep(cell: Int, value: Any?, error: LinkageError?): CallSiteLinkage {
        // Only a null slot is replaced, so the first stored entry wins and any later one is
        // discarded.
        cells.compareAndSet(cell, null, CallSiteLinkage(value, error))
        return cells.get(cell)!!
      }

      fun site(bootstrap: MethodHandle, vararg arguments: Any?): Any {
        return try {
          val made = bootstrap.invokeWithArguments(*arguments)
          if (made !is CallSite) throw ClassCastException()
          // The check compares the target type with the MethodType passed as the third bootstrap
          // argument.
          if (made.target.type() != arguments.get(2)) throw WrongMethodTypeException()
          made
        } catch (error: Error) {
          throw error
        } catch (thrown: Throwable) {
          // Non-Error throwables become BootstrapMethodError, which keeps linkage failures inside
          // the LinkageError family.
          throw BootstrapMethodError(thrown)
        }
      }

      fun constant(bootstrap: MethodHandle, vararg arguments: Any?): Any? {
        return try {
          if (bootstrap.type().parameterCount() < 2
              || bootstrap.type().parameterType(0) != MethodHandles.Lookup::class.java) {
            throw BootstrapMethodError()
          }
          MethodHandles.identity(arguments[2] as Class<*>).invoke(bootstrap.invokeWithArguments(*arguments))
        } catch (error: Error) {
          throw error
        } catch (thrown: Throwable) {
          throw BootstrapMethodError(thrown)
        }
      }

      fun failure(thrown: ReflectiveOperationException): LinkageError {
        val cause = thrown.cause
        // An existing LinkageError cause is returned as it is rather than wrapped.
        if (cause is LinkageError) return cause
        val error = when (thrown) {
          is IllegalAccessException -> IllegalAccessError(thrown.message)
          is NoSuchMethodException -> NoSuchMethodError(thrown.message)
          is NoSuchFieldException -> NoSuchFieldError(thrown.message)
          else -> IncompatibleClassChangeError(thrown.message)
        }
        // The new error's cause is the reflective exception's cause, or that exception itself when
        // it has none.
        error.initCause(cause ?: thrown)
        return error
      }

      fun pass(thrown: Throwable): RuntimeException {
        // This always throws, so the RuntimeException return type only lets callers write throw
        // pass(t).
        throw thrown
      }
    }
  }

  private companion object {
    val failureMessage: String = decode("", 127, intArrayOf(97, 117, 81, 83, 124, 55, 49))

    // XORs every character with the seed and a key cycling over seven values
    fun decode(encoded: String, seed: Int, keys: IntArray): String {
      val chars = encoded.toCharArray()
      var index = 0
      do {
        // keys[index % 7] restarts after seven characters, so index 7 is masked with keys[0]
        // again.
        chars[index] = (chars[index].code xor (seed xor keys[index % 7])).toChar()
        index++
      } while (index < chars.size)
      return String(chars).intern()
    }
  }
}
