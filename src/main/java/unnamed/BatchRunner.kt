/*
 * Reads the backend's current data into a shared holder and lets each queued task act on it
 * through a Collector built from the same mutex, flag and holder. It then sets the done flag under
 * the mutex and returns the held data with its hash and the backend's current version.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.sync.Mutex

class BatchRunner(
    private val backend: Backend,
    private val source: Source,
    private val requestBuilder: RequestBodyBuilder,
) {
    suspend fun run(): VersionNumbered {
        val gate = Mutex()
        val done = Ref.BooleanRef()
        val holder = Ref.ObjectRef<Any?>()
        holder.element = backend.readData(true, source).value

        val tx = Collector(gate, done, holder, backend)
        requestBuilder.tasks?.forEach { trigger -> trigger(tx) }
        // Clearing the task list after running it means a later run finds null and runs no tasks.
        requestBuilder.tasks = null
        // lock suspends until any other holder of gate releases it, so done only changes while
        // nothing else holds the lock.
        gate.lock()
        try {
            done.element = true
        } finally {
            gate.unlock()
        }

        return VersionNumbered(holder.element.hashCode(), backend.versionCounter().current(), holder.element)
    }
}
