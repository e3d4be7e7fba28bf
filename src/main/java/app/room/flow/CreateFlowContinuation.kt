/*
 * Builds a flow that reruns a query each time the watched tables are invalidated. createFlow opens
 * a scope in which the starter sets up a conflated signal channel and a table observer, then
 * launches a loop on a database dispatcher or an existing Room context. The loop registers the
 * observer, runs the callable once per signal and hands each result over a rendezvous channel,
 * which the collector drains with emitAll. The observer is removed when the loop ends, including
 * on cancellation.
 */
package app.room.flow

import java.util.concurrent.Callable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

class CreateFlowContinuation(
    private val inTransaction: Boolean,
    private val database: RoomCallback,
    private val tableNames: Array<String>,
    private val callable: Callable<Any?>
) {

    /**
     * coroutineScope suspends until the launched loop has finished, and cancelling the collector
     * cancels the loop too.
     */
    suspend fun createFlow(collector: FlowCollector<Any?>) {
        coroutineScope {
            CreateFlowCollectorStarter(
                inTransaction,
                database,
                collector,
                tableNames,
                callable
            ).start(this)
        }
    }

    class CreateFlowCollectorStarter(
        private val inTransaction: Boolean,
        private val database: RoomCallback,
        private val collector: FlowCollector<Any?>,
        private val tableNames: Array<String>,
        private val callable: Callable<Any?>
    ) {
        suspend fun start(scope: CoroutineScope) {
            // With CONFLATED at most one signal waits, so a burst of invalidations during a
            // running query leads to a single rerun.
            val channel: Channel<Unit> = Channel(Channel.CONFLATED)
            val observer: TableObserver = TableObserver(tableNames, channel)
            // Queue one signal so the query runs once before any invalidation arrives
            channel.trySend(Unit)
            val coroutineContext: CoroutineContext = scope.coroutineContext
            // When the scope's context already carries a RoomContextElement, the loop runs with it
            // and neither dispatcher is used.
            val contextElement: RoomContextElement? = coroutineContext[RoomContextElement.Key]
            // inTransaction only chooses which of the two dispatchers taken from the database is
            // used.
            val dispatcher: CoroutineDispatcher = if (inTransaction) {
                m9.j_2.q(database)
            } else {
                m9.j_2.p(database)
            }
            // RENDEZVOUS makes each send wait for emitAll, so the next query does not start until
            // the collector has taken the last result.
            val channel2: Channel<Any?> = Channel(Channel.RENDEZVOUS)
            // The query loop runs on the database's dispatcher, or inside an open transaction on the
            // collector's own context; cancelling the scope stops it.
            scope.launch(context = contextElement ?: dispatcher) {
                FlowCollectLoop(database, observer, channel, callable, channel2).collectChanges()
            }
            // Nothing here closes channel2, so collection goes on until the scope is cancelled or
            // the loop fails.
            collector.emitAll(channel2)
            return
        }
    }

    private class FlowCollectLoop(
        private val database: RoomCallback,
        private val observer: TableObserver,
        private val channel: Channel<Unit>,
        private val callable: Callable<Any?>,
        private val resultChannel: Channel<Any?>
    ) {
        suspend fun collectChanges() {
            // Registering inside the loop's coroutine pairs it with the removal in finally,
            // whatever way the loop ends.
            database.tracker.addObserver(observer)
            try {
                val iterator: ChannelIterator<Unit> = channel.iterator()
                while (iterator.hasNext()) {
                    iterator.next()
                    // The call blocks the loop's thread, and an exception thrown here removes the
                    // observer and fails the scope, so createFlow rethrows it.
                    val result = callable.call()
                    resultChannel.send(result)
                }
            } finally {
                database.tracker.removeObserver(observer)
            }
        }
    }

    class TableObserver(tableNames: Array<String>, private val channel: Channel<Unit>) :
        InvalidationTracker.Observer(tableNames) {
        override fun onInvalidated(tables: Set<String>) {
            // trySend does not suspend, so the tracker's callback is never held up, and a repeat
            // signal merges with the one already waiting.
            channel.trySend(Unit)
        }
    }
}
