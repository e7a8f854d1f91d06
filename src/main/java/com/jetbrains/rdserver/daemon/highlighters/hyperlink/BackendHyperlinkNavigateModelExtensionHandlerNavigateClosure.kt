/*
 * Handles a navigate request for a hyperlink shown in an editor. Given a range-marker id, it finds
 * the editor's markup contributor, resolves the marker to a range highlighter, reads the hyperlink
 * info attached to that highlighter and navigates to it in the handler's project. Before any
 * lookup it fetches an array of action timestamps through a lazily linked call site; when that
 * array is null, each lookup is skipped and the method returns without navigating. Each runtime
 * failure goes through another linked call site, selected by a per-site index, which builds the
 * exception that is actually thrown. All linked sites share the static cell array of
 * CallSiteLinkage, so each cell is linked once for the whole class.
 */
package com.jetbrains.rdserver.daemon.highlighters.hyperlink

import com.intellij.execution.filters.HyperlinkInfo
import com.intellij.execution.impl.EditorHyperlinkSupport
import com.intellij.openapi.editor.ex.RangeMarkerEx
import com.intellij.openapi.editor.markup.RangeHighlighter
import com.jetbrains.rd.ide.model.BootstrapFactory
import com.jetbrains.rdserver.actions.ActionTimestamp
import com.jetbrains.rdserver.daemon.BackendEditorMarkupModelContributor
import com.jetbrains.rdserver.daemon.BackendMarkupModelContributor
import com.jetbrains.rdserver.daemon.getMarkupModelContributor
import java.lang.invoke.CallSite
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType
import java.lang.invoke.WrongMethodTypeException
import java.util.concurrent.atomic.AtomicReferenceArray

internal class BackendHyperlinkNavigateModelExtensionHandlerNavigateClosure(val contributor: BackendMarkupModelContributor, val handler: BackendHyperlinkNavigateModelExtensionHandler) : Function1<Long, Unit> {

  override fun invoke(id: Long) {
    val actionTimestamps = linkTimestamps(2484534335842238989L, 10088225646329L)

    // This unchecked cast sits outside the try blocks. A contributor of any other type therefore
    // fails here with ClassCastException, and that exception is not routed through
    // linkPassRuntime.
    val editor = (this.contributor as BackendEditorMarkupModelContributor).editor

    // Every step below is skipped when the linked timestamps are missing
    var rangeMarker: RangeMarkerEx? = null
    try {
      var markupModelContributor: BackendEditorMarkupModelContributor? = null
      try {
        if (actionTimestamps != null) {
          markupModelContributor = getMarkupModelContributor(editor)
        }
      }
      catch (throwable: RuntimeException) {
        // The exception built here is a RuntimeException thrown inside the outer try, so the outer
        // catch converts it a second time with index 3.
        throw linkPassRuntime(2, throwable, 2485169182409190586L, 10088225646329L)
      }
      if (markupModelContributor != null) {
        rangeMarker = markupModelContributor.getRangeMarker(id)
      }
    }
    catch (throwable: RuntimeException) {
      throw linkPassRuntime(3, throwable, 2485169182409190586L, 10088225646329L)
    }
    // With no timestamps, rangeMarker is still null, so the plain cast yields null and the elvis
    // returns. With timestamps, a marker that is not a RangeHighlighter also returns rather than
    // throwing.
    val highlighter = (if (actionTimestamps == null) {
      rangeMarker as RangeHighlighter?
    }
    else {
      rangeMarker as? RangeHighlighter
    }) ?: return

    try {
      var hyperlinkInfo: HyperlinkInfo? = null
      try {
        if (actionTimestamps != null) {
          hyperlinkInfo = EditorHyperlinkSupport.getHyperlinkInfo(highlighter)
        }
      }
      catch (throwable: RuntimeException) {
        throw linkPassRuntime(7, throwable, 2485169182409190586L, 10088225646329L)
      }
      // Navigation happens only when the highlighter carries hyperlink info; otherwise the call
      // does nothing and execution falls through.
      hyperlinkInfo?.navigate(handler.project)
    }
    catch (throwable: RuntimeException) {
      throw linkPassRuntime(8, throwable, 2485169182409190586L, 10088225646329L)
    }
    try {
      if (actionTimestamps == null) {
        linkStrings(arrayOfNulls<String>(3), 2609567386512908278L, 10088225646329L)
      }
    }
    catch (throwable: RuntimeException) {
      throw linkPassRuntime(10, throwable, 2485169182409190586L, 10088225646329L)
    }
  }

  private fun passThrough(e: java.lang.RuntimeException): java.lang.RuntimeException {
    return e
  }

  /**
   * On first use this links cell 0 by running the bootstrap handle with a lookup, a name and
   * type1, then calls the site's target with the two longs. Concurrent first calls may each run
   * the bootstrap, but keep stores only the first result, so every caller invokes the same site.
   */
  private fun linkTimestamps(p0: Long, p1: Long): Array<out ActionTimestamp?>? {
    var linked = CallSiteLinkage.cells[0]
    if (linked == null) {
      linked = try {
        CallSiteLinkage.keep(0, CallSiteLinkage.site(this.handle0(), MethodHandles.lookup(), "\u00f0", type1()), null)
      }
      catch (error: java.lang.LinkageError) {
        CallSiteLinkage.keep(0, null, error)
      }
    }
    try {
      return (linked.get() as CallSite).target.invokeExact(p0, p1) as Array<out ActionTimestamp?>?
    }
    catch (thrown: Throwable) {
      throw CallSiteLinkage.pass(thrown)
    }
  }

  /**
   * Finds the static bootstrap method on BootstrapFactory with the signature of type0 and caches
   * it in cell 1. A reflective failure is converted by failure into a LinkageError and stored, so
   * each later call rethrows that same error from get.
   */
  private fun handle0(): MethodHandle {
    var linked = CallSiteLinkage.cells[1]
    if (linked == null) {
      linked = try {
        CallSiteLinkage.keep(1, MethodHandles.lookup().findStatic(BootstrapFactory::class.java, "a", this.type0()), null)
      }
      catch (error: java.lang.ReflectiveOperationException) {
        CallSiteLinkage.keep(1, null, CallSiteLinkage.failure(error))
      }
      catch (error: java.lang.LinkageError) {
        CallSiteLinkage.keep(1, null, error)
      }
    }
    return linked.get() as MethodHandle
  }

  private fun type0(): MethodType {
    // This is the standard bootstrap shape: (Lookup, String, MethodType) returning CallSite.
    return MethodType.methodType(CallSite::class.java, arrayOf<Class<*>>(MethodHandles.Lookup::class.java, String::class.java, MethodType::class.java))
  }

  private fun type1(): MethodType {
    // This is the site signature for linkTimestamps: two longs in, a timestamp array out. site()
    // rejects any bootstrap result whose target type differs from it.
    return MethodType.methodType(Array<ActionTimestamp>::class.java, arrayOf<Class<*>>(Long::class.java, Long::class.java))
  }

  /**
   * Unlike the other linkers, the caller chooses the cell, so each catch in invoke (indices 2, 3,
   * 7, 8, 10) gets its own site sharing type2. The first argument is the caught exception.
   */
  private fun linkPassRuntime(idx: Int, p0: Any?, p1: Long, p2: Long): java.lang.RuntimeException {
    var linked = CallSiteLinkage.cells[idx]
    if (linked == null) {
      linked = try {
        CallSiteLinkage.keep(idx, CallSiteLinkage.site(this.handle0(), MethodHandles.lookup(), "\u00f0", type2()), null)
      }
      catch (error: java.lang.LinkageError) {
        CallSiteLinkage.keep(idx, null, error)
      }
    }
    try {
      return (linked.get() as CallSite).target.invokeExact(p0, p1, p2) as java.lang.RuntimeException
    }
    catch (thrown: Throwable) {
      throw CallSiteLinkage.pass(thrown)
    }
  }

  private fun type2(): MethodType {
    return MethodType.methodType(java.lang.RuntimeException::class.java, arrayOf<Class<*>>(Any::class.java, Long::class.java, Long::class.java))
  }

  /**
   * Links cell 9 with type3, a site that takes an object and two longs and returns nothing.
   */
  private fun linkStrings(p0: Any?, p1: Long, p2: Long) {
    var linked = CallSiteLinkage.cells[9]
    if (linked == null) {
      linked = try {
        CallSiteLinkage.keep(9, CallSiteLinkage.site(this.handle0(), MethodHandles.lookup(), "\u00f0", type3()), null)
      }
      catch (error: java.lang.LinkageError) {
        CallSiteLinkage.keep(9, null, error)
      }
    }
    try {
      (linked.get() as CallSite).target.invokeExact(p0, p1, p2)
    }
    catch (thrown: Throwable) {
      throw CallSiteLinkage.pass(thrown)
    }
  }

  private fun type3(): MethodType {
    return MethodType.methodType(Void.TYPE, arrayOf<Class<*>>(Any::class.java, Long::class.java, Long::class.java))
  }

  // Lazily linked call sites, one cell per call site; a linkage failure is kept and rethrown on each use
  internal class CallSiteLinkage(
    val value: Any?,
    val error: java.lang.LinkageError?
  ) {
    /**
     * Returns the linked value, or rethrows the stored linkage error on every call, so a failed
     * link is never retried.
     */
    fun get(): Any? {
      if (this.error != null) {
        throw error
      }
      else {
        return this.value
      }
    }

    companion object {
      /**
       * Eleven cells, indices 0 to 10, cover the highest index used in this class.
       */
      val cells: AtomicReferenceArray<CallSiteLinkage> = AtomicReferenceArray(11)
      /**
       * compareAndSet fills only an empty cell, and the re-read returns whichever entry won, so a
       * losing thread's result is discarded.
       */
      fun keep(cell: Int, value: Any?, error: java.lang.LinkageError?): CallSiteLinkage {
        CallSiteLinkage.cells.compareAndSet(cell, null, CallSiteLinkage(value, error))
        return CallSiteLinkage.cells[cell]
      }
      /**
       * arguments[2] is the requested MethodType, and the bootstrap result must be a CallSite
       * whose target has exactly that type. Errors pass through unchanged; any other throwable is
       * wrapped in BootstrapMethodError.
       */
      fun site(bootstrap: MethodHandle, vararg arguments: Any?): Any? {
        return try {
          val call = bootstrap.invokeWithArguments(*arguments)
          if (call !is CallSite) {
            throw ClassCastException()
          }
          else if (call.target.type() != arguments[2]) {
            throw WrongMethodTypeException()
          }
          call
        } catch (e: java.lang.Error) {
          throw e
        } catch (e: Throwable) {
          throw BootstrapMethodError(e)
        }
      }
      /**
       * Requires a bootstrap with at least two parameters, the first a Lookup. Its result is
       * passed through an identity handle for the class in arguments[2], which casts it to that
       * class.
       */
      fun constant(bootstrap: MethodHandle, vararg arguments: Any?): Any? {
        try {
          if (bootstrap.type().parameterCount() < 2
            || bootstrap.type().parameterType(0) != MethodHandles.Lookup::class.java) {
            throw BootstrapMethodError()
          }
          return MethodHandles.identity(arguments[2] as Class<*>).invoke(bootstrap.invokeWithArguments(*arguments))
        } catch (e: java.lang.Error) {
          throw e
        } catch (e: Throwable) {
          throw BootstrapMethodError(e)
        }
      }
      /**
       * Maps a reflective exception to the matching LinkageError: IllegalAccessException to
       * IllegalAccessError, NoSuchMethodException to NoSuchMethodError, NoSuchFieldException to
       * NoSuchFieldError, anything else to IncompatibleClassChangeError. A cause that is already a
       * LinkageError is returned as is.
       */
      fun failure(thrown: java.lang.ReflectiveOperationException): java.lang.LinkageError {
        if (thrown.cause is java.lang.LinkageError) {
          return thrown.cause as java.lang.LinkageError
        }
        else {
          var error: java.lang.LinkageError = java.lang.IncompatibleClassChangeError(thrown.message)
          if (thrown is java.lang.IllegalAccessException) {
            error = java.lang.IllegalAccessError(thrown.message)
          }
          if (thrown is java.lang.NoSuchMethodException) {
            error = java.lang.NoSuchMethodError(thrown.message)
          }
          if (thrown is java.lang.NoSuchFieldException) {
            error = java.lang.NoSuchFieldError(thrown.message)
          }
          // The new error's cause is the original cause, or the reflective exception itself when
          // it had none.
          error.initCause(if (thrown.cause == null) thrown else thrown.cause)
          return error
        }
      }
      /**
       * Rethrows the given throwable unchanged, checked or not. The declared return type only lets
       * callers write throw pass(...), which never completes normally.
       */
      fun pass(thrown: Throwable): java.lang.RuntimeException {
        throw thrown
      }
    }
  }
}
