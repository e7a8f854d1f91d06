/*
 * Runs a wrapped action only when told it is not suppressed. Any RuntimeException the action
 * throws is handed to a call site, linked at runtime, whose result is the exception that gets
 * rethrown. Linking works in a set order: site0 asks handle0 for the bootstrap method, and handle0
 * uses type0 for that method's signature. site0 then bootstraps a call site of type type1. Linkage
 * caches each linked value, or the LinkageError raised while linking it, in a shared atomic array,
 * so every later call reuses the same result or fails the same way.
 */
package com.jetbrains.rdserver.daemon

import com.jetbrains.rd.ide.model.BootstrapFactory
import java.lang.invoke.CallSite
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType
import java.lang.invoke.WrongMethodTypeException
import java.util.concurrent.atomic.AtomicReferenceArray

internal class BackendMarkupSuppressorOnReleaseClosure(private val action: () -> Unit) : Function1<Boolean, Unit> {
  override fun invoke(suppressed: Boolean) {
    try {
      // A true flag makes the call a no-op, so the action runs only for false.
      if (!suppressed) {
        action()
      }
    } catch (ex: RuntimeException) {
      // The caught exception and both constants are passed unchanged to the linked target, and
      // whatever exception it returns is thrown in place of the original.
      throw site0(ex, -136348527125224992, 66425265126395)
    }
  }
  
  private companion object {
    @JvmStatic
    fun passThrough(ex: RuntimeException): RuntimeException = ex
    
    // Links the call site on first use and lets it map the caught exception to the one to rethrow
    @JvmStatic
    fun site0(p0: Any, p1: Long, p2: Long): RuntimeException {
      // Cell 0 holds the call site. Threads that race on the first use may each link one, but keep
      // stores only the first, and all of them then use that one.
      var result = Linkage.cells.get(0)
      if (result == null) result = try {
        Linkage.keep(
          0,
          Linkage.site(handle0(), MethodHandles.lookup(), "", type1()),
          null
        )
      } catch (error: LinkageError) {
        // The error is stored rather than rethrown here so that get raises it now and on every
        // later call, with no second linking attempt.
        Linkage.keep(0, null, error)
      }
      try {
        // invokeExact needs the target type to be exactly (Object, long, long)RuntimeException,
        // which site checked against type1 while linking.
        return (result.get() as CallSite).getTarget().invokeExact(p0, p1, p2) as RuntimeException
      } catch (throwable: Throwable) {
        // Anything thrown by the target, checked or not, is rethrown as it is.
        throw Linkage.pass(throwable)
      }
    }
    
    @JvmStatic
    fun handle0(): MethodHandle {
      // Cell 1 caches the bootstrap method handle used for linking cell 0.
      var result = Linkage.cells.get(1)
      if (result == null) result = try {
        Linkage.keep(
          1,
          MethodHandles.lookup()
            .findStatic(BootstrapFactory::class.java, "", type0()),
          null
        )
      } catch (error: ReflectiveOperationException) {
        // Reflective exceptions are turned into a LinkageError first, so they can be cached like
        // the other failures.
        Linkage.keep(1, null, Linkage.failure(error))
      } catch (error: LinkageError) {
        Linkage.keep(1, null, error)
      }
      return result.get() as MethodHandle
    }
    
    @JvmStatic
    fun type0(): MethodType {
      // This is the standard bootstrap signature: (Lookup, String, MethodType) returning CallSite.
      return MethodType.methodType(CallSite::class.java, MethodHandles.Lookup::class.java, String::class.java, MethodType::class.java)
    }
    
    @JvmStatic
    fun type1(): MethodType {
      // Long::class.java is the primitive long here, which matches the long parameters of site0.
      return MethodType.methodType(RuntimeException::class.java, Any::class.java, Long::class.java, Long::class.java)
    }
  }
  
  // A linked value, or the error raised while linking it, kept once per cell
  private class Linkage(val value: Any?, val error: LinkageError?) {
    fun get(): Any? {
      if (error != null) {
        throw error
      }
      return value
    }
    
    companion object {
      val cells = AtomicReferenceArray<Linkage?>(2)
      
      fun keep(cell: Int, value: Any?, error: LinkageError?): Linkage {
        // The write succeeds only while the cell is empty, and the read that follows returns
        // whatever won.
        cells.compareAndSet(cell, null, Linkage(value, error))
        return cells.get(cell)!!
      }
      
      fun site(bootstrap: MethodHandle, vararg arguments: Any?): Any? {
        try {
          val made = bootstrap.invokeWithArguments(*arguments)
          if (made !is CallSite) {
            throw ClassCastException()
          }
          // arguments[2] is the requested MethodType. A mismatch, like a non-CallSite result, is a
          // RuntimeException, so the catch below wraps it in BootstrapMethodError.
          if (made.getTarget().type() != arguments[2]) {
            throw WrongMethodTypeException()
          }
          return made
        } catch (error: Error) {
          throw error
        } catch (thrown: Throwable) {
          throw BootstrapMethodError(thrown)
        }
      }
      
      fun constant(bootstrap: MethodHandle, vararg arguments: Any?): Any? {
        try {
          if (bootstrap.type().parameterCount() < 2
            || bootstrap.type().parameterType(0) != MethodHandles.Lookup::class.java) {
            throw BootstrapMethodError()
          }
          return MethodHandles.identity(arguments[2] as Class<*>).invoke(bootstrap.invokeWithArguments(*arguments))
        } catch (error: Error) {
          throw error
        } catch (thrown: Throwable) {
          throw BootstrapMethodError(thrown)
        }
      }
      
      fun failure(thrown: ReflectiveOperationException): LinkageError {
        val cause = thrown.cause
        // If the reflective exception already wraps a LinkageError, that error is reused as it is.
        if (cause is LinkageError) {
          return cause
        }
        var error: LinkageError = IncompatibleClassChangeError(thrown.message)
        if (thrown is IllegalAccessException) {
          error = IllegalAccessError(thrown.message)
        }
        if (thrown is NoSuchMethodException) {
          error = NoSuchMethodError(thrown.message)
        }
        if (thrown is NoSuchFieldException) {
          error = NoSuchFieldError(thrown.message)
        }
        // For example, a NoSuchMethodException without a cause becomes a NoSuchMethodError with
        // the same message, whose cause is that exception.
        error.initCause(thrown.cause ?: thrown)
        return error
      }
      
      fun pass(thrown: Throwable): RuntimeException = throw thrown
    }
  }
}
