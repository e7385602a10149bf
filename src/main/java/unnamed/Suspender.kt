/*
 * Adapts values passing through a collector chain into the form the downstream collector expects,
 * and the kind byte is fixed for the collector's life. Preference snapshots become a flag or an
 * enum constant with a fallback, session objects become auth and URL values, and holder states are
 * unwrapped or rethrown. Nulls are filtered, and Bundle results are checked and turned into typed
 * results. Each emit leads to at most one downstream emit or a throw, so ordering follows the
 * delegate.
 */
package unnamed

import android.os.Bundle
import kotlinx.coroutines.flow.FlowCollector

// Maps each incoming value according to kind and forwards the result to delegate.
class Suspender(private val delegate: FlowCollector<Any?>, private val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // kind is a Byte, so any value outside 0..10, negatives included, reaches the else branch.
        when (kind) {
            0.toByte() -> {
                (value as Session2).run { delegate.emit(isAuthenticated() to serverUrl) }
            }

            1.toByte() -> {
                // The looked-up value is compared with true, so a missing key or a non-Boolean
                // value yields false rather than null.
                delegate.emit((value as StoreWriter)[Holder3.flagKey] == true)
            }

            2.toByte() -> {
                val prefs = value as StoreWriter
                delegate.emit(
                    ShortcutEvent.entries.firstOrNull {
                        it.name == prefs[Holder3.eventKey]
                    } ?: ShortcutEvent.TopEnd)
            }

            3.toByte() -> {
                // FinalHolder rethrows its stored cause into the collector and ends the flow with
                // it; only VersionNumbered passes data on, and the other three states raise
                // IllegalStateException through error.
                when (val state = value as ValueHolder) {
                    is FinalHolder -> {
                        throw state.cause
                    }

                    is VersionNumbered -> {
                        delegate.emit(state.data)
                    }

                    is EmptyHolder, is UnsetHolder, is PendingHolder -> {
                        error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                }
            }

            4.toByte() -> {
                // Kinds 4 and 5 drop nulls, so downstream sees only non-null values; kind 5 also
                // casts to String?, so a non-String value throws ClassCastException.
                if (value != null) {
                    delegate.emit(value)
                }
            }

            5.toByte() -> {
                if (value as String? != null) {
                    delegate.emit(value)
                }
            }

            6.toByte() -> {
                val session = value as Session2
                // Unlike kind 0, the URL is replaced by null when the session is not
                // authenticated.
                delegate.emit(if (session.isAuthenticated()) session.serverUrl else null)
            }

            // Kinds 7 and 8 ignore the value and emit a constant for every upstream item.
            7.toByte() -> {
                delegate.emit(false)
            }

            8.toByte() -> {
                delegate.emit(true)
            }

            9.toByte() -> {
                // mapCatching turns any exception thrown inside, including the missing-key
                // Exception, into a failed Result, so the delegate receives a failure instead of
                // the flow throwing; an incoming failure passes through unchanged.
                @Suppress("UNCHECKED_CAST")
                delegate.emit((value as Result<Bundle>).mapCatching { bundle ->
                    if (!bundle.containsKey("ack")) {
                        throw Exception("Invalid data")
                    }
                    bundle.getBoolean("ack")
                })
            }

            10.toByte() -> {
                @Suppress("UNCHECKED_CAST")
                delegate.emit((value as Result<Bundle>).mapCatching { bundle ->
                    if (!bundle.containsKey("data")) {
                        throw Exception("Invalid data")
                    }
                    // If the key holds null or a non-Bundle value, getBundle returns null, and the
                    // NullPointerException from !! is also captured into a failed Result.
                    bundle.getBundle("data")!!
                })
            }

            else -> {
                // Uses the same name-matching fallback as kind 2, defaulting to System.
                val name = (value as StoreWriter)[Holder3.sourceKey] as String?
                delegate.emit(
                    ShortcutSource.entries.firstOrNull { it.name == name }
                        ?: ShortcutSource.System)
            }
        }
    }
}
