/*
 * Groups analytics events into lists and publishes each list on a shared flow. enqueue pushes
 * events into an unbounded channel; two coroutines started in init both receive from it and append
 * to one buffer under the mutex. A batch goes out when the buffer reaches batchSize, or when the
 * select loop waits timeoutMillis without receiving, so with the defaults the tenth buffered
 * event, or three idle seconds in that loop, triggers an emission.
 */
package com.alvarel.caterpillar.analytics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class EventBatcher(timeoutMillis: Long, private val batchSize: Int) {
    constructor(): this(timeoutMillis = 3000, batchSize = 10)

    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default)
    private val lock: Mutex = Mutex()
    private var buffer: ArrayList<AnalyticsEvent> = arrayListOf()
    /**
     * Replays the last batch to new collectors and holds ten more; past that, the emitting
     * coroutine suspends.
     */
    private val mutableSharedFlow: MutableSharedFlow<List<AnalyticsEvent>> = MutableSharedFlow(1, 10, BufferOverflow.SUSPEND)
    val flow: MutableSharedFlow<List<AnalyticsEvent>> = mutableSharedFlow
    private val channel: Channel<AnalyticsEvent> = Channel(Channel.UNLIMITED)
    var endpoint : String = ""

    init {
        scope.launch {
            drainChannel()
        }

        // Collects incoming events and flushes the buffer when no event arrives within the timeout
        scope.launch {
            while (true) {
                when {
                    // Both branches return true, so the negated result never breaks this loop.
                    !select<Boolean> {
                        channel.onReceive {
                            lock.withLock {
                                buffer.add(it)
                                if (buffer.size >= batchSize) {
                                    flush()
                                }
                            }
                            true
                        }
                        onTimeout(timeoutMillis) {
                            lock.withLock {
                                flush()
                            }
                            true
                        }
                    } -> break
                }
            }

        }
    }

    fun enqueue(item: AnalyticsEvent) {
         scope.launch {
            channel.send(item)
        }
    }

    /**
     * Callers must hold the mutex; the list is swapped out under it and emitted in a new
     * coroutine, so the lock is not held while emit suspends.
     */
    private fun flush() {
        if (buffer.isNotEmpty()) {
            val tempBuffer = buffer
            buffer = arrayListOf()
            scope.launch {
                    mutableSharedFlow.emit(tempBuffer)
            }
        }
    }

    private suspend fun drainChannel() {
        channel.consumeAsFlow().collect {
            lock.withLock {
                buffer.add(it)
                if (buffer.size >= batchSize) {
                    flush()
                }
            }
        }
    }


}
