/*
 * Reports whether a list of items passes a non-empty check, returning the boolean together with a
 * message built from a decoded prefix. The check and its error path each fetch a value through a
 * call site produced by a bootstrap method found on BootstrapFactory. The bootstrap handle and
 * both call sites are linked lazily into a shared three-slot array. Each slot keeps its first
 * outcome, success or failure, for every later call.
 */
package com.jetbrains.rdserver.connection2

import com.jetbrains.codeWithMe.model.Item
import com.jetbrains.rd.ide.model.BootstrapFactory
import java.lang.invoke.CallSite
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType
import java.lang.invoke.WrongMethodTypeException
import java.util.concurrent.atomic.AtomicReferenceArray

internal class ListNonEmptyCheck(private val items: List<Item>) : () -> Pair<Boolean, String> {
    override fun invoke(): Pair<Boolean, String> {
        val seed = 120154312653524L
        val marker = linkedString(-5183833725749656402L, seed)
        val result = try {
            // A non-null marker makes the result true only for a non-empty list; a null marker
            // inverts it. For example, with a non-null marker and two items, false != true gives
            // true.
            items.isEmpty() != (marker != null)
        } catch (e: RuntimeException) {
            // Any runtime failure from the list is not rethrown as is. It is handed, with a key
            // and the seed, to the linked site, and the RuntimeException that site returns is
            // thrown instead.
            throw linkedException(e, -4619765247418540564L, seed)
        }
        return result to "$MESSAGE_PREFIX$result"
    }

    // Call sites are linked on first use through the bootstrap method and cached, failures included.
    private fun linkedString(key: Long, seed: Long): String? {
        val link = cells.get(0) ?: try {
            keep(
                0,
                site(
                    bootstrap(),
                    MethodHandles.lookup(),
                    "",
                    MethodType.methodType(String::class.java, java.lang.Long.TYPE, java.lang.Long.TYPE)
                ),
                null
            )
        } catch (error: LinkageError) {
            keep(0, null, error)
        }
        // invokeExact needs the (long, long) arguments and the String? cast to match the requested
        // MethodType exactly, or it throws WrongMethodTypeException.
        return (link.get() as CallSite).target.invokeExact(key, seed) as String?
    }

    private fun bootstrap(): MethodHandle {
        val link = cells.get(1) ?: try {
            keep(
                1,
                MethodHandles.lookup().findStatic(
                    BootstrapFactory::class.java,
                    "",
                    MethodType.methodType(
                        CallSite::class.java,
                        MethodHandles.Lookup::class.java,
                        String::class.java,
                        MethodType::class.java
                    )
                ),
                null
            )
        } catch (error: ReflectiveOperationException) {
            // Reflective lookup failures are converted to a LinkageError so they can be stored in
            // the slot like direct linkage errors.
            keep(1, null, failure(error))
        } catch (error: LinkageError) {
            keep(1, null, error)
        }
        // A stored failure is rethrown here on every call, not only the first.
        return link.get() as MethodHandle
    }

    private fun linkedException(thrown: Any, key: Long, seed: Long): RuntimeException {
        val link = cells.get(2) ?: try {
            keep(
                2,
                site(
                    bootstrap(),
                    MethodHandles.lookup(),
                    "",
                    MethodType.methodType(
                        RuntimeException::class.java,
                        Any::class.java,
                        java.lang.Long.TYPE,
                        java.lang.Long.TYPE
                    )
                ),
                null
            )
        } catch (error: LinkageError) {
            keep(2, null, error)
        }
        return (link.get() as CallSite).target.invokeExact(thrown, key, seed) as RuntimeException
    }

    private companion object {
        /**
         * Slot 0 holds the string site, slot 1 the bootstrap handle and slot 2 the exception site.
         * Null means linking has not been attempted.
         */
        private val cells = AtomicReferenceArray<Link>(3)

        // XOR-encoded text, decoded once when the class loads
        private val MESSAGE_PREFIX: String = decode("")

        private fun decode(encoded: String): String {
            val chars = encoded.toCharArray()
            for (i in chars.indices) {
                val key = when (i % 7) {
                    0 -> 19
                    1 -> 35
                    2 -> 81
                    3 -> 126
                    4 -> 87
                    5 -> 44
                    else -> 11
                }
                // Each character is XORed with 36 XOR a key picked by its position modulo 7, so
                // applying decode twice restores the input.
                chars[i] = (chars[i].code xor (36 xor key)).toChar()
            }
            return String(chars).intern()
        }

        private class Link(val value: Any?, val error: LinkageError?) {
            fun get(): Any? {
                error?.let { throw it }
                return value
            }
        }

        private fun keep(cell: Int, value: Any?, error: LinkageError?): Link {
            // Only the first Link stored in a slot survives. Re-reading the slot makes racing
            // threads all use that winner even if their own attempt differed.
            cells.compareAndSet(cell, null, Link(value, error))
            return cells.get(cell)
        }

        private fun site(bootstrap: MethodHandle, vararg arguments: Any): Any {
            try {
                val made = bootstrap.invokeWithArguments(*arguments)
                if (made !is CallSite) {
                    throw ClassCastException()
                }
                // arguments[2] is the requested MethodType. A site whose target has another type
                // is rejected.
                if (made.target.type() != arguments[2]) {
                    throw WrongMethodTypeException()
                }
                return made
            } catch (error: Error) {
                throw error
            } catch (thrown: Throwable) {
                // Non-Error throwables become BootstrapMethodError, a LinkageError, so callers'
                // catch blocks cache them.
                throw BootstrapMethodError(thrown)
            }
        }

        private fun failure(thrown: ReflectiveOperationException): LinkageError {
            val cause = thrown.cause
            if (cause is LinkageError) {
                return cause
            }
            // Later checks override earlier ones, so a NoSuchMethodException becomes
            // NoSuchMethodError. Its cause is the exception's own cause, or the exception itself.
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
            error.initCause(thrown.cause ?: thrown)
            return error
        }
    }
}
