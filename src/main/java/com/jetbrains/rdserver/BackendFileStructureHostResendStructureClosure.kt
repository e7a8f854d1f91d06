/*
 * Coroutine body that BackendFileStructureHost launches on the UI thread each time the client's
 * file structure view becomes visible. invoke first calls a string call site with two fixed long
 * values and discards the result, then replays the host's recorded model and file through
 * sendFileStructureToFrontend. The call sites are linked lazily through a static bootstrap method
 * on BootstrapFactory. Each link result, or the LinkageError it failed with, is stored once in a
 * slot of LinkageCache.cells. Those slots live in a companion object, so every instance shares
 * them.
 */
package com.jetbrains.rdserver

import com.jetbrains.rd.ide.model.BootstrapFactory
import kotlinx.coroutines.CoroutineScope
import java.lang.invoke.CallSite
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType
import java.lang.invoke.WrongMethodTypeException
import java.util.concurrent.atomic.AtomicReferenceArray

/**
 * Coroutine body that sends the last structure view data of [BackendFileStructureHost] to the frontend.
 */
internal class BackendFileStructureHostResendStructureClosure(
    private val host: BackendFileStructureHost,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If linking or the call throws, the throwable leaves invoke unchanged and the resend
        // below does not happen.
        stringSite(5828060773221082559L, 26359430337675L)

        // Null until the host has sent a structure once; in that case nothing is resent.
        host.lastStructureViewData?.let { data ->
            host.sendFileStructureToFrontend(data.model, data.file)
        }
    }

    // Linked call site or handle, or the error that linking failed with.
    private class LinkageCache(
        val value: Any?,
        val error: LinkageError?,
    ) {
        /**
         * A cached failure is rethrown on every call, so a slot that failed to link is never
         * linked again.
         */
        fun get(): Any? {
            if (error != null) throw error
            return value
        }

        companion object {
            /**
             * Slot 0 holds the string site, slot 1 the bootstrap handle, and slots 2 to 4 the
             * sites that build IllegalStateExceptions.
             */
            val cells = AtomicReferenceArray<LinkageCache?>(5)

            /**
             * compareAndSet from null installs the new entry only while the slot is still empty,
             * and the slot is then read back. When two threads link at once, both return the entry
             * stored first, and a success or failure, once stored, is final.
             */
            fun keep(
                cell: Int,
                value: Any?,
                error: LinkageError?,
            ): LinkageCache =
                cells::compareAndSet.let { compareAndSet ->
                    compareAndSet(cell, null as LinkageCache?, LinkageCache(value, error))
                    // Not null here: the slot was either just filled or already full, and nothing
                    // in this class clears a slot.
                    cells.get(cell)!!
                }

            fun site(
                bootstrap: MethodHandle,
                vararg arguments: Any?,
            ): Any? {
                try {
                    // The arguments are the lookup, a name and the expected MethodType, in the
                    // order the bootstrap's (Lookup, String, MethodType) parameters take them.
                    val made = bootstrap.invokeWithArguments(*arguments)
                    if (made !is CallSite) throw ClassCastException()
                    // The target must have exactly the requested type, because callers use
                    // invokeExact, which throws on any mismatch.
                    if (made.target.type() != arguments[2]) throw WrongMethodTypeException()
                    return made
                } catch (error: Error) {
                    throw error
                } catch (thrown: Throwable) {
                    throw BootstrapMethodError(thrown)
                }
            }

            fun constant(
                bootstrap: MethodHandle,
                vararg arguments: Any?,
            ): Any? {
                try {
                    if (bootstrap.type().parameterCount() < 2 ||
                        bootstrap.type().parameterType(0) != MethodHandles.Lookup::class.java
                    ) {
                        throw BootstrapMethodError()
                    }
                    return MethodHandles.identity(arguments[2] as Class<*>).invoke(
                        bootstrap.invokeWithArguments(*arguments)
                    )
                } catch (error: Error) {
                    throw error
                } catch (thrown: Throwable) {
                    throw BootstrapMethodError(thrown)
                }
            }

            /**
             * Turns a reflective lookup failure into the matching linkage error. For example, a
             * NoSuchMethodException without a cause becomes a NoSuchMethodError whose cause is
             * that exception, and an exception already caused by a LinkageError yields that error
             * itself.
             */
            fun failure(thrown: ReflectiveOperationException): LinkageError {
                if (thrown.cause is LinkageError) return thrown.cause as LinkageError
                // IncompatibleClassChangeError is the fallback for any other
                // ReflectiveOperationException; the three checks below replace it when one
                // matches.
                var error = IncompatibleClassChangeError(thrown.message)
                if (thrown is IllegalAccessException) error = IllegalAccessError(thrown.message)
                if (thrown is NoSuchMethodException) error = NoSuchMethodError(thrown.message)
                if (thrown is NoSuchFieldException) error = NoSuchFieldError(thrown.message)
                error.initCause(thrown.cause ?: thrown)
                return error
            }

            /**
             * Never returns: it throws its argument unchanged, and its RuntimeException return
             * type lets callers write throw pass(t) as a plain expression.
             */
            fun pass(thrown: Throwable): RuntimeException = throw thrown
        }
    }

    private companion object {
        private val errorMessage: String

        init {
            val chars = "".toCharArray()
            val length = chars.size
            val seed = 67
            var index = 0
            // strings of at most one char are decoded once before the length check
            var decodeNext = length <= 1
            while (true) {
                if (decodeNext) {
                    val mask = when (index % 7) {
                        0 -> 17
                        1 -> 70
                        2 -> 66
                        3 -> 36
                        4 -> 23
                        5 -> 81
                        else -> 78
                    }
                    chars[index] = (chars[index].code xor (seed xor mask)).toChar()
                    index++
                }
                if (length <= index) {
                    break
                }
                decodeNext = true
            }
            errorMessage = chars.concatToString().intern()
        }

        private fun passException(
            fixed: IllegalStateException,
        ): IllegalStateException {
            return fixed
        }

        private fun stringSite(
            id: Long,
            key: Long,
        ): String? {
            // Uses the cached slot when present. Otherwise it links the site and stores it, or
            // stores the LinkageError that linking threw.
            val linked = LinkageCache.cells.get(0) ?: try {
                LinkageCache.keep(0, LinkageCache.site(bootstrapHandle(), MethodHandles.lookup(), "", stringSiteType()), null)
            } catch (error: LinkageError) {
                LinkageCache.keep(0, null, error)
            }
            try {
                // invokeExact needs the call's types to match the site's (long, long) -> String
                // type exactly, which site checked when linking.
                return (linked.get() as CallSite)
                    .target
                    .invokeExact(id, key) as String?
            } catch (thrown: Throwable) {
                // Rethrows whatever the target or a cached link failure threw, without wrapping
                // it.
                throw LinkageCache.pass(thrown)
            }
        }

        /**
         * Looks up the bootstrap once, as a static method of BootstrapFactory with the (Lookup,
         * String, MethodType) -> CallSite type from bootstrapType.
         */
        private fun bootstrapHandle(): MethodHandle {
            val linked = LinkageCache.cells.get(1) ?: try {
                LinkageCache.keep(
                    1,
                    MethodHandles.lookup().findStatic(
                        BootstrapFactory::class.java,
                        "",
                        bootstrapType()
                    ),
                    null
                )
            } catch (error: ReflectiveOperationException) {
                // A failed lookup is stored as a linkage error too, so every later call fails the
                // same way.
                LinkageCache.keep(1, null, LinkageCache.failure(error))
            } catch (error: LinkageError) {
                LinkageCache.keep(1, null, error)
            }
            return linked.get() as MethodHandle
        }

        private fun bootstrapType(): MethodType {
            val parameterTypes = arrayOf<Class<*>>(
                MethodHandles.Lookup::class.java,
                String::class.java,
                MethodType::class.java
            )
            return MethodType.methodType(CallSite::class.java, parameterTypes)
        }

        private fun stringSiteType(): MethodType {
            val parameterTypes = arrayOf<Class<*>>(Long::class.java, Long::class.java)
            return MethodType.methodType(String::class.java, parameterTypes)
        }

        private fun stateErrorSite(
            error: Any?,
            id: Long,
            key: Long,
        ) = run {
            val linked = LinkageCache.cells.get(2) ?: try {
                LinkageCache.keep(
                    2,
                    LinkageCache.site(bootstrapHandle(), MethodHandles.lookup(), "", errorSiteType()),
                    null
                )
            } catch (linkError: LinkageError) {
                LinkageCache.keep(2, null, linkError)
            }
            try {
                (linked.get() as CallSite)
                    .target
                    .invokeExact(error, id, key) as IllegalStateException
            } catch (thrown: Throwable) {
                throw LinkageCache.pass(thrown)
            }
        }

        /**
         * Shared by the three error sites in slots 2, 3 and 4; each slot is still linked and
         * cached on its own.
         */
        private fun errorSiteType(): MethodType {
            val parameterTypes = arrayOf<Class<*>>(Any::class.java, Long::class.java, Long::class.java)
            return MethodType.methodType(IllegalStateException::class.java, parameterTypes)
        }

        private fun resumeErrorSite(
            error: Any?,
            id: Long,
            key: Long,
        ) = run {
            val linked = LinkageCache.cells.get(3) ?: try {
                LinkageCache.keep(
                    3,
                    LinkageCache.site(bootstrapHandle(), MethodHandles.lookup(), "", errorSiteType()),
                    null
                )
            } catch (linkError: LinkageError) {
                LinkageCache.keep(3, null, linkError)
            }
            try {
                (linked.get() as CallSite)
                    .target
                    .invokeExact(error, id, key) as IllegalStateException
            } catch (thrown: Throwable) {
                throw LinkageCache.pass(thrown)
            }
        }

        private fun rethrowErrorSite(
            error: Any?,
            id: Long,
            key: Long,
        ) = run {
            val linked = LinkageCache.cells.get(4) ?: try {
                LinkageCache.keep(
                    4,
                    LinkageCache.site(bootstrapHandle(), MethodHandles.lookup(), "", errorSiteType()),
                    null
                )
            } catch (linkError: LinkageError) {
                LinkageCache.keep(4, null, linkError)
            }
            try {
                (linked.get() as CallSite)
                    .target
                    .invokeExact(error, id, key) as IllegalStateException
            } catch (thrown: Throwable) {
                throw LinkageCache.pass(thrown)
            }
        }
    }
}
