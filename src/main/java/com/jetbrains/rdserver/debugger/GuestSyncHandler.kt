/*
 * Attaches a guest session listener to each debug process that appears in the watched map, unless
 * a linked lookup returns timestamps. Those linked calls (timestamps, mapException,
 * remapException) go through call sites built once from a bootstrap handle on BootstrapFactory.
 * Each call site is kept in a shared four-slot atomic array. A failed linkage is stored in the
 * same slot and rethrown on every later call, so bootstrapHandle must resolve before any call site
 * can be built.
 */
package com.jetbrains.rdserver.debugger

import com.intellij.openapi.rd.createNestedDisposable
import com.intellij.xdebugger.XDebugProcess
import com.jetbrains.rd.ide.model.BootstrapFactory
import com.jetbrains.rd.util.lifetime.Lifetime
import com.jetbrains.rd.util.lifetime.intersect
import com.jetbrains.rd.util.reactive.IViewableMap
import com.jetbrains.rdserver.actions.ActionTimestamp

import java.lang.invoke.CallSite
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType
import java.lang.invoke.WrongMethodTypeException
import java.util.concurrent.atomic.AtomicReferenceArray

internal class GuestSyncHandler(private val followingLifetime: Lifetime, private val host: BackendDebuggerHost)
  : (IViewableMap.Event<XDebugProcess, BackendDebuggerHost.Companion.DebugProcessInfo>) -> Unit {


  /**
   * Removal events have no new value, so they return early along with the case where timestamps
   * are present. Any RuntimeException from that check is passed through mapException and then
   * remapException before it is thrown.
   */
  override fun invoke(event: IViewableMap.Event<XDebugProcess, BackendDebuggerHost.Companion.DebugProcessInfo>) {

    fun identity(e: RuntimeException) : RuntimeException = e
    // Passed as the second long argument to every linked call made here.
    val siteKey = 58472024418233L
    val timestamps = timestamps(-6686386954466711696L, siteKey)
    val debugProcess = event.key
    val debugProcessInfo = try {
      // nothing is synced while linked timestamps are present
      if (timestamps != null) return
      event.newValueOpt ?: return
    }
    catch (e: RuntimeException) {
      try {
        // The thrown result lands in the inner catch, so remapException always sees the mapped
        // exception.
        throw mapException(e, -6723496089787302533L, siteKey)
      }
      catch (e1: RuntimeException) {
        throw remapException(e1, -6723496089787302533L, siteKey)
      }
    }
    // The listener's disposable ends when either the following lifetime or the process lifetime
    // ends, whichever comes first.
    val debuggerLifetime = followingLifetime.intersect(debugProcessInfo.processLifetime)
    debugProcess.session.addSessionListener(
      GuestSessionListener(debugProcess, host, debugProcessInfo), debuggerLifetime.createNestedDisposable())
  }

  // bootstrap interop
  private companion object {

    // call-site linkage cache
    private class CallSiteLinkage(val value: Any?, val error: LinkageError?) {
      /**
       * A cached linkage error is rethrown on every read instead of retrying the link.
       */
      fun get(): Any? = error?.let { throw it } ?: value
      companion object {
        /**
         * Slot 0 holds the timestamps site, 1 the bootstrap handle, 2 the mapException site and 3
         * the remapException site.
         */
        val cells = AtomicReferenceArray<CallSiteLinkage?>(4)
        /**
         * compareAndSet lets the first writer win a race, and every caller returns the instance
         * actually stored.
         */
        fun keep(cell: Int, value: Any?, error: LinkageError?): CallSiteLinkage { cells.compareAndSet(cell, null, CallSiteLinkage(value, error)); return cells[cell]!! }

        /**
         * Requires a Lookup first parameter and at least two parameters, then casts the bootstrap
         * result to the class in args[2]. Errors pass through unchanged and other throwables
         * become BootstrapMethodError.
         */
        fun constant(bootstrap: MethodHandle, vararg args: Any?): Any? = try {
          if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup::class.java) throw BootstrapMethodError()
          MethodHandles.identity(args[2] as Class<*>).invoke(bootstrap.invokeWithArguments(*args))
        } catch (error: Error) { throw error }
        catch (thrown: Throwable) { throw BootstrapMethodError(thrown) }

        /**
         * The built site's target type must equal the MethodType given as args[2], or linkage
         * fails.
         */
        fun site(bootstrap: MethodHandle, vararg args: Any?): CallSite = try {
          val made = bootstrap.invokeWithArguments(*args)
          if (made !is CallSite) throw ClassCastException()
          if (!made.target.type().equals(args[2])) throw WrongMethodTypeException()
          made
        } catch (error: Error) { throw error }
        catch (thrown: Throwable) { throw BootstrapMethodError(thrown) }

        /**
         * A LinkageError cause is returned as is. Otherwise the reflective exception becomes the
         * matching LinkageError subtype, with its cause kept.
         */
        fun failure(thrown: ReflectiveOperationException): LinkageError { if (thrown.cause is LinkageError) return thrown.cause as LinkageError; var error: LinkageError = IncompatibleClassChangeError(thrown.message); if (thrown is IllegalAccessException) error = IllegalAccessError(thrown.message); if (thrown is NoSuchMethodException) error = NoSuchMethodError(thrown.message); if (thrown is NoSuchFieldException) error = NoSuchFieldError(thrown.message); error.initCause(thrown.cause ?: thrown); return error }

        /**
         * Returning Nothing lets callers end a catch block without a return value.
         */
        fun pass(thrown: Throwable): Nothing {
          throw thrown
        }
      }
    }

    @JvmStatic
    private fun timestamps(p0: Long, p1: Long): Array<ActionTimestamp>? {
      var cached = CallSiteLinkage.cells[0]
      if (cached == null) try {
        cached = CallSiteLinkage.keep(0, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", timestampsType()), null)
      }
      catch (error: LinkageError) {
        cached = CallSiteLinkage.keep(0, null, error)
      }
      try {
        // invokeExact needs the static call shape (long, long) -> Array to match timestampsType
        // exactly.
        return (cached.get() as CallSite).target.invokeExact(p0, p1) as Array<ActionTimestamp>?
      }
      catch (thrown: Throwable) {
        CallSiteLinkage.pass(thrown)
      }
    }

    private fun bootstrapHandle(): MethodHandle {
      var cached = CallSiteLinkage.cells[1]
      if (cached == null) try {
        // A lookup failure is converted by failure and cached, so later callers get the same
        // error.
        cached = CallSiteLinkage.keep(1, MethodHandles.lookup().findStatic(BootstrapFactory::class.java, "", bootstrapType()), null)
      }
      catch (error: ReflectiveOperationException) {
        cached = CallSiteLinkage.keep(1, null, CallSiteLinkage.failure(error))
      }
      catch (error: LinkageError) {
        cached = CallSiteLinkage.keep(1, null, error)
      }
      return cached.get() as MethodHandle
    }

    private fun bootstrapType(): MethodType =
      MethodType.methodType(CallSite::class.java, MethodHandles.Lookup::class.java, String::class.java, MethodType::class.java)

    private fun timestampsType(): MethodType =
      MethodType.methodType(Array<ActionTimestamp>::class.java, java.lang.Long.TYPE, java.lang.Long.TYPE)

    @JvmStatic
    private fun mapException(p0: Any, p1: Long, p2: Long): RuntimeException {
      var cached = CallSiteLinkage.cells[2]
      if (cached == null) try {
        cached = CallSiteLinkage.keep(2, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", exceptionType()), null)
      }
      catch (error: LinkageError) {
        cached = CallSiteLinkage.keep(2, null, error)
      }
      try {
        return (cached.get() as CallSite).target.invokeExact(p0, p1, p2) as RuntimeException
      }
      catch (thrown: Throwable) {
        CallSiteLinkage.pass(thrown)
      }
    }

    private fun exceptionType(): MethodType =
      MethodType.methodType(RuntimeException::class.java, Any::class.java, java.lang.Long.TYPE, java.lang.Long.TYPE)

    @JvmStatic
    private fun remapException(p0: Any, p1: Long, p2: Long): RuntimeException {
      // Uses its own slot and call site, separate from mapException, even though both share
      // exceptionType.
      var cached = CallSiteLinkage.cells[3]
      if (cached == null) try {
        cached = CallSiteLinkage.keep(3, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", exceptionType()), null)
      }
      catch (error: LinkageError) {
        cached = CallSiteLinkage.keep(3, null, error)
      }
      try {
        return (cached.get() as CallSite).target.invokeExact(p0, p1, p2) as RuntimeException
      }
      catch (thrown: Throwable) {
        CallSiteLinkage.pass(thrown)
      }
    }
  }
}
