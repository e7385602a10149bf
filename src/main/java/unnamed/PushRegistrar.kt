/*
 * Registers the device for UnifiedPush delivery and tells the app's server about it, or, when
 * built with the byte constructor, holds scratch lists, a set and a map that flushPending
 * regroups. Every field is typed Any and cast where it is used, so each method works only on an
 * instance built by the constructor that stored matching types. On the registration path, register
 * fetches a VAPID key, checks permission, reconciles the stored server and key pair, and picks a
 * distributor before calling UnifiedPush. sendEncryptionKeys and sendRegistrationToServer then add
 * or remove the server-side device id. Results are published through one MutableStateFlow of
 * NotificationState.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.collection.MutableScatterMap
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import kotlin.math.max

/**
 * Registers this device for push notifications through a UnifiedPush distributor,
 * stores the registration in a preferences data store and publishes its state.
 */
@Suppress("UNCHECKED_CAST")
class PushRegistrar {
    /**
     * In the service constructor this is the RemoteApi. For variant 2 it is a boolean state. For
     * any other byte it is the item-info map read by flushPending and clear.
     */
    val api: Any
    /**
     * Either the AuthPreferences, a float state for variant 2, or, in the bookkeeping variant, the
     * KeyIndexMap passed to the previous flushPending call. It is null until the first
     * flushPending call.
     */
    var prefs: Any? = null
    val context: Any
    val dataStore: Any
    /**
     * The writable state flow; flow is the read-only view handed out, so only this class sets the
     * value.
     */
    val state: Any
    val flow: Any
    /**
     * A shared flow with no replay and one slot of extra buffer, so an emit can be absorbed
     * without suspending while a subscriber is slow; eventFlow is its read-only view.
     */
    val events: Any
    val eventFlow: Any

    /**
     * Variant 2 holds observable flags and values; any other variant holds the
     * item bookkeeping used by [flushPending], [firstEntryId] and [clear].
     */
    constructor(variant: Byte) {
        // Only byte 2 selects the observable-state layout; every other byte value falls through to
        // the bookkeeping collections.
        when (variant.toInt()) {
            2 -> {
                api = mutableStateOf(false)
                prefs = mutableFloatStateOf(1.0f)
                context = mutableStateOf(false)
                dataStore = mutableFloatStateOf(1.0f)
                state = mutableStateOf(false)
                flow = mutableStateOf(SizeValue.Zero)
                events = mutableStateOf(false)
                eventFlow = mutableStateOf(ColorValue.Default)
            }
            else -> {
                // Going by flushPending's casts: api holds item infos, context holds moving-away
                // keys, and dataStore and state hold the entering-before and entering-after lists.
                // flow and events hold the leaving-before and leaving-after lists, and eventFlow
                // is the list read by firstEntryId.
                api = MutableScatterMap<Any, Any?>()
                context = MutableScatterSet<Any>()
                dataStore = ArrayList<QueuedChunk>()
                state = ArrayList<QueuedChunk>()
                flow = ArrayList<QueuedChunk>()
                events = ArrayList<QueuedChunk>()
                eventFlow = ArrayList<Any>()
            }
        }
    }

    constructor(context: Context, api: RemoteApi, prefs: AuthPreferences) {
        this.api = api
        this.prefs = prefs
        // Keeping the application context means the registrar does not pin a shorter-lived context
        // such as an Activity.
        val appContext = context.applicationContext
        this.context = appContext
        dataStore = appContext.pushDataStore
        // Starts from the default NotificationState, which unregister also restores.
        val stateFlow = MutableStateFlow(NotificationState())
        state = stateFlow
        flow = stateFlow.asStateFlow()
        val eventsFlow = MutableSharedFlow<Any>(extraBufferCapacity = 1)
        events = eventsFlow
        eventFlow = eventsFlow.asSharedFlow()
    }

    suspend fun register(permission: PermissionRequest) {
        val dataStore = this.dataStore as DataStore<Preferences>
        val appContext = this.context as Context
        val state = this.state as MutableStateFlow<NotificationState>
        // Without a current server URL the method returns before any network call and leaves the
        // state untouched.
        val server = (prefs as AuthPreferences).currentServerUrl() ?: return
        val vapid: String
        try {
            vapid = (api as RemoteApi).fetchVapidKey()
        } catch (e: ApiException) {
            // A 403 maps to Unsupported, and a 404 or the BAD_RESPONSE code maps to ServerTooOld.
            // Any other status becomes Failed with the message, so for example a 500 with another
            // code reports Failed.
            val status = e.status
            state.value = if (status == 403) {
                NotificationState(NotificationKind.Unsupported)
            } else if (status != 404 && e.code != "BAD_RESPONSE") {
                NotificationState(NotificationKind.Failed, e.message)
            } else {
                NotificationState(NotificationKind.ServerTooOld)
            }
            return
        } catch (e: Exception) {
            // Errors that are not ApiException, such as I/O failures, also end as Failed with
            // their message.
            state.update { NotificationState(NotificationKind.Failed, e.message) }
            return
        }
        // Permission is asked only after the VAPID key arrives, so a server without push support
        // never triggers the prompt.
        if (!permission.request()) {
            state.value = NotificationState(NotificationKind.PermissionOff)
            return
        }
        // Takes one snapshot of the stored preferences; later edits in this call do not refresh
        // it.
        val stored = dataStore.data.first()
        // A new server or VAPID key replaces the stored pair; an old registration is dropped first.
        if (!(stored[SERVER_KEY] == server && stored[VAPID_KEY] == vapid)) {
            // A stored VAPID key means an earlier registration exists and is released first; on a
            // first run there is none, so only the pair is written.
            if (stored[VAPID_KEY] != null) {
                withContext(Dispatchers.Main) { UnifiedPushSupport.unregister(appContext) }
            }
            dataStore.edit {
                it[SERVER_KEY] = server
                it[VAPID_KEY] = vapid
            }
        }
        state.value = NotificationState(NotificationKind.Registering)
        // getPackageInfo throws when the package is absent, and runCatching turns that into a
        // failure result instead of an exception.
        val googlePlay = runCatching {
            appContext.packageManager.getPackageInfo("com.google.android.gms", 0)
        }
        if (googlePlay.isFailure) {
            state.value = NotificationState(NotificationKind.NoGooglePlay)
            return
        }
        val ownPackage = appContext.packageName
        val database = PushDatabase.getInstance(appContext)
        val distributorTable = database.distributors
        val saved = DistributorTable.readDistributors(distributorTable)
        // Each result's activityInfo supplies the package name of a receiver that answers the
        // UnifiedPush REGISTER action.
        val candidates = UnifiedPushSupport.queryReceivers(
            appContext,
            "org.unifiedpush.android.distributor.REGISTER",
            null
        )
        val found = ArrayList<String>()
        for (info in candidates) {
            // The embedded FCM distributor of this app only counts when Google services are installed.
            val distributor: String? = run check@{
                if (info.activityInfo.packageName == appContext.packageName) {
                    // Flags 6 combine GET_RECEIVERS and GET_SERVICES, so both arrays may be
                    // filled; either may still be null, hence the empty-list fallbacks.
                    val ownInfo = appContext.packageManager.getPackageInfo(appContext.packageName, 6)
                    val serviceNames: List<String> = ownInfo.services?.map { it.name } ?: emptyList()
                    val receiverNames: List<String> = ownInfo.receivers?.map { it.name } ?: emptyList()
                    // Components outside the two embedded-FCM prefixes are skipped. The first
                    // matching one decides: if the Google package resolves, the loop breaks and
                    // this app is kept, and otherwise the candidate is dropped. If no component
                    // matches, this app counts as a distributor.
                    for (component in serviceNames + receiverNames) {
                        if (!component.startsWith("org.unifiedpush.android.embedded_fcm_distributor.", false) &&
                            !component.startsWith("org.unifiedpush.android.foss_embedded_fcm_distributor.", false)
                        ) {
                            continue
                        }
                        try {
                            appContext.packageManager.getPackageInfo("com.google.android.gms", 1)
                            break
                        } catch (e: PackageManager.NameNotFoundException) {
                            Log.v("UnifiedPush", "Google services not found: " + e.message)
                            return@check null
                        }
                    }
                }
                // Packages other than this app's are always accepted.
                val packageName = info.activityInfo.packageName
                Log.d("UnifiedPush", "Found distributor with package name $packageName")
                packageName
            }
            if (distributor != null) {
                found.add(distributor)
            }
        }
        val installed = found.toList()
        val acked: String? = run ack@{
            // With nothing saved, no distributor is acknowledged. If at least one saved
            // distributor is still installed, the stale ones are pruned and the table's current
            // one is used. If none is installed, the registrations are told they were
            // unregistered.
            if (!saved.isEmpty()) {
                if (saved.any { installed.contains(it.packageName) }) {
                    // Forget saved distributors that are no longer installed.
                    for (gone in saved.filter { !installed.contains(it.packageName) }) {
                        val removed = gone.packageName
                        val writableDatabase = distributorTable.helper.writableDatabase
                        writableDatabase.beginTransaction()
                        try {
                            // Rows that fell back from the removed distributor inherit its own
                            // fallback_from, so the chain skips it. For example, with C falling
                            // back from B and B from A, removing B makes C fall back from A. The
                            // delete and update share one transaction so neither lands alone.
                            writableDatabase.execSQL(
                                "UPDATE distributors SET fallback_from = (   SELECT fallback_from   FROM distributors   WHERE distributor = ?) WHERE fallback_from = ?",
                                arrayOf(removed, removed)
                            )
                            writableDatabase.delete("distributors", "distributor = ?", arrayOf(removed))
                            writableDatabase.setTransactionSuccessful()
                        } finally {
                            writableDatabase.endTransaction()
                        }
                    }
                    return@ack distributorTable.current()?.packageName
                }
                Log.d("UnifiedPush", "There was a distributor, but it isn't installed anymore")
                val readableDatabase = database.registrations.helper.readableDatabase
                // Each stored registration gets an UNREGISTERED broadcast addressed to this app's
                // own package, carrying its token.
                for (registration in DistributorTable.readRegistrations(null, readableDatabase)) {
                    val intent = Intent()
                    intent.setPackage(appContext.packageName)
                    intent.action = "org.unifiedpush.android.connector.UNREGISTERED"
                    intent.putExtra("token", registration.token)
                    appContext.sendBroadcast(intent)
                }
            }
            null
        }
        // This app is always made the saved distributor. When a different one was acknowledged,
        // the server device and the old UnifiedPush registration are removed first. When this app
        // was already acknowledged, both steps are skipped.
        if (acked != ownPackage) {
            if (acked != null) {
                sendRegistrationToServer()
                withContext(Dispatchers.Main) { UnifiedPushSupport.unregister(appContext) }
            }
            UnifiedPushSupport.saveDistributor(appContext, ownPackage)
        }
        // Registration with the VAPID key runs on the main dispatcher, like the unregister calls
        // above.
        withContext(Dispatchers.Main) { UnifiedPushSupport.register(appContext, vapid) }
    }

    /** Removes this device from the server, if signed in, and forgets its id. */
    suspend fun sendRegistrationToServer() {
        val dataStore = this.dataStore as DataStore<Preferences>
        // With no stored device id there is nothing to remove, and the data store is not edited.
        val deviceId = dataStore.data.first()[DEVICE_ID_KEY] ?: return
        // The server is only called while a token is present; when signed out, only the local id
        // is removed.
        if ((prefs as AuthPreferences).authState.value.token != null) {
            try {
                (api as RemoteApi).deleteDevice(deviceId)
            } catch (e: Throwable) {
                // The local id is dropped even when the server can't be reached.
            }
        }
        dataStore.edit { it.remove(DEVICE_ID_KEY) }
    }

    /**
     * Returns 0 when the entry list is empty.
     */
    fun firstEntryId(): Long {
        val entries = eventFlow as ArrayList<*>
        if (entries.size > 0) {
            RemovedTypes.check(entries[0])
            throw NullPointerException()
        }
        return 0L
    }

    /**
     * Stores lastFlushedAtMs in prefs and returns early after clear when there are no item infos.
     * Otherwise it collects the keys of infos whose items are absent from chunks and positions the
     * leaving-before items. Each group is sorted with a KeyIndexComparator, and at the end the
     * leaving lists are spliced around chunks and every scratch collection is emptied.
     */
    fun flushPending(
        boolArrayA: Int,
        boolArrayB: Int,
        chunks: ArrayList<QueuedChunk>,
        lastFlushedAtMs: KeyIndexMap,
        nowMs: LayoutContext?,
        hardLimit: Boolean,
        shouldFlush: Boolean,
        pendingCount: Int,
        bytesPending: Int,
    ) {
        val enteringAfter = state as ArrayList<QueuedChunk>
        val enteringBefore = dataStore as ArrayList<QueuedChunk>
        val movingAwayKeys = context as MutableScatterSet<Any>
        val itemInfos = api as MutableScatterMap<Any, Any?>
        val leavingAfter = events as ArrayList<QueuedChunk>
        val leavingBefore = flow as ArrayList<QueuedChunk>
        // The previous map is read before prefs is overwritten, because the entering lists sort by
        // the old indices while the leaving lists sort by lastFlushedAtMs.
        val previousKeyIndexMap = prefs as KeyIndexMap?
        prefs = lastFlushedAtMs
        for (index in 0 until chunks.size) {
            val item = chunks[index]
            for (placeable in 0 until item.placeables.size) {
                item.placeables[placeable].parentData
            }
        }
        if (itemInfos.isEmpty()) {
            clear()
            return
        }
        chunks.first()
        // False only when hardLimit is false and shouldFlush is true; any other combination, such
        // as hardLimit true, leaves it true.
        val shouldAnimate = !(!hardLimit && shouldFlush)
        // After the next loop removes every key found in chunks, movingAwayKeys holds only the
        // keys of infos whose items are gone.
        itemInfos.forEachKey { movingAwayKeys.add(it) }
        for (index in 0 until chunks.size) {
            val item = chunks[index]
            movingAwayKeys.remove(item.key)
            for (placeable in 0 until item.placeables.size) {
                item.placeables[placeable].parentData
            }
            RemovedTypes.check(itemInfos.remove(item.key))
        }
        // A single-slot running offset that accumulateSize grows; it is zeroed after each group so
        // groups don't add to one another.
        val offsets = IntArray(1)
        if (shouldAnimate && previousKeyIndexMap != null) {
            if (enteringBefore.isNotEmpty()) {
                if (enteringBefore.size > 1) {
                    enteringBefore.sortWith(KeyIndexComparator(previousKeyIndexMap, 2))
                }
                if (enteringBefore.size > 0) {
                    val item = enteringBefore[0]
                    accumulateSize(offsets, item)
                    val info = itemInfos[item.key]!!
                    RemovedTypes.check(info)
                    item.offsetAt(0)
                    throw NullPointerException()
                }
                offsets.fill(0, 0, 1)
            }
            if (enteringAfter.isNotEmpty()) {
                if (enteringAfter.size > 1) {
                    enteringAfter.sortWith(KeyIndexComparator(previousKeyIndexMap, 0))
                }
                if (enteringAfter.size > 0) {
                    val item = enteringAfter[0]
                    accumulateSize(offsets, item)
                    val info = itemInfos[item.key]!!
                    RemovedTypes.check(info)
                    item.offsetAt(0)
                    throw NullPointerException()
                }
                offsets.fill(0, 0, 1)
            }
        }
        movingAwayKeys.forEach { RemovedTypes.check(itemInfos[it]) }
        if (leavingBefore.isNotEmpty()) {
            if (leavingBefore.size > 1) {
                leavingBefore.sortWith(KeyIndexComparator(lastFlushedAtMs, 3))
            }
            for (index in 0 until leavingBefore.size) {
                val item = leavingBefore[index]
                val info = itemInfos[item.key]!!
                RemovedTypes.check(info)
                val size = accumulateSize(offsets, item)
                if (!hardLimit) {
                    throw NullPointerException()
                }
                // offsetAt returns a Long, and the mask with toInt keeps its low 32 bits. With a
                // low half of 500 and a running size of 120, the item is placed at 380.
                item.position((chunks.last().offsetAt(0) and 0xffffffffL).toInt() - size, boolArrayA, boolArrayB)
                if (shouldAnimate) {
                    val current = itemInfos[item.key]!!
                    RemovedTypes.check(current)
                    throw NullPointerException()
                }
            }
            offsets.fill(0, 0, 1)
        }
        if (leavingAfter.isNotEmpty()) {
            if (leavingAfter.size > 1) {
                leavingAfter.sortWith(KeyIndexComparator(lastFlushedAtMs, 1))
            }
            if (leavingAfter.size > 0) {
                val item = leavingAfter[0]
                val info = itemInfos[item.key]!!
                RemovedTypes.check(info)
                accumulateSize(offsets, item)
                throw NullPointerException()
            }
        }
        // Reversing before inserting at index 0 puts the last-sorted leaving-before item first in
        // chunks, while leaving-after items keep their sorted order at the end.
        leavingBefore.reverse()
        chunks.addAll(0, leavingBefore)
        chunks.addAll(leavingAfter)
        // Emptying the scratch lists and set keeps the next call from seeing this call's items.
        enteringBefore.clear()
        enteringAfter.clear()
        leavingBefore.clear()
        leavingAfter.clear()
        movingAwayKeys.clear()
    }

    suspend fun sendEncryptionKeys(endpoint: PushEndpoint) {
        val state = this.state as MutableStateFlow<NotificationState>
        val keys = endpoint.keys
        // Without encryption keys nothing is sent and Failed is shown; a missing token instead
        // returns silently and leaves the state as it was.
        if (keys == null) {
            state.value = NotificationState(NotificationKind.Failed, "The push service gave no encryption keys")
            return
        }
        if ((prefs as AuthPreferences).authState.value.token == null) {
            return
        }
        try {
            // The first character of the manufacturer is title-cased and joined to the model, then
            // trimmed. For example, "maker" and "M1" give "Maker M1".
            val deviceName = (Build.MANUFACTURER.replaceFirstChar { it.titlecase() } + " " + Build.MODEL).trim()
            val registration = DeviceRegistration(endpoint.url, keys.publicKey, keys.auth, deviceName)
            val deviceId = (api as RemoteApi).registerDevice(registration)
            (dataStore as DataStore<Preferences>).edit { it[DEVICE_ID_KEY] = deviceId }
            // On is set only after the server has returned an id and it is stored; any exception
            // on the way leaves Failed with its message.
            state.value = NotificationState(NotificationKind.On)
        } catch (e: Exception) {
            state.value = NotificationState(NotificationKind.Failed, e.message)
        }
    }

    /** Called when Google stops delivering to this phone. */
    suspend fun onGoogleStopped() {
        // The server device is removed before the state changes, so observers see Failed only
        // after that attempt.
        sendRegistrationToServer()
        (state as MutableStateFlow<NotificationState>).value = NotificationState(
            NotificationKind.Failed,
            "Google stopped delivering to this phone",
        )
    }

    /**
     * Empties the item-info map; an empty map is left as is.
     */
    fun clear() {
        val itemInfos = api as MutableScatterMap<Any, Any?>
        if (itemInfos.isNotEmpty()) {
            itemInfos.forEachValue {
                RemovedTypes.check(it)
                throw NullPointerException()
            }
            itemInfos.clear()
        }
    }

    /**
     * @return the server's answer for this device's test notification, or a message
     * when this device isn't registered.
     */
    suspend fun getRegistrationToken(): Any? {
        // A missing device id yields a plain message instead of a server call, which is why the
        // return type is Any?.
        val deviceId = (dataStore as DataStore<Preferences>).data.first()[DEVICE_ID_KEY]
            ?: return "This phone isn't registered yet"
        return (api as RemoteApi).testDeviceNotification(deviceId)
    }

    /** Removes this device from the server and the distributor, then forgets the stored registration. */
    suspend fun unregister() {
        // This must run before the data store is cleared, because it reads DEVICE_ID_KEY to know
        // which device to delete.
        sendRegistrationToServer()
        withContext(Dispatchers.Main) { UnifiedPushSupport.unregister(context as Context) }
        (dataStore as DataStore<Preferences>).edit { it.clear() }
        (state as MutableStateFlow<NotificationState>).value = NotificationState()
    }

    companion object {
        /**
         * The server, VAPID key and device id are the only preference keys this class reads or
         * writes in the push data store.
         */
        @JvmField
        val SERVER_KEY = stringPreferencesKey("server")

        @JvmField
        val VAPID_KEY = stringPreferencesKey("vapid")

        @JvmField
        val DEVICE_ID_KEY = stringPreferencesKey("device_id")

        /** Adds the item's size and spacing to the running offset and returns it, never below zero. */
        @JvmStatic
        fun accumulateSize(offsets: IntArray, item: QueuedChunk): Int {
            // Example: a previous offset of 100, a size of 40 and spacing of 8 store 148. The
            // stored slot is not clamped, so a negative total carries into the next call even
            // though 0 is returned.
            val previous = offsets[0]
            offsets[0] = item.mainAxisSize + item.spacing + previous
            return max(0, offsets[0])
        }
    }
}
