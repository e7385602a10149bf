/*
 * Bundles unrelated helpers behind one class, with the `variant` byte choosing the behaviour of
 * `getInstance`, `invoke` and `toString`. It covers JCA engine lookup, packed two-float scale
 * factors, passing spacing and direction flags to `yh2.S`, and a lazily created shared `DbStore`.
 * It also runs collected suspend steps with failure aggregation, and its companion decodes Base64
 * and hex text and parses JSON objects into model types. Shared state lives outside the class:
 * `getOrCreateCipherSuite` and `createCipherSuite` both read and write the map `nu.d`, and
 * `getDbStore` fills `DbStore.instance` once.
 */
package unnamed

import android.content.Context
import android.util.Log
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.Provider
import java.util.concurrent.Executors
import javax.crypto.Cipher
import javax.crypto.KeyAgreement
import javax.crypto.Mac
import org.json.JSONObject

// variant selects which of the behaviours below each method takes
class Codec(@JvmField val variant: Byte) : Provider2, SpacingPlacer,  Nameable, Sized,  ItemRenderer, Disposable {

    /**
     * The no-argument form picks variant 1. That falls into the else branch everywhere, so
     * `getInstance` yields a `Mac`, `invoke` fits size into bounds, and `toString` uses the
     * default text.
     */
    constructor() : this(1.toByte()) {
        SizedMap(16)
        MapDefaults.emptyMetadata
        EntryList()
    }

    override fun getSpacing(): Float = 0.0f

    /**
     * Variants 25 to 28 pick `Cipher`, `KeyAgreement`, `KeyFactory` and `KeyPairGenerator`, and
     * any other byte picks `Mac`. A null provider searches the installed providers instead of one
     * fixed provider.
     */
    override fun getInstance(algorithm: String, provider: Provider?): Any = when (variant) {
        25.toByte() -> if (provider == null) Cipher.getInstance(algorithm) else Cipher.getInstance(algorithm, provider)
        26.toByte() -> if (provider == null) KeyAgreement.getInstance(algorithm) else KeyAgreement.getInstance(algorithm, provider)
        27.toByte() -> if (provider == null) KeyFactory.getInstance(algorithm) else KeyFactory.getInstance(algorithm, provider)
        28.toByte() -> if (provider == null) KeyPairGenerator.getInstance(algorithm) else KeyPairGenerator.getInstance(algorithm, provider)
        else -> if (provider == null) Mac.getInstance(algorithm) else Mac.getInstance(algorithm, provider)
    }

    /**
     * The result of `AppUtils.animateFloatTo` is cast to `FloatValue`, so any other returned type
     * throws `ClassCastException`.
     */
    override suspend fun render(spec: Spec, value: Float, velocity: Float, updater: AnimatedFloatUpdater): FloatValue = AppUtils.animateFloatTo(spec, value, CloseHelper.floatTween(0.0f, velocity, 28), HexUtil.defaultSpec, updater) as FloatValue

    // Both arguments and the result pack two floats: the high 32 bits hold the first, the low 32 bits the second.
    operator fun invoke(size: Long, bounds: Long): Long {
        // Variant 15 takes the larger of the two bounds/size ratios. For example, size (100, 50)
        // in bounds (200, 200) gives ratios 2 and 4, so 4.0f goes in both halves.
        when (variant) {
            15.toByte() -> {
                val max = Math.max(
                    Float.fromBits((bounds shr 32).toInt()) / Float.fromBits((size shr 32).toInt()),
                    Float.fromBits((bounds and 0xffffffffL).toInt()) / Float.fromBits((size and 0xffffffffL).toInt())
                )
                // The low half is masked because `toLong` sign-extends the raw bits of a negative
                // float, which would otherwise overwrite the high half.
                return (max.toRawBits().toLong() shl 32) or (max.toRawBits().toLong() and 0xffffffffL)
            }
            16.toByte() -> {
                // Variant 16 always uses `FloatMath.pairDelta` for both halves, even when size
                // already fits inside bounds.
                val scale: Float = FloatMath.pairDelta(size, bounds)
                return (scale.toRawBits().toLong() shl 32) or (scale.toRawBits().toLong() and 0xffffffffL)
            }
            else -> {
                val result: Long
                // Size fits only if both axes are no larger than the bounds. For example, (50, 40)
                // in (100, 100) keeps 1.0f. Since a comparison with NaN is false, NaN sizes go to
                // `pairDelta`.
                if (Float.fromBits((size shr 32).toInt()) <= Float.fromBits((bounds shr 32).toInt())
                    && Float.fromBits((size and 0xffffffffL).toInt()) <= Float.fromBits((bounds and 0xffffffffL).toInt())
                ) {
                    // 1.0f packed into both halves
                    result = 4575657222473777152L
                } else {
                    val scale: Float = FloatMath.pairDelta(size, bounds)
                    result = (scale.toRawBits().toLong() shl 32) or (scale.toRawBits().toLong() and 0xffffffffL)
                }
                return result
            }
        }
    }

    override fun arrangeWithDirection(density: Density2, total: Int, sizes: IntArray, direction: w51, positions: IntArray) {
        // Only `w51.Ltr` passes false as the last argument to `yh2.S`, and every other direction
        // passes true.
        if (direction == w51.Ltr) {
            yh2.S(total, sizes, positions, false)
            return
        }
        yh2.S(total, sizes, positions, true)
    }

    /**
     * The lock is this `Codec` instance, so the lookup, alias lookup and put happen as one step
     * for callers of this method on the same object.
     */
    @Synchronized
    fun getOrCreateCipherSuite(javaName: String): nu {
        val instances = nu.d
        var suite = instances.get(javaName) as nu?
        if (suite == null) {
            // Cipher suites may be registered under either the TLS_ or the SSL_ prefix.
            suite = instances.get(
                if (javaName.startsWith("TLS_", false)) "SSL_" + javaName.substring(4)
                else if (javaName.startsWith("SSL_", false)) "TLS_" + javaName.substring(4)
                else javaName
            ) as nu?
            if (suite == null) {
                // A new `nu` is built only when neither the requested name nor its swapped-prefix
                // alias is in the map. Both prefixes are four characters, so `substring(4)` strips
                // either one.
                suite = nu(javaName)
            }
            // The result is stored under the requested name even when found under the alias. For
            // example, asking for `TLS_X` when only `SSL_X` exists maps `TLS_X` to that same
            // object, so the next call hits the first lookup.
            instances.put(javaName, suite)
        }
        return suite
    }

    /**
     * This always passes false, matching the `w51.Ltr` path of `arrangeWithDirection`, and ignores
     * `density`.
     */
    override fun placeChildren(density: Density2, total: Int, sizes: IntArray, positions: IntArray) {
        yh2.S(total, sizes, positions, false)
    }

    fun getDbStore(context: Context): DbStore {
        synchronized(this) {
            var store = DbStore.instance
            if (store == null) {
                // The application context is used so the shared store does not keep the caller's
                // context alive.
                store = DbStore(context.applicationContext)
                Log.d("UnifiedPush", "DBStore version 1")
                // `PrefsTask` is submitted but not awaited, so this method returns before the task
                // finishes. `shutdown` in `finally` lets that task run to completion while
                // accepting no further work, so the thread can end.
                val executor = Executors.newSingleThreadExecutor()
                try {
                    executor.submit(PrefsTask(store, context, 2.toByte()))
                } finally {
                    executor.shutdown()
                }
                // The instance is published after creation, so later calls return the same store
                // without submitting the task again.
                DbStore.instance = store
            }
            return store
        }
    }

    // Runs every collected step; the first failure is rethrown with later ones attached as suppressed.
    suspend fun dispatchToAll(list: List<Processor>, collector: Collector) {
        // `steps` is handed to `EventStreamLoop` during collection, and only the steps present
        // after `collect` returns are run.
        val steps = ArrayList<suspend () -> Unit>()
        collector.collect(EventStreamLoop(list, steps, null, 1.toByte()))
        var failure: Throwable? = null
        // Steps run in list order, and a throwing step does not stop later ones. For example, if A
        // throws X, B succeeds and C throws Y, then X is thrown with Y suppressed.
        for (step in steps) {
            try {
                step()
            } catch (e: Throwable) {
                if (failure == null) {
                    failure = e
                } else {
                    failure.addSuppressed(e)
                }
            }
        }
        if (failure != null) {
            throw failure
        }
    }

   public override fun toString(): String {
      // Variants 0, 12 and 13 return fixed labels, and any other variant gets `Object`'s
      // class-name-and-hash text.
      return when (variant) {
         0.toByte() -> "Arrangement#SpaceBetween"
         12.toByte() -> "Empty"
         13.toByte() -> "CompositionErrorContext"
         else -> super.toString()
      }
   }

   companion object {
      // Accepts both the standard and the URL-safe alphabet; trailing padding and whitespace are ignored.
      @JvmStatic
      fun decodeBase64(text: String): pp? {
         // Trailing `=` and whitespace are dropped before decoding, so padding never reaches the
         // character loop. An `=` anywhere else makes the result null.
         var length = text.length
         while (length > 0) {
            val last = text[length - 1]
            if (last != '=' && last != '\n' && last != '\r' && last != ' ' && last != '\t') {
               break
            }
            length--
         }

         // This is an upper bound on the output size, computed in `Long` so that `length * 6`
         // cannot overflow `Int`. For example, "TWFu" has length 4 and gives 3 bytes.
         val size = (length * 6L / 8L).toInt()
         var out = ByteArray(size)
         var pos = 0
         var inCount = 0
         var word = 0
         var outCount = 0

         while (pos < length) {
            // ASCII codes map to 6-bit values: 'A'–'Z' become 0–25, 'a'–'z' minus 71 become 26–51
            // (so 'a', 97, becomes 26), and digits plus 4 become 52–61. Either '+' or '-' gives
            // 62, and either '/' or '_' gives 63.
            var bits = text[pos].code
            if (65 <= bits && bits < 91) {
               bits -= 65
            } else if (97 <= bits && bits < 123) {
               bits -= 71
            } else if (48 <= bits && bits < 58) {
               bits += 4
            } else if (bits == 43 || bits == 45) {
               bits = 62
            } else if (bits == 47 || bits == 95) {
               bits = 63
            } else if (bits == 10 || bits == 13 || bits == 32 || bits == 9) {
               pos++
               continue
            } else {
               return null
            }

            // `word` gains 6 bits per character, and only its low 24 bits are read. Bits shifted
            // higher from earlier groups are ignored by the `shr`/`toByte` extraction.
            word = word shl 6 or bits
            inCount++
            if (inCount % 4 == 0) {
               out[outCount] = (word shr 16).toByte()
               out[outCount + 1] = (word shr 8).toByte()
               out[outCount + 2] = word.toByte()
               outCount += 3
            }
            pos++
         }

         // A single leftover character holds only 6 bits, too few for a byte, so the input is
         // rejected.
         when (inCount % 4) {
            1 -> return null
            2 -> {
               // Two leftover characters hold 12 bits, and the top 8 form one byte. For example,
               // "TQ" gives `word` = 19<<6|16 = 1232, and 1232<<12>>16 = 77.
               out[outCount] = (word shl 12 shr 16).toByte()
               outCount++
            }
            3 -> {
               // Three leftover characters hold 18 bits. Shifting by 6 aligns them to 24 bits, and
               // the top two bytes are written.
               val shifted = word shl 6
               out[outCount] = (shifted shr 16).toByte()
               out[outCount + 1] = (shifted shr 8).toByte()
               outCount += 2
            }
         }

         // Without interior whitespace, `outCount` always equals `size`. Each skipped whitespace
         // character counted toward `size`, so only then is the array shortened.
         if (outCount != size) {
            out = out.copyOf(outCount)
         }
         return pp(out)
      }

      @JvmStatic
      fun decodeHex(text: String): pp? {
         // An odd length passes the message to `c.g` and returns null. An empty string yields an
         // empty `pp`.
         if (text.length % 2 == 0) {
            val size = text.length / 2
            val bytes = ByteArray(size)

            for (i in 0 until size) {
               val index = i shl 1
               val high = HexUtil.digitValue(text[index]) shl 4
               // The first character of each pair is the high nibble. For example, digit values 4
               // and 15 give (4<<4)+15 = 79.
               bytes[i] = (HexUtil.digitValue(text[index + 1]) + high).toByte()
            }

            return pp(bytes)
         }
         c.g("Unexpected hex string: " + text)
         return null
      }

      @JvmStatic
      fun fromUtf8(text: String): pp {
         // The text is encoded with charset `ur.a`, and the source string is kept in the result's
         // `h` field alongside the bytes.
         val bytes = pp(text.toByteArray(ur.a))
         bytes.h = text
         return bytes
      }

      @JvmStatic
      fun parseAgent(json: JSONObject): Agent {
         val id = AppUtils.optStringOrDefault(json, "id", "")
         val name = AppUtils.optStringOrDefault(json, "name", "")
         val description = AppUtils.optStringOrDefault(json, "description", "")
         val systemPrompt = AppUtils.optStringOrDefault(json, "systemPrompt", "")
         val modelId = AppUtils.optStringOrNull(json, "modelId")
         val conversationId = AppUtils.optStringOrDefault(json, "conversationId", "")
         val lastReadAt = AppUtils.optInstantMillis(json, "lastReadAt")
         // `memoryEnabled` defaults to true when absent, while `autoReview` and `yoloByDefault`
         // default to false. Missing text fields become "" except `modelId`, which stays nullable.
         val memoryEnabled = AppUtils.optBooleanOrDefault(json, "memoryEnabled", true)
         val autoReview = AppUtils.optBooleanOrDefault(json, "autoReview", false)
         val yoloByDefault = AppUtils.optBooleanOrDefault(json, "yoloByDefault", false)
         val pinnedAt = AppUtils.optInstantMillis(json, "pinnedAt")
         var browserProfile = AppUtils.optStringOrNull(json, "browserProfile")
         if (browserProfile == null) {
            browserProfile = "shared"
         }

         val permissionsJson = AppUtils.optJsonObjectOrNull(json, "toolPermissions")
         val toolPermissions: Map<String, String>
         if (permissionsJson == null) {
            toolPermissions = emptyMap()
         } else {
            // `LinkedHashMap` keeps the JSON key iteration order. Keys for which `optStringOrNull`
            // gives null are left out.
            val permissions = LinkedHashMap<String, String>()
            val keys = permissionsJson.keys()

            while (keys.hasNext()) {
               val key = keys.next()
               val value = AppUtils.optStringOrNull(permissionsJson, key)
               if (value != null) {
                  permissions.put(key, value)
               }
            }
            toolPermissions = permissions
         }

         val skillIds = AppUtils.toStringList(AppUtils.optJsonArrayOrEmpty(json, "skillIds"))
         val connectionIds = AppUtils.toStringList(AppUtils.optJsonArrayOrEmpty(json, "connectionIds"))
         val guestArray = AppUtils.optJsonArrayOrEmpty(json, "guestIds")
         val guestIds = ArrayList<Int>(guestArray.length())
         val guestCount = guestArray.length()

         for (i in 0 until guestCount) {
            // Only numeric elements are kept, and `toInt` truncates, so 3.9 becomes 3 while the
            // string "3" is skipped.
            val number = guestArray.opt(i) as? Number
            if (number != null) {
               guestIds.add(number.toInt())
            }
         }

         return Agent(
            id, name, description, systemPrompt, modelId, conversationId, lastReadAt, memoryEnabled, autoReview, yoloByDefault, pinnedAt, browserProfile, toolPermissions, skillIds, connectionIds, guestIds
         )
      }

      @JvmStatic
      fun parseMessagePage(json: JSONObject): MessagePage {
         val array = AppUtils.optJsonArrayOrEmpty(json, "messages")
         val messages = ArrayList<Any?>(array.length())
         val count = array.length()

         for (i in 0 until count) {
            // Elements that are not JSON objects are skipped, so the page can hold fewer messages
            // than the array has entries.
            val item = array.optJSONObject(i)
            if (item != null) {
               messages.add(ChatUtils.parseMessage(item))
            }
         }

         val hasMore = AppUtils.optBooleanOrDefault(json, "hasMore", false)
         return MessagePage(messages, hasMore)
      }

      @JvmStatic
      fun parseThreadDetail(json: JSONObject): ThreadDetail {
         val threadJson = AppUtils.optJsonObjectOrNull(json, "thread")
         // A missing `thread` is parsed from an empty object, so the result always has a
         // conversation value.
         val thread = ChatUtils.parseConversation(threadJson ?: JSONObject())
         val itemsArray = AppUtils.optJsonArrayOrEmpty(json, "items")
         val parsedItems = ArrayList<Any?>(itemsArray.length())
         val itemCount = itemsArray.length()

         for (i in 0 until itemCount) {
            val item = itemsArray.optJSONObject(i)
            if (item != null) {
               parsedItems.add(VoMapper.parseTranscriptItem(item))
            }
         }

         val items = g00.m0(parsedItems)
         // Missing `settings`, and `context` below, are read from an empty object, so their fields
         // take the defaults of the `opt` helpers.
         var settingsJson = AppUtils.optJsonObjectOrNull(json, "settings")
         if (settingsJson == null) {
            settingsJson = JSONObject()
         }

         val settings = ThreadSettings(
            AppUtils.optStringOrNull(settingsJson, "model"),
            AppUtils.optStringOrNull(settingsJson, "effort"),
            AppUtils.optStringOrNull(settingsJson, "permissionMode")
         )
         val queuedArray = AppUtils.optJsonArrayOrEmpty(json, "queued")
         val queued = ArrayList<QueuedMessage>(queuedArray.length())
         val queuedCount = queuedArray.length()

         for (i in 0 until queuedCount) {
            val item = queuedArray.optJSONObject(i)
            if (item != null) {
               queued.add(
                  QueuedMessage(
                     AppUtils.optStringOrDefault(item, "id", ""),
                     AppUtils.optStringOrDefault(item, "text", ""),
                     AppUtils.optStringOrNull(item, "from")
                  )
               )
            }
         }

         val childrenArray = AppUtils.optJsonArrayOrEmpty(json, "children")
         val children = ArrayList<lz>(childrenArray.length())
         val childCount = childrenArray.length()

         for (i in 0 until childCount) {
            val item = childrenArray.optJSONObject(i)
            if (item != null) {
               children.add(ChatUtils.parseConversation(item))
            }
         }

         var contextJson = AppUtils.optJsonObjectOrNull(json, "context")
         if (contextJson == null) {
            contextJson = JSONObject()
         }

         // `used` falls back to zero, while `max` stays nullable, so an unknown limit is kept
         // distinct from zero.
         val context = CodeContext(
            AppUtils.optLongOrZero(contextJson, "used"), AppUtils.optLongOrNull(contextJson, "max")
         )
         val cost = AppUtils.optDoubleOrNull(json, "costUsd")
         // An absent cost becomes 0.0 rather than null.
         val costUsd = cost ?: 0.0

         return ThreadDetail(thread, items, settings, queued, children, context, costUsd)
      }

      @JvmStatic
      fun parseMcpServer(json: JSONObject): McpServer {
         val id = AppUtils.optStringOrDefault(json, "id", "")
         val name = AppUtils.optStringOrDefault(json, "name", "")
         val url = AppUtils.optStringOrDefault(json, "url", "")
         // A missing `authType` becomes "none" and a missing `status` becomes "connecting".
         val authType = AppUtils.optStringOrNull(json, "authType") ?: "none"
         val status = AppUtils.optStringOrNull(json, "status") ?: "connecting"
         val error = AppUtils.optStringOrNull(json, "error")
         val toolsArray = AppUtils.optJsonArrayOrEmpty(json, "tools")
         val tools = ArrayList<McpTool>(toolsArray.length())
         val toolCount = toolsArray.length()

         for (i in 0 until toolCount) {
            val item = toolsArray.optJSONObject(i)
            if (item != null) {
               tools.add(
                  McpTool(
                     AppUtils.optStringOrDefault(item, "name", ""),
                     AppUtils.optStringOrDefault(item, "serverName", ""),
                     AppUtils.optStringOrDefault(item, "label", ""),
                     AppUtils.optStringOrDefault(item, "description", ""),
                     AppUtils.optBooleanOrDefault(item, "readOnly", false),
                     AppUtils.optBooleanOrDefault(item, "enabled", true)
                  )
               )
            }
         }

         val botIds = AppUtils.toStringList(AppUtils.optJsonArrayOrEmpty(json, "botIds"))
         return McpServer(id, name, url, authType, status, error, tools, botIds)
      }

      @JvmStatic
      fun createCipherSuite(javaName: String): nu {
         // Unlike `getOrCreateCipherSuite`, this always builds a new instance and replaces any
         // entry under `javaName`, with no alias lookup and no lock.
         val suite = nu(javaName)
         nu.d.put(javaName, suite)
         return suite
      }

      @JvmStatic
      fun ofBytes(bytes: ByteArray): pp {
         val length = bytes.size
         CloseHelper.checkBounds(bytes.size.toLong(), 0L, length.toLong())
         // The bytes are copied, so later writes to the caller's array do not change the result.
         return pp(bytes.copyOfRange(0, length))
      }
   }

}
