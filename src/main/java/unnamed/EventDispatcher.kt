/*
 * Routes each value passed to n to one of several handlers, chosen by the event code fixed at
 * construction, and casts target to the type that handler expects. Codes 1, 2, 4 and 5 handle
 * connection changes and socket events. The socket handlers parse a JSON message by its "type"
 * field into a typed event, then fold that event into a state flow with update, which applies each
 * change atomically. Several branches cancel a stored job before launching its replacement, so
 * only the newest job stays tracked on the target.
 */
package unnamed

import android.os.Build
import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The event byte is read once per call; codes 0 to 7 each have their own branch, and any other
 * code takes the final branch, which requires value to be a Number and passes it on as a Float.
 */
class EventDispatcher(val target: Any, val event: Byte) : hp0<Any?> {

  // Calls e(true) on the target unless its current state is already no0.
  suspend fun updateTarget() {
    val g = this.target as nb0
    if (g.l.n() !is no0) {
      g.e(true)
    }
  }

  override suspend fun n(value: Any?) {
    when (this.event.toInt()) {
      0 -> {
        val b = this.target as b11
        // The stylus handwriting call is made only on API level 34 and higher; on older devices
        // this branch does nothing.
        if (Build.VERSION.SDK_INT >= 34) {
          b.s().startStylusHandwriting(b.g as View)
        }
      }

      1 -> {
        val connected = (value as mu1<*, *>).f as Boolean
        val viewModel = this.target as MainViewModel
        val repository = viewModel.conversationRepository
        // eventsJob is cancelled and set to null here so that the null check below always passes,
        // and the relaunch then depends only on the connected flag.
        repository.eventsJob?.cancel()
        repository.eventsJob = null
        repository.refreshJob?.cancel()
        repository.state.value = ConversationListState()
        val store = viewModel.threadStore
        // Each job is cancelled before the map is cleared, so no job keeps running after its entry
        // is dropped.
        for (job in store.jobs.values) {
          job.cancel()
        }
        store.jobs.clear()
        store.threads.clear()
        store.state.value = xk0.f
        (viewModel.imageLoader.memoryCache as BitmapMemoryCache).evictAll()
        val sync = viewModel.syncState
        sync.token = null
        sync.lastSyncAt = 0L
        // When connected is false, every cache and job stays cleared and no new events job is
        // started.
        if (connected && repository.eventsJob == null) {
          repository.eventsJob = repository.scope.launch(block = BackgroundTask(repository, null, 9))
        }
      }

      2 -> {
        val repository = this.target as ConversationRepository
        when (val socketEvent = value as SocketEvent) {
          // On connect, any pending refresh is cancelled and a new one is launched with 0L, where
          // activity messages below pass 400L.
          SocketConnected -> {
            repository.refreshJob?.cancel()
            repository.refreshJob = repository.scope.launch(block = DelayedRefresh(0L, repository, null))
          }
          is SocketMessage -> {
            val json = socketEvent.json
            // An unknown or missing "type" yields null, and the elvis return leaves n without
            // touching state.
            val parsed = when (json.stringOr("type", "")) {
              "models.changed" -> ModelsChanged
              "connection" -> ConnectionStatusChanged(
                json.stringOr("id", ""),
                json.stringOr("status", ""),
                json.stringOrNull("error")
              )
              "activity" -> {
                // Activity with a "conversation" key updates one conversation; without it, the
                // "busy" array lists every busy id, e.g. busy ["a","b"] marks a and b busy and
                // clears the flag on every other conversation.
                if (json.has("conversation")) {
                  ConversationActivity(
                    conversationId = json.stringOr("conversation", ""),
                    busy = json.booleanOr("busy", false),
                    approvals = json.intValue("approvals"),
                    questions = json.intValue("questions")
                  )
                } else {
                  BusyConversations(json.array("busy").toStringList().toSet())
                }
              }
              else -> null
            } ?: return
            val state = repository.state
            val scope = repository.scope
            when (parsed) {
              is BusyConversations -> state.update { current ->
                current.copy(conversations = current.conversations.map { it.copy(busy = parsed.ids.contains(it.id)) })
              }
              is ConversationActivity -> {
                state.update { current ->
                  current.copy(conversations = current.conversations.map {
                    // Only the entry whose id matches is replaced; if none matches, the list is
                    // unchanged but a refresh is still scheduled.
                    if (it.id == parsed.conversationId) {
                      it.copy(busy = parsed.busy, approvals = parsed.approvals, questions = parsed.questions)
                    } else {
                      it
                    }
                  })
                }
                // Cancel-then-launch means a burst of activity messages leaves only the last
                // refresh job alive.
                repository.refreshJob?.cancel()
                repository.refreshJob = scope.launch(block = DelayedRefresh(400L, repository, null))
              }
              is ConnectionStatusChanged -> state.update { current ->
                current.copy(connections = current.connections + (parsed.id to parsed.status))
              }
              ModelsChanged -> {
                // This job is not stored on the repository, so a later message does not cancel it.
                scope.launch(block = RepositoryTask(repository, null, 0))
              }
              else -> throw NoWhenBranchMatchedException()
            }
          }
          SocketDisconnected -> {}
        }
      }

      3 -> {
        // The three types ex0, uq0 and m02 are added to the list as they are, while the four types
        // fx0, vq0, n02 and l02 remove the item held in their a field.
        val list = this.target as sk2<i21>
        when (val interaction = value as i21) {
          is ex0 -> list.add(interaction)
          is fx0 -> list.remove(interaction.a)
          is uq0 -> list.add(interaction)
          is vq0 -> list.remove(interaction.a)
          is m02 -> list.add(interaction)
          is n02 -> list.remove(interaction.a)
          is l02 -> list.remove(interaction.a)
        }
      }

      4 -> {
        val state = (this.target as ThreadListViewModel).state
        when (val socketEvent = value as SocketEvent) {
          SocketConnected -> state.update { it.copy(connected = true) }
          SocketDisconnected -> state.update { it.copy(connected = false) }
          is SocketMessage -> {
            val json = socketEvent.json
            val parsed = when (json.stringOr("type", "")) {
              "error" -> ThreadListError(json.stringOr("message", ""))
              "list" -> {
                val threads = json.array("threads")
                val list = ArrayList<ThreadInfo>(threads.length())
                // Entries that are not JSON objects give null from optJSONObject and are skipped.
                for (i in 0 until threads.length()) {
                  val item = threads.optJSONObject(i)
                  if (item != null) {
                    list.add(parseThread(item))
                  }
                }
                ThreadListLoaded(list)
              }
              "status" -> {
                // A missing "instances" object yields an empty map, which still replaces the
                // earlier instanceStates.
                val instances = json.objectOrNull("instances") ?: JSONObject()
                val states = LinkedHashMap<String, String>()
                for (key in instances.keys().asSequence()) {
                  // Each key maps to its "state" string, or to "" when the entry is not an object,
                  // e.g. {"x":{"state":"up"},"y":5} gives x to "up" and y to "".
                  states[key] = instances.optJSONObject(key)?.stringOr("state", "") ?: ""
                }
                InstanceStatuses(states)
              }
              else -> null
            }
            when (parsed) {
              is InstanceStatuses -> state.update { it.copy(instanceStates = parsed.states) }
              is ThreadListLoaded -> state.update { it.copy(loading = false, threads = parsed.threads) }
              is ThreadListError -> state.update { it.copy(loading = false, error = parsed.message) }
              null -> {}
              else -> throw NoWhenBranchMatchedException()
            }
          }
        }
      }

      5 -> {
        val viewModel = this.target as ThreadViewModel
        when (val socketEvent = value as SocketEvent) {
          SocketConnected -> viewModel.connected.value = true
          SocketDisconnected -> viewModel.connected.value = false
          is SocketMessage -> {
            val json = socketEvent.json
            // "thread" and "snapshot" give null when their nested object is absent, and an error
            // without a message falls back to a fixed text.
            val parsed = when (json.stringOr("type", "")) {
              "thread" -> json.objectOrNull("thread")?.let { ThreadReceived(parseThread(it)) }
              "partial" -> PartialReceived(json.stringOr("text", ""), json.stringOr("thinking", ""))
              "error" -> ThreadFailed(json.stringOrNull("message") ?: "Something went wrong.")
              "items" -> {
                val array = json.array("items")
                val list = ArrayList<FeedEntry?>(array.length())
                for (i in 0 until array.length()) {
                  val item = array.optJSONObject(i)
                  if (item != null) {
                    list.add(FeedItem.parse(item))
                  }
                }
                // Non-object entries are skipped, and entries that FeedItem.parse returns as null
                // are dropped by filterNotNull.
                ItemsReceived(items = list.filterNotNull(), cursor = json.intValue("cursor"))
              }
              "moved" -> ThreadMoved(json.stringOr("to", ""))
              "state" -> {
                val working = json.booleanOr("working", false)
                val contextJson = json.objectOrNull("context")
                val context = if (contextJson != null) {
                  ContextUsage(contextJson.longValue("used"), contextJson.longOrNull("max"))
                } else {
                  null
                }
                // Null here, when the key is absent or JSON null, keeps the current queue later,
                // while an empty array clears it.
                val queued = if (json.has("queued") && !json.isNull("queued")) {
                  val array = json.array("queued")
                  val list = ArrayList<QueuedMessage>(array.length())
                  for (i in 0 until array.length()) {
                    val item = array.optJSONObject(i)
                    if (item != null) {
                      list.add(
                        QueuedMessage(
                          item.stringOr("id", ""),
                          item.stringOr("text", ""),
                          item.stringOrNull("from")
                        )
                      )
                    }
                  }
                  list
                } else {
                  null
                }
                val settingsJson = json.objectOrNull("settings")
                val settings = if (settingsJson != null) {
                  ThreadSettings(
                    settingsJson.stringOrNull("model"),
                    settingsJson.stringOrNull("effort"),
                    settingsJson.stringOrNull("permissionMode")
                  )
                } else {
                  null
                }
                ThreadStateReceived(working, context, queued, settings, json.doubleOrNull("costUsd"))
              }
              "snapshot" -> json.objectOrNull("snapshot")?.let { SnapshotReceived(parseSnapshot(it)) }
              else -> null
            }
            // A null result skips both the state update and the marking step.
            if (parsed != null) {
              viewModel.state.update { current ->
                when (parsed) {
                  is SnapshotReceived -> {
                    val snapshot = parsed.snapshot
                    val thread = snapshot.thread
                    // A snapshot builds a fresh state rather than copying current, so every field
                    // not passed takes the ThreadUiState default.
                    ThreadUiState(
                      loaded = true,
                      thread = thread,
                      items = snapshot.items,
                      settings = snapshot.settings,
                      queued = snapshot.queued,
                      extras = snapshot.extras,
                      working = thread.working,
                      context = snapshot.context,
                      costUsd = snapshot.costUsd,
                      cursor = thread.cursor
                    )
                  }
                  is ItemsReceived -> {
                    // Merge incoming items by id, replacing existing ones in place.
                    val items = current.items.toMutableList()
                    // The merge keeps existing order and appends new ids, e.g. current [a,b] with
                    // incoming [b2,c], where b2 shares b's id, gives [a,b2,c].
                    val indexById = HashMap<String, Int>(items.size)
                    items.forEachIndexed { index, item -> indexById[item.id] = index }
                    for (item in parsed.items) {
                      val index = indexById[item.id]
                      if (index != null) {
                        items[index] = item
                      } else {
                        // Recording the new index means a later incoming item with the same id
                        // replaces this one instead of being appended twice.
                        indexById[item.id] = items.size
                        items.add(item)
                      }
                    }
                    // A reply or result entry supersedes the streamed partial text.
                    val replacesPartial = parsed.items.any { it is ReplyEntry || it is ResultEntry }
                    // The cursor never moves back, e.g. current 10 and incoming 7 keeps 10.
                    val cursor = maxOf(current.cursor, parsed.cursor)
                    current.copy(
                      items = items,
                      partialText = if (replacesPartial) "" else current.partialText,
                      partialThinking = if (replacesPartial) "" else current.partialThinking,
                      cursor = cursor
                    )
                  }
                  is ThreadReceived -> current.copy(
                    thread = parsed.thread,
                    cursor = maxOf(current.cursor, parsed.thread.cursor)
                  )
                  is PartialReceived -> current.copy(partialText = parsed.text, partialThinking = parsed.thinking)
                  is ThreadStateReceived -> {
                    // Null optional fields keep their current values, and the partial text and
                    // thinking are cleared once working turns false.
                    val working = parsed.working
                    current.copy(
                      thread = current.thread?.copy(working = working),
                      settings = parsed.settings ?: current.settings,
                      queued = parsed.queued ?: current.queued,
                      working = working,
                      context = parsed.context ?: current.context,
                      costUsd = parsed.costUsd ?: current.costUsd,
                      partialText = if (!working) "" else current.partialText,
                      partialThinking = if (!working) "" else current.partialThinking
                    )
                  }
                  is ThreadFailed -> current.copy(error = parsed.message)
                  is ThreadMoved -> current.copy(movedTo = parsed.to)
                  else -> throw NoWhenBranchMatchedException()
                }
              }
              val current = viewModel.state.value
              // Marking runs only for a loaded thread that is idle and has a cursor past
              // markedCursor, e.g. marked 5 and cursor 8 sets 8 and launches, while a repeat at 8
              // launches nothing.
              if (current.loaded && !current.working) {
                val cursor = current.cursor
                if (cursor > viewModel.markedCursor) {
                  // markedCursor is set before the launch, so a message that arrives while the
                  // task runs does not start a second one for the same cursor.
                  viewModel.markedCursor = cursor
                  viewModel.viewModelScope.launch(block = ViewModelTask(viewModel, current, null, 12))
                }
              }
            }
          }
        }
      }

      6 -> updateTarget()

      7 -> {
        (this.target as s42<Any?>).f = value
        // The value is stored on the target before the throw, so it is already recorded when
        // control leaves n.
        throw e(this)
      }

      else -> (this.target as hj1).h.h((value as Number).toFloat())
    }
  }
}
