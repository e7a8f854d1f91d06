/*
 * Handles a client save-all request by reading the save-on-frame-deactivation setting and, when
 * the save goes ahead, saving all open documents. In both cases it replies with a success response
 * for the request id. A lazily linked call site first yields an int array, and only whether it is
 * null decides if canSyncOrSave may veto the save. Failures are passed to linked fault call sites
 * whose RuntimeException results are thrown. As in the refresh delegate, the companion's cell
 * array caches each linked value or its LinkageError on first use.
 */
package com.jetbrains.rdserver.document

import com.intellij.ide.GeneralSettings
import com.intellij.openapi.fileEditor.FileDocumentManager
import com.intellij.openapi.fileEditor.impl.FileDocumentManagerImpl
import com.jetbrains.rd.ide.model.BootstrapFactory
import com.jetbrains.rd.ide.model.RdResponse
import com.jetbrains.rd.ide.model.RdSaveAllRequest
import com.jetbrains.rd.ide.model.RdSuccessResponse
import com.jetbrains.rdserver.requests.BackendAsyncRequestDelegate
import com.jetbrains.rdserver.requests.RequestExecutionContext
import java.lang.invoke.CallSite
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType
import java.lang.invoke.WrongMethodTypeException
import java.util.concurrent.atomic.AtomicReferenceArray

class BackendSaveAllExecutorDelegate : BackendAsyncRequestDelegate<RdSaveAllRequest> {

  private companion object {
    /**
     * Cell 0 holds the int-array call site, cell 1 the bootstrap handle, and cells 2 and 3 the
     * fault call sites for the setting read and the early reply.
     */
    val NULL_COMPARISON_CELLS: AtomicReferenceArray<CallSiteLinkage?> = AtomicReferenceArray<CallSiteLinkage?>(4)

    private fun passThrough(e: RuntimeException): RuntimeException = e

    @Throws(Throwable::class)
    private fun linkIntArray(first: Long, second: Long): IntArray? {
      var link = NULL_COMPARISON_CELLS.get(0)
      if (link == null) {
        try {
          link = CallSiteLinkage.keep(
            0,
            CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intArrayCallType()),
            null
          )
        } catch (error: LinkageError) {
          // Caching the failure means later requests rethrow the same error rather than linking
          // again.
          link = CallSiteLinkage.keep(0, null, error)
        }
      }

      try {
        return (link!!.get() as CallSite).target.invokeExact(first, second) as IntArray?
      } catch (thrown: Throwable) {
        throw CallSiteLinkage.pass(thrown)
      }
    }

    /**
     * Site linkers call this before linking their own cell, so the bootstrap lookup happens only
     * once.
     */
    private fun bootstrapHandle(): MethodHandle {
      var link: CallSiteLinkage? = NULL_COMPARISON_CELLS.get(1)
      if (link == null) {
        link = try {
          CallSiteLinkage.keep(
            1,
            MethodHandles.lookup().findStatic(BootstrapFactory::class.java, "", bootstrapLookupType()),
            null
          )
        } catch (error: ReflectiveOperationException) {
          // Reflective failures are converted so that only LinkageErrors are ever stored.
          CallSiteLinkage.keep(1, null, CallSiteLinkage.failure(error))
        } catch (error: LinkageError) {
          CallSiteLinkage.keep(1, null, error)
        }
      }

      return link!!.get() as MethodHandle
    }

    private fun bootstrapLookupType(): MethodType =
      MethodType.methodType(CallSite::class.java, MethodHandles.Lookup::class.java, java.lang.String::class.java, MethodType::class.java)

    private fun intArrayCallType(): MethodType =
      MethodType.methodType(
        IntArray::class.java,
        java.lang.Long.TYPE,
        java.lang.Long.TYPE
      )

    @Throws(Throwable::class)
    private fun linkFaultOne(fault: Any?, first: Long, second: Long): RuntimeException {
      var link: CallSiteLinkage? = NULL_COMPARISON_CELLS.get(2)
      if (link == null) {
        try {
          link = CallSiteLinkage.keep(2, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", faultCallType()), null)
        } catch (error: LinkageError) {
          link = CallSiteLinkage.keep(2, null, error)
        }
      }

      try {
        return (link!!.get() as CallSite).target.invokeExact(fault, first, second) as RuntimeException
      } catch (thrown: Throwable) {
        throw CallSiteLinkage.pass(thrown)
      }
    }

    private fun faultCallType(): MethodType =
      MethodType.methodType(RuntimeException::class.java, java.lang.Object::class.java, java.lang.Long.TYPE, java.lang.Long.TYPE)

    @Throws(Throwable::class)
    private fun linkFaultTwo(fault: Any?, first: Long, second: Long): RuntimeException {
      var link: CallSiteLinkage? = NULL_COMPARISON_CELLS.get(3)
      if (link == null) {
        try {
          link = CallSiteLinkage.keep(3, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", faultCallType()), null)
        } catch (error: LinkageError) {
          link = CallSiteLinkage.keep(3, null, error)
        }
      }

      try {
        return (link!!.get() as CallSite).target.invokeExact(fault, first, second) as RuntimeException
      } catch (thrown: Throwable) {
        throw CallSiteLinkage.pass(thrown)
      }
    }
  }

  /**
   * Reads the setting first, so any failure in it is raised before any document is touched.
   */
  override suspend fun execute(context: RequestExecutionContext, request: RdSaveAllRequest): RdResponse {
    val linkKey = 137384758071243L
    val guard: IntArray? = linkIntArray(-3799805746526569829L, linkKey)
    val generalSettings = GeneralSettings.getInstance()

    var save: Boolean = try {
      generalSettings.isSaveOnFrameDeactivation
    } catch (e: RuntimeException) {
      throw linkFaultOne(e, -3828969432429571902L, linkKey)
    }

    // Without the linked guard the setting alone decides the save
    if (guard != null && save) {
      // Example: with a non-null guard and the setting on, canSyncOrSave returning false skips the
      // save.
      save = canSyncOrSave()
    }

    // Example: with the setting off, save is false whatever the guard, and the early reply is
    // sent.
    if (!save) {
      try {
        return RdSuccessResponse(request.id)
      } catch (e: RuntimeException) {
        throw linkFaultTwo(e, -3828969432429571902L, linkKey)
      }
    }

    (FileDocumentManager.getInstance() as FileDocumentManagerImpl).saveAllDocuments(false)
    // The cast throws ClassCastException if the manager is not FileDocumentManagerImpl, and in
    // that case no reply is sent.
    return RdSuccessResponse(request.id)
  }

  // Lazily linked value or the linkage error it failed with
  private class CallSiteLinkage(value: Any?, error: LinkageError?) {
    private val value: Any?
    private val error: LinkageError?

    init {
      this.value = value
      this.error = error
    }

    /**
     * Throws the stored LinkageError if there is one; otherwise it returns the linked value.
     */
    fun get(): Any? {
      if (this.error != null) {
        throw this.error
      } else {
        return this.value
      }
    }

    companion object {
      @Throws(Throwable::class)
      fun keep(cell: Int, value: Any?, error: LinkageError?): CallSiteLinkage? {
        // Only the first store into a null cell succeeds. Reading the cell back gives every caller
        // the winning value.
        NULL_COMPARISON_CELLS.compareAndSet(cell, null, CallSiteLinkage(value, error))
        return NULL_COMPARISON_CELLS.get(cell)
      }

      @Throws(Throwable::class)
      fun site(bootstrap: MethodHandle, vararg arguments: Any?): Any {
        try {
          // The bootstrap gets the lookup, the empty name and the requested type. A result that is
          // not a CallSite becomes a ClassCastException, which is wrapped below.
          val site = bootstrap.invokeWithArguments(*arguments) as? CallSite ?: throw ClassCastException()
          // A target type other than the requested MethodType is rejected. Non-Error throwables
          // end up as BootstrapMethodError, so callers catch and cache them as LinkageError.
          if (site.target.type() != arguments[2]) {
            throw WrongMethodTypeException()
          } else {
            return site
          }
        } catch (e: Error) {
          throw e
        } catch (e: Throwable) {
          throw BootstrapMethodError(e)
        }
      }

      @Throws(Throwable::class)
      fun constant(bootstrap: MethodHandle, vararg arguments: Any?): Any? {
        try {
          if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup::class.java) {
            throw BootstrapMethodError()
          } else {
            return MethodHandles.identity(arguments[2] as Class<*>).invoke(bootstrap.invokeWithArguments(*arguments))
          }
        } catch (error: Error) {
          throw error
        } catch (thrown: Throwable) {
          throw BootstrapMethodError(thrown)
        }
      }

      /**
       * Example: an IllegalAccessException without a cause becomes an IllegalAccessError whose
       * cause is that exception. Other reflective failures fall back to
       * IncompatibleClassChangeError.
       */
      fun failure(exception: ReflectiveOperationException): LinkageError {
        if (exception.cause is LinkageError) {
          return exception.cause as LinkageError
        } else {
          var result: LinkageError = IncompatibleClassChangeError(exception.message)
          if (exception is IllegalAccessException) {
            result = IllegalAccessError(exception.message)
          }

          if (exception is NoSuchMethodException) {
            result = NoSuchMethodError(exception.message)
          }

          if (exception is NoSuchFieldException) {
            result = NoSuchFieldError(exception.message)
          }

          result.initCause(if (exception.cause != null) exception.cause else exception)
          return result
        }
      }

      @Throws(Throwable::class)
      fun pass(cause: Throwable): RuntimeException { throw cause }
    }
  }
}
