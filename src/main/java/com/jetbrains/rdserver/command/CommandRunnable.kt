/*
 * Wraps a lambda as a Runnable and, when the class initializes, links call sites through a
 * bootstrap method handle found by reflection. Each linked handle, or the linkage error raised
 * while linking it, is cached in one of three shared slots: slot 1 holds the bootstrap handle, and
 * slots 0 and 2 hold the two call sites. Initialization calls the slot 0 site with two longs and,
 * only if it returns null, calls the slot 2 site with a new two-element array. The static
 * accessors read and replace the array that other code may set.
 */
package com.jetbrains.rdserver.command

import com.jetbrains.rd.ide.model.BootstrapFactory
import java.lang.invoke.CallSite
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType
import java.lang.invoke.WrongMethodTypeException
import java.util.concurrent.atomic.AtomicReferenceArray

class CommandRunnable(private val command: () -> Any?):Runnable  {

  companion object {
    private var table: IntArray? = null
    // Looks the table up through dynamically linked call sites and stores a fresh one when none is returned
    init { val salt = 79657911750290L
      // A slot that is already filled is reused. A LinkageError raised while linking is stored in
      // the slot, so each later get() rethrows that error instead of linking again.
      var cell = LinkageCell.cells.get(0)  ?: try {LinkageCell.keep(0  , LinkageCell.site (resolveBootstrap() , MethodHandles.lookup() , "\u00f0" , tableType())  , null)} catch(linkageError:LinkageError) {LinkageCell.keep(0  , null , linkageError)}
      // The site has type (long, long) -> IntArray, and a null result selects the store branch
      // below.
      if (((cell.get() as CallSite).target.invokeExact(-8436740090012709464L , salt) as IntArray?) == null) {
        cell = LinkageCell.cells.get(2) ?: try {LinkageCell.keep(2  , LinkageCell.site (resolveBootstrap() , MethodHandles.lookup() , "\u00f0" , storeType())  , null)} catch(linkageError0:LinkageError) {LinkageCell.keep(2  , null , linkageError0)}
        (cell.get() as CallSite).target.invoke(IntArray(2) , -8436554247435655544L , salt)
      } }

    @JvmStatic
    fun table(table: IntArray?) {
      this.table = table
    }

    @JvmStatic
    fun table(): IntArray? {
      return table
    }

    private fun resolveBootstrap():MethodHandle {
      // Reflective lookup failures are turned into LinkageErrors by failure and cached in slot 1,
      // so every later call rethrows the same error.
      return (LinkageCell.cells.get(1) ?: try {LinkageCell.keep(1  , MethodHandles.lookup().findStatic(BootstrapFactory::class.java , "a" , bootstrapType())  , null)} catch(reflectiveOperationException:ReflectiveOperationException) {LinkageCell.keep(1  , null , LinkageCell.failure(reflectiveOperationException))} catch(linkageError1:LinkageError) {LinkageCell.keep(1  , null , linkageError1)}).get() as MethodHandle
    }

    private fun bootstrapType():MethodType {
      return MethodType.methodType(CallSite::class.java, arrayOf<Class<*>>(MethodHandles.Lookup::class.java , String::class.java , MethodType::class.java))}

    private fun tableType():MethodType {
      return MethodType.methodType(IntArray::class.java, arrayOf<Class<*>>(java.lang.Long.TYPE , java.lang.Long.TYPE))
    }

    private fun storeType():MethodType {
      return MethodType.methodType(java.lang.Void.TYPE, arrayOf<Class<*>>(Any::class.java , java.lang.Long.TYPE , java.lang.Long.TYPE))
    }
  }
  override fun run() {
    // The value returned by command is discarded.
    command.invoke()
  }

  /**
   * Holds either a value or the error raised while producing it, never both in practice, and get
   * rethrows the error.
   */
  private class LinkageCell(private val value:Any? , private val error:LinkageError?) {
    fun get():Any? {
      if(error != null) {
        throw error
      }
      return value
    }
    companion object{
      val cells = AtomicReferenceArray<LinkageCell>(3)
      fun keep(cell:Int, value:Any? , error:LinkageError?):LinkageCell {
        // compareAndSet installs the new cell only into an empty slot. If threads race, the first
        // cell stored wins, and every caller returns that stored cell.
        cells.compareAndSet(cell, null , LinkageCell(value , error))
        return cells.get(cell)
      }

      fun site(bootstrap:MethodHandle , vararg arguments:Any?):Any? {
        try {
          val made = bootstrap.invokeWithArguments(*arguments)
          if(made !is CallSite) {
            throw ClassCastException()
          }
          // arguments[2] is the requested MethodType, so a call site whose target has any other
          // type is rejected.
          if(made.target.type() != arguments[2]) {
            throw WrongMethodTypeException()
          }
          return made
        }
        catch(error:Error) {
          throw error
        }
        catch(throwable:Throwable) {
          throw BootstrapMethodError(throwable)
        }
      }

      fun constant(bootstrap:MethodHandle , vararg arguments:Any?):Any? {
        try {
          // Requires a bootstrap with at least two parameters whose first is a Lookup.
          if(bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup::class.java) {
            throw BootstrapMethodError()
          }
          // Passes the bootstrap result through an identity handle for the class in arguments[2],
          // so a result not of that class fails the conversion.
          return MethodHandles.identity(arguments[2] as Class<*>).invoke(bootstrap.invokeWithArguments(*arguments))
        }
        catch(error:Error) {
        throw error
        }
        catch(throwable:Throwable) {
          throw BootstrapMethodError(throwable)
        }
      }
      fun failure(reflectiveOperationException:ReflectiveOperationException):LinkageError {
        // A cause that is already a LinkageError is returned as is. Otherwise, for example,
        // NoSuchMethodException maps to NoSuchMethodError, and an unmatched kind stays
        // IncompatibleClassChangeError.
        if(reflectiveOperationException.cause is LinkageError) {
          return reflectiveOperationException.cause as LinkageError
        }
        var error:LinkageError = IncompatibleClassChangeError(reflectiveOperationException.message)
        if(reflectiveOperationException is IllegalAccessException) {
          error = IllegalAccessError(reflectiveOperationException.message)
        }
        if(reflectiveOperationException is NoSuchMethodException) {
          error = NoSuchMethodError(reflectiveOperationException.message)
        }
        if(reflectiveOperationException is NoSuchFieldException) {
          error = NoSuchFieldError(reflectiveOperationException.message)
        }
        error.initCause(reflectiveOperationException.cause ?: reflectiveOperationException)
        return error
      }
      @Suppress("UNCHECKED_CAST")
      fun <T : Throwable> pass(throwable:Throwable):RuntimeException {
        throw throwable as T
      }
    }
  }
}
