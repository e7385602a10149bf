/*
 * Provides several unrelated helpers in one class. The interface methods (resolve, onResult,
 * onDiagnosticCompressed, toString) change behavior according to the variant byte. The static
 * helpers ignore the variant. They map protocol strings to Protocol constants and encode the names
 * with length prefixes. They pick a Typeface from a family name, a weight and a style value, and
 * they build TaskItem, Routine and BotRef values from JSON with defaults for missing fields.
 * fromFile passes its path to fromString, which writes the text into a Buffer and decodes it with
 * ProfileCodec.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

import java.io.EOFException;
import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AppDataParser implements ResultCallback, DiagnosticCallback, ProfileSource, Resolver {
    /**
     * Selects the behavior of resolve, onResult, onDiagnosticCompressed and toString. Each switch
     * tests its own set of values and falls back to a default branch for every other value.
     */
    public final byte variant;

    public AppDataParser(byte variant) {
        this.variant = variant;
    }

    private final void reserveNoArgs() {
    }

    private final void reserveWith(int capacity, Serializable replacement) {
    }

    @Override
    public final Resolution resolve(ResolveInput resolveInput) {
        // Only variant 23 returns a no-op resolution. Every other value wraps a new ResolveRequest
        // for the input inside a ResolvedWrapper.
        switch (variant) {
            case 23:
                return new NoopResolution();
            default:
                return new ResolvedWrapper(new ResolveRequest(resolveInput, null, (byte) 13), (byte) 4);
        }
    }

    @Override
    public final void onResult(int statusCode, Serializable payload) {
        // Variant 10 drops every result. Any other variant logs it under the ProfileInstaller tag.
        switch (variant) {
            case 10:
                return;
            default:
                String str = "";
                // Maps the status code to a constant name. A code not listed, such as 9, leaves
                // the name empty, so an empty message is logged.
                switch (statusCode) {
                    case 1:
                        str = "RESULT_INSTALL_SUCCESS";
                        break;
                    case 2:
                        str = "RESULT_ALREADY_INSTALLED";
                        break;
                    case 3:
                        str = "RESULT_UNSUPPORTED_ART_VERSION";
                        break;
                    case 4:
                        str = "RESULT_NOT_WRITABLE";
                        break;
                    case 5:
                        str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                        break;
                    case 6:
                        str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                        break;
                    case 7:
                        str = "RESULT_IO_EXCEPTION";
                        break;
                    case 8:
                        str = "RESULT_PARSE_EXCEPTION";
                        break;
                    case 10:
                        str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                        break;
                    case 11:
                        str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                        break;
                }
                // Codes 6, 7 and 8 are logged as errors with the payload cast to Throwable. For
                // these codes the payload must be a Throwable or null, or the cast throws
                // ClassCastException.
                if (statusCode == 6 || statusCode == 7 || statusCode == 8) {
                    Log.e("ProfileInstaller", str, (Throwable) payload);
                    return;
                } else {
                    // All other codes, including unknown ones, are debug-logged and the payload is
                    // ignored.
                    Log.d("ProfileInstaller", str);
                    return;
                }
        }
    }

    @Override
    public final void onDiagnosticCompressed() {
        // As in onResult, variant 10 suppresses the log line.
        switch (variant) {
            case 10:
                return;
            default:
                Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
                return;
        }
    }

    @Override
    public final String toString() {
        // Variants 19, 20 and 21 print a key label with hashCode in hex and a class simple name in
        // angle brackets. For example, variant 21 with a hash of 255 gives
        // CreationExtras.Key@ff<Bundle>. Unlisted variants fall back to Object.toString.
        switch (variant) {
            case 19: {
                int hashCode = hashCode();
                CharUtils.checkRadix(16);
                // Integer.toString keeps the sign, so a hash of -1 prints as -1, not ffffffff.
                String hex = Integer.toString(hashCode, 16);
                hex.getClass();
                return CommonUtils.concat("CreationExtras.Key@", hex, "<", Reflection.getOrCreateKotlinClass(ViewModelKey.class).getSimpleName(), ">");
            }
            case 20: {
                int hashCode = hashCode();
                CharUtils.checkRadix(16);
                String hex = Integer.toString(hashCode, 16);
                hex.getClass();
                return CommonUtils.concat("CreationExtras.Key@", hex, "<", Reflection.getOrCreateKotlinClass(HasRenderNode.class).getSimpleName(), ">");
            }
            case 21: {
                int hashCode = hashCode();
                CharUtils.checkRadix(16);
                String hex = Integer.toString(hashCode, 16);
                hex.getClass();
                return CommonUtils.concat("CreationExtras.Key@", hex, "<", Reflection.getOrCreateKotlinClass(Bundle.class).getSimpleName(), ">");
            }
            case 23:
                return "SharingStarted.Eagerly";
            case 24:
                return "SharingStarted.Lazily";
            case 26:
                return "ReusedSlotId";
            default:
                return super.toString();
        }
    }

    /**
     * Sets the rect to the whole display size in pixels, with its origin at 0,0. The view's own
     * position and size are not used.
     */
    public void fillDisplayRect(View view, Rect rect) {
        DisplayMetrics displayMetrics = view.getResources().getDisplayMetrics();
        rect.set(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    /**
     * Exact lowercase identifiers are checked first. Any string beginning with h3 maps to HTTP_3.
     * Any other string reaches Preconditions.fail with the text in its message, and null is
     * returned only if that call returns.
     */
    public static Protocol parseProtocol(String protocol) {
        if (protocol.equals("http/1.0")) {
            return Protocol.HTTP_1_0;
        }
        if (protocol.equals("http/1.1")) {
            return Protocol.HTTP_1_1;
        }
        if (protocol.equals("h2_prior_knowledge")) {
            return Protocol.H2_PRIOR_KNOWLEDGE;
        }
        if (protocol.equals("h2")) {
            return Protocol.HTTP_2;
        }
        if (protocol.equals("spdy/3.1")) {
            return Protocol.SPDY_3;
        }
        if (protocol.equals("quic")) {
            return Protocol.QUIC;
        }
        if (Numbers.startsWith(protocol, "h3", false)) {
            return Protocol.HTTP_3;
        }
        Preconditions.fail("Unexpected protocol: ".concat(protocol));
        return null;
    }

    // Protocol identifiers of the given protocols, leaving out HTTP/1.0.
    public static ArrayList toProtocolNames(List protocols) {
        // The first pass filters the list. The second pass maps each remaining Protocol to its
        // code string.
        ArrayList arrayList = new ArrayList();
        for (Object obj : protocols) {
            if (((Protocol) obj) != Protocol.HTTP_1_0) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionUtils.sizeHint(arrayList, 10));
        for (Object obj2 : arrayList) {
            arrayList2.add(((Protocol) obj2).code);
        }
        return arrayList2;
    }

    // Length-prefixed concatenation of the protocol identifiers.
    public static byte[] encodeNames(List protocols) throws EOFException {
        Buffer buffer = new Buffer();
        Iterator it = toProtocolNames(protocols).iterator();
        while (it.hasNext()) {
            String str = (String) it.next();
            // Each name is preceded by its char count as a varint, so an eight-character name is
            // written as 8 followed by the name. An empty list yields an empty array.
            buffer.writeVarint(str.length());
            buffer.writeUtf8(str);
        }
        // Drains every byte written so far into the returned array.
        return buffer.readByteArray(buffer.size);
    }

    public static Typeface resolveTypeface(String familyName, FontSpec testFontWeight, int defaultFontFamily) {
        Typeface create;
        // With style 0, NORMAL weight and a null or empty family name, the result is
        // Typeface.DEFAULT.
        if (defaultFontFamily == 0 && StringComparisons.equalsSafe(testFontWeight, FontSpec.NORMAL) && (familyName == null || familyName.length() == 0)) {
            create = Typeface.DEFAULT;
        } else {
            // The same inputs with BOLD weight give DEFAULT_BOLD. Any other combination builds
            // from the named family, or from DEFAULT when the name is null, with the spec's
            // weight. Italic is set only when the style value is 1. For example, style 0 with BOLD
            // and "serif" takes this path.
            if (defaultFontFamily != 0 || !StringComparisons.equalsSafe(testFontWeight, FontSpec.BOLD) || (familyName != null && familyName.length() != 0)) {
                Typeface family;
                if (familyName == null) {
                    family = Typeface.DEFAULT;
                } else {
                    family = Typeface.create(familyName, 0);
                }
                return Typeface.create(family, testFontWeight.weight, defaultFontFamily == 1);
            }
            create = Typeface.DEFAULT_BOLD;
        }
        return create;
    }

    public static TaskItem parseTask(JSONObject payload) {
        // Throws NullPointerException for a null payload before any field is read.
        payload.getClass();
        String optStringOrDefault = AppUtils.optStringOrDefault(payload, "id", "");
        String optStringOrDefault2 = AppUtils.optStringOrDefault(payload, "title", "");
        String optStringOrDefault3 = AppUtils.optStringOrDefault(payload, "description", "");
        String optStringOrNull = AppUtils.optStringOrNull(payload, "status");
        if (optStringOrNull == null) {
            optStringOrNull = "todo";
        }
        String optStringOrNull2 = AppUtils.optStringOrNull(payload, "priority");
        return new TaskItem(optStringOrDefault, optStringOrDefault2, optStringOrDefault3, optStringOrNull, optStringOrNull2 == null ? "medium" : optStringOrNull2, AppUtils.optInstantMillis(payload, "dueAt"), AppUtils.optInstantMillis(payload, "completedAt"), AppUtils.optLongValue(payload, "createdAt"));
    }

    public static Routine parseRoutine(JSONObject payload) {
        Schedule cronSchedule;
        payload.getClass();
        String optStringOrDefault = AppUtils.optStringOrDefault(payload, "id", "");
        String optStringOrDefault2 = AppUtils.optStringOrDefault(payload, "botId", "");
        String optStringOrDefault3 = AppUtils.optStringOrDefault(payload, "botName", "");
        String optStringOrDefault4 = AppUtils.optStringOrDefault(payload, "name", "");
        String optStringOrDefault5 = AppUtils.optStringOrDefault(payload, "prompt", "");
        JSONObject optJsonObjectOrNull = AppUtils.optJsonObjectOrNull(payload, "schedule");
        // kind is null when there is no schedule object. Both that case and any kind other than
        // once or interval fall through to the cron branch.
        String optStringOrDefault6 = optJsonObjectOrNull != null ? AppUtils.optStringOrDefault(optJsonObjectOrNull, "kind", "") : null;
        if (StringComparisons.equalsSafe(optStringOrDefault6, "once")) {
            cronSchedule = new OnceSchedule(AppUtils.optStringOrDefault(optJsonObjectOrNull, "at", ""));
        } else if (StringComparisons.equalsSafe(optStringOrDefault6, "interval")) {
            // Cannot be null here, because a matched kind means the schedule object was present.
            optJsonObjectOrNull.getClass();
            Integer minutes = AppUtils.optIntOrNull(optJsonObjectOrNull, "minutes");
            // A missing minutes field gives an interval of 60.
            cronSchedule = new IntervalSchedule(minutes != null ? minutes.intValue() : 60);
        } else {
            // Any other case defaults to the expression 0 9 * * * unless the schedule supplies
            // expr.
            String expression = "0 9 * * *";
            if (optJsonObjectOrNull != null) {
                String expr = AppUtils.optStringOrNull(optJsonObjectOrNull, "expr");
                if (expr != null) {
                    expression = expr;
                }
            }
            cronSchedule = new CronSchedule(expression);
        }
        Schedule schedule = cronSchedule;
        String optStringOrDefault7 = AppUtils.optStringOrDefault(payload, "scheduleDescription", "");
        boolean optBoolean = AppUtils.optBooleanOrDefault(payload, "enabled", false);
        Long optInstantMillis = AppUtils.optInstantMillis(payload, "nextRunAt");
        boolean optBoolean2 = AppUtils.optBooleanOrDefault(payload, "done", false);
        int blockedStreak = AppUtils.optIntOrZero(payload, "blockedStreak");
        return new Routine(optStringOrDefault, optStringOrDefault2, optStringOrDefault3, optStringOrDefault4, optStringOrDefault5, schedule, optStringOrDefault7, optBoolean, optInstantMillis, optBoolean2, blockedStreak, AppUtils.optStringOrNull(payload, "pausedReason"));
    }

    public static BotRef parseBotRef(JSONObject payload) {
        payload.getClass();
        String optStringOrDefault = AppUtils.optStringOrDefault(payload, "id", "");
        String optStringOrDefault2 = AppUtils.optStringOrDefault(payload, "name", "");
        String optStringOrDefault3 = AppUtils.optStringOrDefault(payload, "description", "");
        String optStringOrDefault4 = AppUtils.optStringOrDefault(payload, "body", "");
        // Only the number of entries in files is kept, not their contents.
        JSONArray optJsonArrayOrEmpty = AppUtils.optJsonArrayOrEmpty(payload, "files");
        int fileCount = optJsonArrayOrEmpty.length();
        String optStringOrNull = AppUtils.optStringOrNull(payload, "source");
        // A missing source defaults to manual.
        if (optStringOrNull == null) {
            optStringOrNull = "manual";
        }
        return new BotRef(fileCount, optStringOrDefault, optStringOrDefault2, optStringOrDefault3, optStringOrDefault4, optStringOrNull, AppUtils.optStringOrNull(payload, "sourceUrl"), AppUtils.toStringList(AppUtils.optJsonArrayOrEmpty(payload, "botIds")));
    }

    public static ProfileInfo fromString(String path) {
        // Throws NullPointerException for a null path.
        path.getClass();
        ByteString byteString = ProfileCodec.EMPTY;
        Buffer buffer = new Buffer();
        buffer.writeUtf8(path);
        return ProfileCodec.decode(buffer, false);
    }

    public static ProfileInfo fromFile(File file) {
        String str = ProfileInfo.TAG;
        // File.toString returns the path as the File was built, not an absolute or canonical form.
        String path = file.toString();
        path.getClass();
        return fromString(path);
    }

}
