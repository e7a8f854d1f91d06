/*
 * Runs as a suspend callback that takes a lifetime and an address but reads neither. It fetches a
 * string through a lazily linked call site, returns early when that string is null, and otherwise
 * throws an IllegalStateException if label is nonzero. Linking goes from decodeString to
 * CallSiteLinkage.site, which calls the static bootstrap handle that handle0 finds on
 * BootstrapFactory. Each linked site, handle or linkage error is cached in a shared slot of
 * CallSiteLinkage.cells, and the first value stored in a slot is the one every caller uses.
 */
package com.jetbrains.rdserver.connection2

import com.jetbrains.rd.ide.model.BootstrapFactory
import com.jetbrains.rd.util.lifetime.Lifetime
import java.lang.invoke.CallSite
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType
import java.lang.invoke.WrongMethodTypeException
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicReferenceArray

/**
 * With label at its default of 0, invoke returns normally; any other value makes it throw once the
 * linked string comes back non-null.
 */
internal class AddressAcceptor(
  var label: Int = 0,
) : suspend (Lifetime, InetSocketAddress) -> Unit {

  override suspend operator fun invoke(lifetime: Lifetime, address: InetSocketAddress) {
    val i = 47418817255746L
    // A null result from the linked call ends invoke before label is examined.
    val text = decodeString(1988643620300597048L, i) ?: return
    if (label != 0) {
      // failureMessage is computed once, when the companion object is initialized, and is not
      // rebuilt for each call.
      val message: String = failureMessage
      throw IllegalStateException(message)
    }
  }

  private fun passThrough(e: IllegalStateException): IllegalStateException {
    return e
  }

  /**
   * Links slot 0 on first use and then calls the site's target with both longs, returning whatever
   * string or null the bootstrap-provided target produces.
   */
  private fun decodeString(p0: Long, p1: Long): String? {
    var site = CallSiteLinkage.cells.get(0)
    if (site == null) {
      // Threads that race here may each link a site, but keep stores only the first result, so
      // later callers all share the same CallSite.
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
        // A linkage failure is stored in the slot, so every later call rethrows that same error
        // instead of trying to link again.
        CallSiteLinkage.keep(0, null, error)
      }
    }
    // invokeExact needs the call shape (long, long) -> String to match the target type exactly;
    // site() has already checked the target against typeLong().
    return try {
      (site.get() as CallSite).target.invokeExact(p0, p1) as String?
    } catch (thrown: Throwable) {
      // pass rethrows the original throwable unchanged; wrapping the call in throw only lets
      // Kotlin treat this branch as not returning.
      throw CallSiteLinkage.pass(thrown)
    }
  }

  /**
   * Finds the static bootstrap method on BootstrapFactory and caches it in slot 1, which every
   * call site in this class shares.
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
        CallSiteLinkage.keep(1, null, CallSiteLinkage.failure(error))
      } catch (error: LinkageError) {
        CallSiteLinkage.keep(1, null, error)
      }
    }
    // get() rethrows a cached lookup error, so a missing bootstrap method fails the same way on
    // every call.
    return site.get() as MethodHandle
  }

  private fun typeBootstrap(): MethodType {
    // Uses the standard bootstrap shape (Lookup, String, MethodType) -> CallSite that handle0
    // passes to findStatic.
    return MethodType.methodType(CallSite::class.java, MethodHandles.Lookup::class.java, String::class.java, MethodType::class.java)
  }

  private fun typeLong(): MethodType {
    // This must stay in step with the arguments and cast in decodeString, or site() throws
    // WrongMethodTypeException.
    return MethodType.methodType(String::class.java, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
  }

  private fun linkException1(p0: Any, p1: Long, p2: Long): IllegalStateException {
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
      (site.get() as CallSite).target.invokeExact(p0, p1, p2) as IllegalStateException
    } catch (thrown: Throwable) {
      throw CallSiteLinkage.pass(thrown)
    }
  }

  private fun typeException(): MethodType {
    return MethodType.methodType(
        IllegalStateException::class.java,
        Any::class.java,
        Long::class.javaPrimitiveType,
        Long::class.javaPrimitiveType,
    )
  }

  private fun linkException2(p0: Any, p1: Long, p2: Long): IllegalStateException {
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
    return try {
      (site.get() as CallSite).target.invokeExact(p0, p1, p2) as IllegalStateException
    } catch (thrown: Throwable) {
      throw CallSiteLinkage.pass(thrown)
    }
  }

  /**
   * Holds either a linked value or the LinkageError raised while linking it, so a cached slot can
   * replay a failure.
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
       * Slot 0 holds the string call site, slot 1 the bootstrap handle, and slots 2 and 3 the
       * exception-building call sites.
       */
      val cells: AtomicReferenceArray<CallSiteLinkage?> = AtomicReferenceArray(4)

      fun keep(cell: Int, value: Any?, error: LinkageError?): CallSiteLinkage {
        // compareAndSet writes only into an empty slot, so a value that arrives later is dropped
        // and the earlier one is returned.
        cells.compareAndSet(cell, null, CallSiteLinkage(value, error))
        return cells.get(cell)!!
      }

      fun site(bootstrap: MethodHandle, vararg arguments: Any?): Any {
        return try {
          val made = bootstrap.invokeWithArguments(*arguments)
          if (made !is CallSite) throw ClassCastException()
          // arguments[2] is the requested MethodType, so a CallSite with a different target type
          // is rejected here.
          if (made.target.type() != arguments.get(2)) throw WrongMethodTypeException()
          made
        } catch (error: Error) {
          throw error
        } catch (thrown: Throwable) {
          // Errors pass through as they are, while any other throwable is wrapped in
          // BootstrapMethodError, the same rule the JVM applies when it links invokedynamic.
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
        // If reflection already carries a LinkageError as its cause, that error is reused
        // directly.
        if (cause is LinkageError) return cause
        val error = when (thrown) {
          is IllegalAccessException -> IllegalAccessError(thrown.message)
          is NoSuchMethodException -> NoSuchMethodError(thrown.message)
          is NoSuchFieldException -> NoSuchFieldError(thrown.message)
          else -> IncompatibleClassChangeError(thrown.message)
        }
        // For example, a NoSuchMethodException with no cause becomes a NoSuchMethodError whose
        // cause is that exception.
        error.initCause(cause ?: thrown)
        return error
      }

      fun pass(thrown: Throwable): RuntimeException {
        // The declared return type is never produced, because this method always throws.
        throw thrown
      }
    }
  }

  private companion object {
    val failureMessage: String = decode("", 76, intArrayOf(86, 123, 59, 12, 4, 60, 124))

    // XORs every character with the seed and a key cycling over seven values
    fun decode(encoded: String, seed: Int, keys: IntArray): String {
      val chars = encoded.toCharArray()
      var index = 0
      do {
        // The key index wraps every seven characters, so index 9 uses keys[2], the same key as
        // index 2.
        chars[index] = (chars[index].code xor (seed xor keys[index % 7])).toChar()
        index++
      } while (index < chars.size)
      // intern() returns the pooled instance, so equal decoded strings share one object.
      return String(chars).intern()
    }
  }
}
