/*
 * Fills a highlighter just added to a mirroring editor from its source highlighter;
 * EditorMarkupSynchronizer passes it as the attribute-changing callback of
 * addRangeHighlighterAndChangeAttributes. After copying the attributes it consults an int guard.
 * When the guard is zero and the source has hyperlink info, it registers the same hyperlink on the
 * copy in the target editor. The guard and the replacement exception come from call sites linked
 * on first use through BootstrapFactory. These sites are cached in three shared cells together
 * with the bootstrap handle, or with the LinkageError from linking.
 */
package com.jetbrains.rdserver.ui.converters

import com.intellij.execution.filters.HyperlinkInfo
import com.intellij.execution.impl.EditorHyperlinkSupport
import com.intellij.openapi.editor.ex.RangeHighlighterEx
import com.jetbrains.rd.ide.model.BootstrapFactory
import java.lang.invoke.CallSite
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType
import java.lang.invoke.WrongMethodTypeException
import java.util.concurrent.atomic.AtomicReferenceArray

internal class EditorMarkupSynchronizerCopyHighlighterClosure(
        private val highlighter: RangeHighlighterEx,
        private val synchronizer: EditorMarkupSynchronizer
) : (RangeHighlighterEx) -> Unit {
    override fun invoke(copy: RangeHighlighterEx) {
        val key = 94499962471858L
        // A non-zero linked value stops after copying the attributes.
        val guard = siteInt(-4597471354299556963L, key)
        val hyperlinkInfo: HyperlinkInfo
        try {
            // Attributes are copied before the guard is checked, so an early return still leaves
            // the copy styled like the source.
            copy.copyFrom(highlighter)
            if (guard != 0) {
                return
            }
            // A source without hyperlink info ends here with only its attributes copied.
            hyperlinkInfo = EditorHyperlinkSupport.getHyperlinkInfo(highlighter) ?: return
        } catch (e: RuntimeException) {
            // This covers copyFrom and the hyperlink lookup; the exception and two numbers go to
            // the cell 2 site, which returns the exception to throw.
            throw siteException(e, -4594305754255170083L, key)
        }
        // The hyperlink is registered with the support of synchronizer.to, the editor that holds
        // the copy, outside the try.
        EditorHyperlinkSupport.get(synchronizer.to).createHyperlink(copy, hyperlinkInfo)
    }

    // Caches a linked call site or the linkage failure per cell.
    private class CallSiteLinkage(val value: Any?, val error: LinkageError?) {
        fun get(): Any? {
            error?.let {
                throw it
            }
            return value
        }

        companion object {
            /**
             * Cell 0 holds the (long, long) -> int guard site, cell 1 the bootstrap handle and
             * cell 2 the exception site.
             */
            val cells = AtomicReferenceArray<CallSiteLinkage?>(3)

            fun keep(cell: Int, value: Any?, error: LinkageError?): CallSiteLinkage {
                // The first entry wins, and racing callers all get the stored one back.
                cells.compareAndSet(cell, null, CallSiteLinkage(value, error))
                return cells[cell]!!
            }

            fun site(bootstrap: MethodHandle, vararg arguments: Any?): Any? {
                try {
                    return bootstrap.invokeWithArguments(*arguments).let {
                        if (it is CallSite) {
                            // A site whose target type differs from the requested arguments[2] is
                            // rejected, and failures that are not Errors become
                            // BootstrapMethodError.
                            if (it.target.type() != arguments[2]) throw WrongMethodTypeException()
                            it
                        } else throw ClassCastException()
                    }
                } catch (error: Error) {
                    throw error
                } catch (thrown: Throwable) {
                    throw BootstrapMethodError(thrown)
                }
            }

            fun constant(bootstrap: MethodHandle, vararg arguments: Any?): Any? {
                try {
                    if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup::class.java) throw BootstrapMethodError()
                    return MethodHandles.identity(arguments[2] as Class<*>).invoke(bootstrap.invokeWithArguments(*arguments))
                } catch (error: Error) {
                    throw error
                } catch (thrown: Throwable) {
                    throw BootstrapMethodError(thrown)
                }
            }

            fun failure(thrown: ReflectiveOperationException): LinkageError {
                // Keeps a LinkageError cause; otherwise it maps the exception kind to the matching
                // LinkageError, IncompatibleClassChangeError by default, with the original cause
                // or the exception as the cause.
                thrown.cause?.let {
                    if (it is LinkageError) return it
                }
                var error: LinkageError = IncompatibleClassChangeError(thrown.message)
                if (thrown is IllegalAccessException) error = IllegalAccessError(thrown.message)
                if (thrown is NoSuchMethodException) error = NoSuchMethodError(thrown.message)
                if (thrown is NoSuchFieldException) error = NoSuchFieldError(thrown.message)
                error.initCause(thrown.cause ?: thrown)
                return error
            }

            @Suppress("UNCHECKED_CAST")
            fun <T : Throwable> pass(thrown: Throwable): Nothing = throw thrown as T
        }
    }

    private companion object {
        private fun passException(e: RuntimeException): RuntimeException = e

        private fun siteInt(p0: Long, p1: Long): Int {
            var linked = CallSiteLinkage.cells.get(0)
            if (linked == null) {
                // Cell 0 is linked with intType on first use, and a LinkageError is cached and
                // rethrown by every later call.
                linked = try {
                    CallSiteLinkage.keep(0, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intType()), null)
                } catch (error: LinkageError) {
                    CallSiteLinkage.keep(0, null, error)
                }
            }
            try {
                // invoke unboxes the result to Int, and a throwable from the target passes through
                // pass unchanged.
                return (linked.get() as CallSite).target.invoke(p0, p1) as Int
            } catch (thrown: Throwable) {
                CallSiteLinkage.pass<Throwable>(thrown)
            }
        }

        private fun bootstrapHandle(): MethodHandle {
            var linked = CallSiteLinkage.cells.get(1)
            if (linked == null) {
                linked = try {
                    CallSiteLinkage.keep(1, MethodHandles.lookup().findStatic(BootstrapFactory::class.java, "", bootstrapType()), null)
                } catch (error: ReflectiveOperationException) {
                    // Reflective lookup failures become LinkageErrors through failure before they
                    // are cached.
                    CallSiteLinkage.keep(1, null, CallSiteLinkage.failure(error))
                } catch (error: LinkageError) {
                    CallSiteLinkage.keep(1, null, error)
                }
            }
            return linked.get() as MethodHandle
        }

        private fun bootstrapType(): MethodType {
            return MethodType.methodType(CallSite::class.java, MethodHandles.Lookup::class.java, String::class.java, MethodType::class.java)
        }

        private fun intType(): MethodType {
            return MethodType.methodType(Int::class.java, Long::class.java, Long::class.java)
        }

        private fun siteException(
                p0: Any?,
                p1: Long,
                p2: Long
        ): RuntimeException {
            var linked = CallSiteLinkage.cells.get(2)
            if (linked == null) {
                linked = try {
                    CallSiteLinkage.keep(2, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", exceptionType()), null)
                } catch (error: LinkageError) {
                    CallSiteLinkage.keep(2, null, error)
                }
            }
            try {
                return (linked.get() as CallSite).target.invoke(p0, p1, p2) as RuntimeException
            } catch (thrown: Throwable) {
                CallSiteLinkage.pass<Throwable>(thrown)
            }
        }

        private fun exceptionType(): MethodType {
            return MethodType.methodType(RuntimeException::class.java, Any::class.java, Long::class.java, Long::class.java)
        }
    }
}
