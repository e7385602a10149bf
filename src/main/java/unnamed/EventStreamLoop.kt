/*
 * Runs one of three coroutine bodies, chosen by variant, and keeps its progress in label and its
 * live locals in the backoff, pending, connection and scope fields, so each resume through t
 * continues where the last suspension stopped. f asks r for a fresh instance, which copies client
 * and url and puts the incoming argument in scope, and then starts it through t. Variant 0 opens a
 * GET request for text/event-stream again and again, hands each connection to an EventStreamReader
 * job, sends StreamClosed.INSTANCE once that job ends and then waits before the next attempt.
 * Variant 2 claims a shared owner reference, locks a mutex, runs a block and then releases both,
 * while variant 1 walks a list.
 */
package unnamed

import java.util.concurrent.CancellationException

/**
 * The variant byte decides which branch f, r and t take, and client and url hold different types
 * for each one (ApiClient and String, List and ArrayList, cm1 and dt0), so they are cast back on
 * every use.
 */
class EventStreamLoop(
    @JvmField val client: Any?,
    @JvmField val url: Any?,
    completion: u70?,
    @JvmField val variant: Byte,
) : ko2(2, completion), ht0 {

    /**
     * Resume point of the running variant, where 0 means not yet started; any label a variant does
     * not handle reaches c.r with the resume-before-invoke message, and t then returns null.
     */
    @JvmField
    var label: Byte = 0

    /**
     * In variant 0 this holds the backoff holder across suspensions, in variant 1 the results
     * list, and in variant 2 the locked em1.
     */
    @JvmField
    var backoff: Any? = null

    /**
     * Holds the stop flag in variant 0, but only while the reader job is being joined (otherwise
     * null), the iterator in variant 1, and the block or the cm1 in variant 2.
     */
    @JvmField
    var pending: Any? = null

    /**
     * In variant 0 this holds the open connection at label 1, so that the resume can close it;
     * variant 2 keeps its cm1 here at label 1.
     */
    @JvmField
    var connection: Any? = null

    /**
     * r fills this with the argument that f passed in: the producer in variant 0 and the coroutine
     * scope in variant 2, which later overwrites it with its mutator.
     */
    @JvmField
    var scope: Any? = null

    /**
     * Builds a new instance through r rather than reusing this one, then runs it from label 0 with
     * d43.a as the first result.
     */
    override fun f(value: Any?, completion: Any?): Any? {
        val unit = d43.a
        when (variant.toInt()) {
            0 -> {
                val producer = value as x02
                return (r(completion as u70, producer) as EventStreamLoop).t(unit)
            }
            1 -> return (r(completion as u70, value) as EventStreamLoop).t(unit)
            else -> {
                val coroutineScope = value as b90
                return (r(completion as u70, coroutineScope) as EventStreamLoop).t(unit)
            }
        }
    }

    /**
     * Each branch casts client and url to its variant's types, so a mismatch throws
     * ClassCastException here rather than later in t.
     */
    override fun r(completion: u70?, value: Any?): u70 {
        when (variant.toInt()) {
            0 -> {
                val lambda = EventStreamLoop(client as ApiClient, url as String, completion, 0)
                lambda.scope = value as u70
                return lambda
            }
            1 -> {
                val lambda = EventStreamLoop(client as List<*>, url as ArrayList<*>, completion, 1)
                lambda.scope = value
                return lambda
            }
            else -> {
                val lambda = EventStreamLoop(client as cm1, url as dt0, completion, 2)
                lambda.scope = value
                return lambda
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun t(result: Any?): Any? {
        val suspended = c90.COROUTINE_SUSPENDED
        when (variant.toInt()) {
            0 -> {
                val apiClient = client as ApiClient
                val producer = scope as x02
                // Label 1 resumes after the reader job was joined, label 2 after StreamClosed was
                // sent, and label 3 after the wait on the backoff value; each of these paths falls
                // through into the loop below.
                val currentLabel = label.toInt()
                val backoffRef: r42
                if (currentLabel != 0) {
                    if (currentLabel == 1 || currentLabel == 2) {
                        if (currentLabel == 1) {
                            val openConnection = connection as o32
                            val stopFlag = pending as o42
                            backoffRef = backoff as r42
                            // The connection is closed whether or not the resumed result carries a
                            // failure, just like the try around job.z in the loop.
                            try {
                                g30.S(result)
                            } catch (e: Throwable) {
                                openConnection.c()
                                throw e
                            }
                            openConnection.c()
                            // A set stop flag ends the body at once with d43.a, so neither
                            // StreamClosed nor the wait happens.
                            if (stopFlag.f) {
                                return d43.a
                            }
                            scope = producer
                            backoff = backoffRef
                            pending = null
                            connection = null
                            label = 2
                            // All fields are saved and label is set to 2 before the send, so a
                            // suspended send resumes at label 2, which goes on to the wait.
                            if (producer.i.a(this, StreamClosed.INSTANCE) === suspended) {
                                return suspended
                            }
                        } else {
                            backoffRef = backoff as r42
                            g30.S(result)
                        }
                        val delayMillis = backoffRef.f
                        scope = producer
                        backoff = backoffRef
                        pending = null
                        connection = null
                        label = 3
                        if (m40.x(delayMillis, this) === suspended) {
                            return suspended
                        }
                    } else if (currentLabel == 3) {
                        backoffRef = backoff as r42
                        g30.S(result)
                    } else {
                        c.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The value doubles after every wait, capped at 10000: 1500 becomes 3000, then
                    // 6000, then 12000, which is cut to 10000. backoffRef is also handed to each
                    // EventStreamReader, so f may change between rounds.
                    val doubled = backoffRef.f shl 1
                    backoffRef.f = if (doubled > 10000L) 10000L else doubled
                } else {
                    g30.S(result)
                    // The first run creates the backoff holder at 1500. Because it lives in a
                    // field across suspensions, the delay keeps growing over reconnects instead of
                    // starting again.
                    backoffRef = r42()
                    backoffRef.f = 1500L
                }
                // reconnect with a doubling delay capped at ten seconds while the producer is active
                while (true) {
                    // When s40.R returns false for the producer, the loop ends with d43.a.
                    if (!s40.R(producer)) {
                        return d43.a
                    }
                    // Each attempt gets a fresh stop flag, so a stop seen by an earlier reader
                    // does not carry over into the next connection.
                    val stopFlag = o42()
                    val streamUrl = url as String
                    var call: Any?
                    try {
                        val httpClient = apiClient.streamClient
                        val builder = apiClient.buildRequest(streamUrl, RequestKind.STREAM)
                        builder.n("Accept", "text/event-stream")
                        builder.p("GET", null)
                        val request = eh(builder)
                        call = o32(httpClient, request, false)
                    } catch (e: Throwable) {
                        call = d62(e)
                    }
                    if (call is d62) {
                        call = null
                    }
                    val openConnection = call as o32?
                    if (openConnection != null) {
                        // The reader job gets the connection, the stop flag, the client, the
                        // producer and the shared backoff holder; job.z below joins it, with this
                        // as its continuation.
                        val job = m31.P(
                            producer,
                            ic0.h,
                            EventStreamReader(openConnection, stopFlag, apiClient, producer, backoffRef, null),
                            2
                        )
                        val joined: Any?
                        try {
                            scope = producer
                            backoff = backoffRef
                            pending = stopFlag
                            connection = openConnection
                            // Locals are stored and label is set to 1 before job.z, because a
                            // suspended join resumes in the label 1 branch above, which reads them
                            // back and closes the connection.
                            label = 1
                            joined = job.z(this)
                        } catch (e: Throwable) {
                            openConnection.c()
                            throw e
                        }
                        if (joined === suspended) {
                            return suspended
                        }
                        openConnection.c()
                    }
                    // This is checked only after the reader has finished and its connection is
                    // closed.
                    if (stopFlag.f) {
                        return d43.a
                    }
                    scope = producer
                    backoff = backoffRef
                    pending = null
                    connection = null
                    label = 2
                    if (producer.i.a(this, StreamClosed.INSTANCE) === suspended) {
                        return suspended
                    }
                    val delayMillis = backoffRef.f
                    scope = producer
                    backoff = backoffRef
                    pending = null
                    connection = null
                    label = 3
                    // If the wait suspends, the resume at label 3 does the doubling itself and
                    // then loops again.
                    if (m40.x(delayMillis, this) === suspended) {
                        return suspended
                    }
                    // This is the same doubling and cap that the label 3 resume applies.
                    var doubled = backoffRef.f shl 1
                    if (doubled > 10000L) {
                        doubled = 10000L
                    }
                    backoffRef.f = doubled
                }
            }
            // Walks the list in client, with results taken from url at the start; received starts
            // out as scope.
            1 -> {
                var received: Any? = scope
                val currentLabel = label.toInt()
                val results: ArrayList<Any?>
                val iterator: Iterator<*>
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        if (currentLabel != 2) {
                            c.r("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        iterator = pending as Iterator<*>
                        results = backoff as ArrayList<Any?>
                        g30.S(result)
                        received = result
                    } else {
                        received = connection
                        iterator = pending as Iterator<*>
                        results = backoff as ArrayList<Any?>
                        g30.S(result)
                        if (result as Boolean) {
                            results.add(ga0(1, null))
                            scope = null
                            backoff = results
                            pending = iterator
                            connection = null
                            label = 2
                            throw NullPointerException()
                        }
                    }
                } else {
                    g30.S(result)
                    results = url as ArrayList<Any?>
                    iterator = (client as List<*>).iterator()
                }
                var outcome: Any? = null
                // An exhausted or empty iterator returns received, which on the first run is the
                // argument that was given to f.
                if (!iterator.hasNext()) {
                    outcome = received
                } else {
                    if (iterator.next() == null) {
                        scope = null
                        backoff = results
                        pending = iterator
                        connection = received
                        label = 1
                        throw NullPointerException()
                    }
                    xm1.b()
                }
                return outcome
            }
            else -> {
                // The block from url runs under a two-part guard: mutatorMutex.a holds the current
                // am1 owner, and mutatorMutex.b is locked before the block starts.
                var mutatorMutex = client as cm1
                val currentLabel = label.toInt()
                val mutex: em1
                val mutator: am1
                var blockResult: Any? = null
                var failure: Throwable? = null
                if (currentLabel == 2) {
                    mutatorMutex = pending as cm1
                    mutex = backoff as em1
                    mutator = scope as am1
                    try {
                        g30.S(result)
                        blockResult = result
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    var block: dt0? = null
                    var acquiredMutex: em1? = null
                    if (currentLabel == 0) {
                        g30.S(result)
                        // The am1 is built from the context element found under j2.d0 in the
                        // scope's context; the !! throws if that lookup returns null.
                        val job = (scope as b90).f().n(j2.d0)!! as g41
                        mutator = am1(job)
                        val owner = mutatorMutex.a
                        // Compare-and-set loop. Once the swap from previous to the new mutator
                        // wins, the displaced mutator's a.c receives a yl1 carrying Mutation
                        // interrupted. A failed swap retries while owner still holds previous, and
                        // otherwise the outer loop reads the new holder.
                        acquire@ while (true) {
                            val previous = owner.get() as am1?
                            if (previous != null) {
                                val priority = xl1.Default
                                if (priority.compareTo(priority) < 0) {
                                    throw CancellationException("Current mutation had a higher priority")
                                }
                            }
                            do {
                                if (owner.compareAndSet(previous, mutator)) {
                                    if (previous != null) {
                                        previous.a.c(yl1("Mutation interrupted"))
                                    }
                                    val lockMutex = mutatorMutex.b
                                    val mutation = url as dt0
                                    acquiredMutex = lockMutex
                                    block = mutation
                                    scope = mutator
                                    backoff = lockMutex
                                    pending = mutation
                                    connection = mutatorMutex
                                    label = 1
                                    // Fields are stored and label is set to 1 before lockMutex.d,
                                    // so a suspended lock resumes at label 1, which restores the
                                    // block, the mutex and the mutator.
                                    if (lockMutex.d(this) !== suspended) {
                                        break@acquire
                                    }
                                    return suspended
                                }
                            } while (owner.get() === previous)
                        }
                    } else if (currentLabel == 1) {
                        mutatorMutex = connection as cm1
                        block = pending as dt0
                        acquiredMutex = backoff as em1
                        mutator = scope as am1
                        g30.S(result)
                    } else {
                        c.r("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    mutex = acquiredMutex!!
                    // Label 2 is stored before the block runs, so if it suspends, the resume
                    // restores the mutator, the mutex and mutatorMutex and takes the result or the
                    // failure.
                    try {
                        scope = mutator
                        backoff = mutex
                        pending = mutatorMutex
                        connection = null
                        label = 2
                        blockResult = block!!.j(this)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    if (failure == null && blockResult === suspended) {
                        return suspended
                    }
                }
                // On failure, ownership is released and the failure is rethrown; the catch unlocks
                // the mutex with f(null) before the exception leaves.
                if (failure != null) {
                    try {
                        val owner = mutatorMutex.a
                        // The loop stops once the swap to null succeeds or once another mutator
                        // has taken the owner reference, so a newer owner is never cleared.
                        while (!owner.compareAndSet(mutator, null) && owner.get() === mutator) {
                        }
                        throw failure
                    } catch (e: Throwable) {
                        mutex.f(null)
                        throw e
                    }
                }
                try {
                    val owner = mutatorMutex.a
                    // release ownership only if this mutator still holds it
                    while (!owner.compareAndSet(mutator, null) && owner.get() === mutator) {
                    }
                } catch (e: Throwable) {
                    mutex.f(null)
                    throw e
                }
                // The mutex is released only after ownership has been cleared, and then the
                // block's result is returned.
                mutex.f(null)
                return blockResult
            }
        }
    }
}
