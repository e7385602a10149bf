package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLSocket;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MessageMapper implements SlotReusePolicy, ForegroundStyleSource, Sized,
    WindowMetricsSource, FloatTween, FloatMotion, SocketFactoryMatcher, Provider2,
    SpacingPlacer {
  public static final MessageMapper NEVER_EQUAL = new MessageMapper((byte) 0);
  public static final MessageMapper ONE = new MessageMapper((byte) 1);
  public static final MessageMapper TWO = new MessageMapper((byte) 2);
  public static final MessageMapper THREE = new MessageMapper((byte) 3);
  public static final MessageMapper FOUR = new MessageMapper((byte) 4);
  public static final MessageMapper SIX = new MessageMapper((byte) 6);
  public static final MessageMapper REFERENTIAL_EQUALITY = new MessageMapper((byte) 7);
  public static final MessageMapper EIGHT = new MessageMapper((byte) 8);
  public static final MessageMapper NINE = new MessageMapper((byte) 9);
  public static final MessageMapper TEN = new MessageMapper((byte) 10);
  public static final KeyedSingleton KEYED_ZERO = new KeyedSingleton((byte) 0);
  public static final KeyedSingleton KEYED_ONE = new KeyedSingleton((byte) 1);
  public static final KeyedSingleton KEYED_TWO = new KeyedSingleton((byte) 2);
  public static final KeyedSingleton KEYED_THREE = new KeyedSingleton((byte) 3);
  public static final MessageMapper STRUCTURAL_EQUALITY = new MessageMapper((byte) 12);
  public static final MessageMapper FOURTEEN = new MessageMapper((byte) 14);
  public static final MessageMapper FIFTEEN = new MessageMapper((byte) 15);
  public static final Errors ERRORS_13 = new Errors((byte) 13);
  public static final Errors ERRORS_14 = new Errors((byte) 14);
  public static final MessageMapper EIGHTEEN = new MessageMapper((byte) 18);
  public static final MessageMapper TWENTY = new MessageMapper((byte) 20);
  public static final Errors ERRORS_16 = new Errors((byte) 16);
  public static final MessageMapper TWENTY_TWO = new MessageMapper((byte) 22);
  public static final DefaultPolicy DEFAULT_POLICY = new DefaultPolicy();

  public final byte mode;

  public MessageMapper(byte mode) {
    this.mode = mode;
  }

  @Override
  public final boolean areCompatible(Object slotId, Object reusableSlotId) {
    return false;
  }

  public final boolean policyEquals(Object first, Object second) {
    switch (mode) {
      case 0:
        return false;
      case 7:
        return first == second;
      default:
        return ColorUtils.areEqual(first, second);
    }
  }

  @Override
  public final String toString() {
    switch (mode) {
      case 0:
        return "NeverEqualPolicy";
      case 7:
        return "ReferentialEqualityPolicy";
      case 12:
        return "StructuralEqualityPolicy";
      case 29:
        return "Arrangement#Center";
      default:
        return super.toString();
    }
  }

  @Override
  public final WindowMetricsInfo computeWindowMetrics(Context appContext, DensityHelper policy) {
    Context context = appContext;
    // Unwrap to the nearest Activity or InputMethodService; fall back to the given context.
    while (true) {
      if (!(context instanceof ContextWrapper)) {
        context = appContext;
        break;
      }
      if (context instanceof Activity || context instanceof InputMethodService) {
        break;
      }
      ContextWrapper wrapper = (ContextWrapper) context;
      if (wrapper.getBaseContext() == null) {
        break;
      }
      context = wrapper.getBaseContext();
    }

    if (context instanceof Activity) {
      Activity activity = (Activity) context;
      Rect bounds = (Build.VERSION.SDK_INT >= 30 ? Api30Bounds.HELPER : JobKey.HELPER)
          .currentBounds(activity);

      WindowBounds wmHolder = new WindowBounds(bounds);

      float density = policy.density(activity);
      return new WindowMetricsInfo(
          wmHolder,
          density);
    } else if (context instanceof InputMethodService || context instanceof Application) {
      WindowManager wm = (WindowManager) appContext.getSystemService(Context.WINDOW_SERVICE);
      Display d = wm.getDefaultDisplay();
      Point size = new Point();
      d.getRealSize(size);
      Rect maximumWindowBounds = new Rect(0, 0, size.x, size.y);

      float density = policy.density(appContext);

      return new WindowMetricsInfo(
          maximumWindowBounds,
          density
      );
    } else {
      Logger.illegalArgument(
          "Must provide a UiContext or Application Context");
      return null;
    }
  }

  public final UnknownFields unknownFieldsOf(Object target) {
    LiteMessage message = (LiteMessage) target;
    UnknownFields fields = message.unknownFields;
    if (fields == UnknownFields.EMPTY) {
      fields = new UnknownFields(0, new int[8], new Object[8], true);
      message.unknownFields = fields;
    }
    return fields;
  }

  // Reads one field from the reader and stores it into the given unknown-field set.
  public final boolean parseField(int depth, FieldReader reader, Object fields)
      throws IOException {
    CodedInput input = (CodedInput) reader.input;
    int word = reader.tag;
    int fieldNumber = word >>> 3;
    int wireType = word & 7;

    if (wireType == 0) {
      reader.requireWireType(0);
      long longValue = input.readInt64();
      UnknownFields unknown = (UnknownFields) fields;
      unknown.store(fieldNumber << 3, longValue);
      return true;
    } else if (wireType == 1) {
      reader.requireWireType(1);
      long longValue = input.readFixed64();
      UnknownFields unknown = (UnknownFields) fields;
      unknown.store(fieldNumber << 3 | 1, longValue);
      return true;
    } else if (wireType == 2) {
      ByteSequence childBytes = reader.readBytes();
      UnknownFields unknown = (UnknownFields) fields;
      unknown.store(fieldNumber << 3 | 2, childBytes);
      return true;
    } else if (wireType != 3) {
      if (wireType == 4) {
        if (depth != 0) {
          return false;
        } else {
          throw new ProtoParseException("Protocol message end-group tag did not match expected tag.");
        }
      } else if (wireType == 5) {
        reader.requireWireType(5);
        int intValue = input.readFixed32();
        UnknownFields unknown = (UnknownFields) fields;
        unknown.store(fieldNumber << 3 | 5, intValue);
        return true;
      } else {
        throw ProtoParseException.invalidWireType();
      }
    } else {
      UnknownFields childField = new UnknownFields(0, new int[8],
          new Object[8], true);
      int j = fieldNumber << 3 | 4;
      int nextDepth = depth + 1;
      if (nextDepth < 100) {
        while (reader.nextFieldNumber() != Integer.MAX_VALUE
            && parseField(nextDepth, reader, childField)) {
        }
        if (j != reader.tag) {
          throw new ProtoParseException("Protocol message end-group tag did not match expected tag.");
        } else {
          if (childField.mutable) {
            childField.mutable = false;
          }
          UnknownFields unknown = (UnknownFields) fields;
          unknown.store(j + -1, childField);
          return true;
        }
      } else {
        throw new ProtoParseException(
            "Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
      }
    }
  }

  @Override
  public final MeasureAction brush() {
    return null;
  }

  @Override
  public final void arrange(
      Density density,
      int totalSize,
      int[] sizes,
      LayoutDirection layoutDirection,
      int[] outPositions) {
    if (layoutDirection == LayoutDirection.Ltr) {
      yh2.placeInOrder(
          totalSize, sizes, outPositions, false);
    } else {
      yh2.placeInOrder(
          totalSize, sizes, outPositions, true);
    }
  }

  @Override
  public final void placeChildren(
      Density density, int totalSize, int[] size, int[] outPosition) {
    yh2.placeInOrder(
        totalSize, size, outPosition, false);
  }

  // Encodes a mouse event either as an SGR sequence or in the legacy byte form.
  public static byte[] mouseReport(int buttonCode, int col, int row, boolean sgr, boolean release) {
    int cb = buttonCode;
    int x = (col < 0 ? 0 : col) + 1;
    int y = (row < 0 ? 0 : row) + 1;
    if (sgr) {
      StringBuilder sgrSequence = StringJoins.buildPair(cb, x, "\u001b[<", ";", ";");
      sgrSequence.append(y).append(release ? 'm' : 'M');
      return sgrSequence.toString().getBytes(Charsets.d);
    }

    if (release) {
      cb = 3;
    }
    cb += 32;

    byte b0 = (byte) cb;
    if (x > 223) {
      x = 223;
    }
    x += 32;

    byte b1 = (byte) x;
    if (y > 223) {
      y = 223;
    }
    y += 32;

    byte b2 = (byte) y;
    return new byte[]{27, 91, 77, b0, b1, b2};
  }

  public static byte[] encodeText(String text, boolean ctrl, boolean alt) {
    if (!ctrl && !alt) {
      return text.getBytes(Charsets.UTF_8);
    }

    int n = text.length();
    StringBuilder sb = new StringBuilder(n + 1);
    if (alt) {
      sb.append('\u001b');
    }

    for (int i = 0; i < n; ++i) {
      char ch = text.charAt(i);
      if (ctrl) {
        if (64 <= ch && ch < 96 || 97 <= ch && ch < 123) {
          ch &= 31;
        } else if (ch == ' ') {
          ch = '\u0000';
        } else if (ch == '?') {
          ch = '\u007f';
        }
      }

      sb.append(ch);
    }

    return sb.toString().getBytes(Charsets.UTF_8);
  }

  public static String csiSequence(int n, int modifier) {
    if (modifier > 1) {
      return CommonUtils.concatIntPair(n, modifier, "\u001b[", ";", "~");
    } else {
      return CommonUtils.concatInt(n, "\u001b[", "~");
    }
  }

  public static String cursorKey(char finalChar, int modifier, boolean applicationMode) {
    if (modifier > 1) {
      return "\u001b[1;" + modifier + finalChar;
    } else {
      return applicationMode ? "\u001bO" + finalChar : "\u001b[" + finalChar;
    }
  }

  public static String ss3Sequence(char finalChar, int modifier) {
    if (modifier > 1) {
      return "\u001b[1;" + modifier + finalChar;
    } else {
      return "\u001bO" + finalChar;
    }
  }

  public static byte[] keyBytes(
      TerminalKey name,
      boolean ctrl,
      boolean alt,
      boolean appCursor,
      int flags) {
    if ((flags & 2) != 0) {
      ctrl = false;
    }
    if ((flags & 4) != 0) {
      alt = false;
    }
    if ((flags & 16) != 0) {
      appCursor = false;
    }
    // xterm modifier parameter: 1 + alt (2) + ctrl (4)
    int modifier = 1 + (alt ? 2 : 0) + (ctrl ? 4 : 0);
    String seq;
    switch (name.ordinal()) {
      case 0:
        seq = cursorKey('A', modifier, appCursor);
        break;
      case 1:
        seq = cursorKey('B', modifier, appCursor);
        break;
      case 2:
        seq = cursorKey('D', modifier, appCursor);
        break;
      case 3:
        seq = cursorKey('C', modifier, appCursor);
        break;
      case 4:
        seq = cursorKey('H', modifier, appCursor);
        break;
      case 5:
        seq = cursorKey('F', modifier, appCursor);
        break;
      case 6:
        seq = csiSequence(5, modifier);
        break;
      case 7:
        seq = csiSequence(6, modifier);
        break;
      case 8:
        seq = csiSequence(2, modifier);
        break;
      case 9:
        seq = csiSequence(3, modifier);
        break;
      case 10:
        seq = ss3Sequence('P', modifier);
        break;
      case 11:
        seq = ss3Sequence('Q', modifier);
        break;
      case 12:
        seq = ss3Sequence('R', modifier);
        break;
      case 13:
        seq = ss3Sequence('S', modifier);
        break;
      case 14:
        seq = csiSequence(15, modifier);
        break;
      case 15:
        seq = csiSequence(17, modifier);
        break;
      case 16:
        seq = csiSequence(18, modifier);
        break;
      case 17:
        seq = csiSequence(19, modifier);
        break;
      case 18:
        seq = csiSequence(20, modifier);
        break;
      case 19:
        seq = csiSequence(21, modifier);
        break;
      case 20:
        seq = csiSequence(23, modifier);
        break;
      case 21:
        seq = csiSequence(24, modifier);
        break;
      case 22:
        seq = (alt ? "\u001b" : "") + "\r";
        break;
      case 23:
        seq = (alt ? "\u001b" : "") + (ctrl ? "\b" : "\u007f");
        break;
      case 24:
        seq = (alt ? "\u001b" : "") + "\t";
        break;
      case 25:
        seq = (alt ? "\u001b" : "") + "\u001b";
        break;
      default:
        Logger.noWhenBranchMatched();
        return null;
    }

    return seq.getBytes(Charsets.d);
  }

  public static byte[] mouseBytes(
      boolean press, int localCol, int localRow, boolean sgr) {
    return mouseReport(
            IntRanges.clamp(0, 0, 2),
            localCol,
            localRow,
            sgr,
            /* release= */ !press);
  }

  @Override
  public final void retainSlots(SlotIdSet list) {
    list.clear();
  }

  public static void writePreferences(Object preferences, StoreOutput output) {
    StoreWriter pref = (StoreWriter) preferences;
    Map<PreferenceKey, Object> preferencesMap = pref.asMap();
    MessageBuilder builder = PreferenceMapMessage.newBuilder();

    Iterator iterator = preferencesMap.entrySet().iterator();

    while (iterator.hasNext()) {
      Map.Entry entry = (Map.Entry) iterator.next();
      PreferenceKey preferencesKey = (PreferenceKey) entry.getKey();
      Object value = entry.getValue();
      String name = preferencesKey.name;
      MessageBuilder valueBuilder = PreferenceValue.newBuilder();
      if (value instanceof Boolean) {
        boolean flag = (Boolean) value;
        valueBuilder.copyOnWrite();
        PreferenceValue instance = (PreferenceValue) valueBuilder.instance;
        instance.setBoolean(flag);
      } else if (value instanceof Float) {
        float number = ((Number) value).floatValue();
        valueBuilder.copyOnWrite();
        PreferenceValue instance = (PreferenceValue) valueBuilder.instance;
        instance.setFloat(number);
      } else if (value instanceof Double) {
        double number = ((Number) value).doubleValue();
        valueBuilder.copyOnWrite();
        PreferenceValue instance = (PreferenceValue) valueBuilder.instance;
        instance.setDouble(number);
      } else if (value instanceof Integer) {
        int number = ((Number) value).intValue();
        valueBuilder.copyOnWrite();
        PreferenceValue instance = (PreferenceValue) valueBuilder.instance;
        instance.setInteger(number);
      } else if (value instanceof Long) {
        long number = ((Number) value).longValue();
        valueBuilder.copyOnWrite();
        PreferenceValue instance = (PreferenceValue) valueBuilder.instance;
        instance.setLong(number);
      } else if (value instanceof String) {
        String str = (String) value;
        valueBuilder.copyOnWrite();
        PreferenceValue instance = (PreferenceValue) valueBuilder.instance;
        instance.setString(str);
      } else if (value instanceof Set) {
        MessageBuilder stringSetBuilder = StringSetMessage.newBuilder();
        Iterable set = (Iterable) (Set) value;
        stringSetBuilder.copyOnWrite();
        StringSetMessage setInstance = (StringSetMessage) stringSetBuilder.instance;
        setInstance.addAllStrings(set);

        StringSetMessage stringSet = (StringSetMessage) stringSetBuilder.build();
        valueBuilder.copyOnWrite();
        PreferenceValue instance = (PreferenceValue) valueBuilder.instance;
        instance.setStringSet(stringSet);
      } else if (value instanceof byte[]) {
        byte[] bytes = (byte[]) value;
        int length = bytes.length;
        LiteralByteSequence byteString;
        try {
          if (false) {
            throw (ProtoParseException) null;
          }
          byteString = ByteSequence.copyOf(bytes, 0, length);
        } catch (ProtoParseException ex) {
          // This should not happen since we are not doing character checking.
          throw new AssertionError(
              "Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
              ex);
        }
        valueBuilder.copyOnWrite();
        PreferenceValue instance = (PreferenceValue) valueBuilder.instance;
        instance.setBytes(byteString);
      } else {
        Logger.illegalState(
            "PreferencesSerializer does not support type: " + value.getClass().getName());
        return;
      }

      PreferenceValue builtValue = (PreferenceValue) valueBuilder.build();
      builder.copyOnWrite();
      PreferenceMapMessage message = (PreferenceMapMessage) builder.instance;
      Map mutablePreferences = message.getMutablePreferencesMap();
      mutablePreferences.put(name, builtValue);
    }

    PreferenceMapMessage built = (PreferenceMapMessage) builder.build();
    int preSize = built.serializedSize(null);
    int bufferSize = Math.min(
        preSize, 4096);
    OutputEncoder codedOutput = new OutputEncoder();
    codedOutput.out = output;
    if (bufferSize < 0) {
      Logger.illegalArgument("bufferSize must be >= 0");
      throw null;
    } else {
      bufferSize = Math.max(bufferSize, 20);
      codedOutput.buffer = new byte[bufferSize];
      codedOutput.limit = bufferSize;
      built.writeTo(codedOutput);
      if (codedOutput.position > 0) {
        codedOutput.flushBuffer();
      }
    }
  }

  @Override
  public final float alpha() {
    return Float.NaN;
  }

  @Override
  public final float currentValue() {
    return 0.0F;
  }

  @Override
  public final long durationOf(float w) {
    return 0L;
  }

  @Override
  public final float interpolate(float start, float stop) {
    return 0.0F;
  }

  @Override
  public final float spacing() {
    return 0.0F;
  }

  @Override
  public final float blend(float start, float stop, long w) {
    return 0.0F;
  }

  @Override
  public final float sampleAt(float value, long time) {
    return 0.0F;
  }

  public final void paintDrawable(
      Drawable drawable, zt0 $composer, int $changed) {
    $composer.startGroup(257732500);
    int param = ($composer.changed(
        drawable)
        ? 4
        : 2) | $changed;
    if ($composer.shouldRun(param & 1, (param & 3) != 2)) {
      zi1 modifier = SizeModifiers.size(
          Theme.DEFAULT, Dimens.DRAWABLE_SIZE);
      boolean changed = $composer.changed(drawable);
      Object callback = $composer.rememberedValue();
      if (changed || callback == Sentinels.EMPTY) {
        callback = new DrawableDrawer(
            drawable,
            (byte) 8);
        $composer.updateRememberedValue(
            callback);
      }

      TextStylesKt.render(
          CloseHelper.drawWith(
              modifier, (DrawBlock) callback), $composer, 0);
    } else {
      $composer.skipGroup();
    }

    z32 scope = $composer.endGroup();
    if (scope != null) {
      scope.block = new RestartCallback((byte) 5, $changed, this, drawable);
    }
  }

  @Override
  public final SocketAdapter create(SSLSocket socket) throws NoSuchMethodException {
    Class socketClass;
    Class originalClass = socketClass = socket.getClass();
    while (!socketClass.getSimpleName().equals("OpenSSLSocketImpl")) {
      socketClass = socketClass.getSuperclass();
      if (socketClass == null) {
        throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + originalClass);
      }
    }
    return new AndroidSocketAdapter(socketClass);
  }

  @Override
  public final boolean matchesSocket(SSLSocket socket) {
    return StringChecks.startsWith(socket.getClass().getName(),
        "com.google.android.gms.org.conscrypt.", false);
  }

  @Override
  public final long color() {
    int stability = ColorValue.STABILITY;
    return ColorValue.UNSPECIFIED;
  }

  public static StoreWriter readPreferences(FileInputStream input) {
    try {
      PreferenceMapMessage preferences;
      try {
        if (false) {
          throw (ProtoParseException) null;
        }
        preferences = PreferenceMapMessage.parseFrom(input);
      } catch (ProtoParseException e) {
        throw new CorruptionException(
            "Unable to parse preferences proto. Consider providing a CorruptionHandler to the"
                + " DataStore factory to handle such scenarios.",
            e);
      }

      PreferencePair[] pairs = new PreferencePair[0];
      StoreWriter dest = new StoreWriter(false);
      PreferencePair[] pairsCopy = Arrays.copyOf(pairs, 0);
      dest.checkNotFrozen();
      if (pairsCopy.length > 0) {
        PreferencePair first = pairsCopy[0];
        throw null;
      }

      Map<String, PreferenceValue> preferencesMap = preferences.getPreferencesMap();
      for (Map.Entry<String, PreferenceValue> entry : preferencesMap.entrySet()) {
        String key = entry.getKey();
        PreferenceValue value = entry.getValue();
        int valueCase = value.getValueCaseNumber();
        switch (valueCase == 0 ? -1 : ValueCaseMapping.CASES[StringJoins.ordinalOf(valueCase)]) {
          case -1:
            throw new CorruptionException("Value case is null.", (Throwable) null);
          case 1:
            dest.putValue(new PreferenceKey(key), value.getBoolean());
            continue;
          case 2:
            dest.putValue(new PreferenceKey(key), value.getFloat());
            continue;
          case 3:
            dest.putValue(new PreferenceKey(key), value.getDouble());
            continue;
          case 4:
            dest.putValue(new PreferenceKey(key), value.getInteger());
            continue;
          case 5:
            dest.putValue(new PreferenceKey(key), value.getLong());
            continue;
          case 6:
            dest.putValue(new PreferenceKey(key), value.getString());
            continue;
          case 7: {
            PreferenceKey pk = new PreferenceKey(key);
            ProtoStringList strings = value.getStringSet().getStringsList();
            dest.putValue(pk, Lists.toSet(strings));
            continue;
          }
          case 8:
            dest.putValue(new PreferenceKey(key), value.getBytes().toByteArray());
            continue;
          case 9:
            throw new CorruptionException("Value not set.", (Throwable) null);
          default:
            Logger.noWhenBranchMatched();
            return null;
        }
      }

      Map<PreferenceKey, Object> immPair = dest.asMap();
      LinkedHashMap mutableMap = new LinkedHashMap<>(immPair);
      return new StoreWriter(mutableMap, true);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  public static ArrayList parseImages(JSONObject parent, String key) {
    JSONArray array = JsonOpt.optJsonArrayOrEmpty(parent, key);
    ArrayList images = new ArrayList(array.length());

    int i = 0;
    for (int length = array.length(); i < length; ++i) {
      JSONObject item = array.optJSONObject(i);
      if (item == null) {
        continue;
      }

      ImageRef imageRef = new ImageRef(JsonOpt.optStringOrDefault(item, "ref", ""),
          JsonOpt.optStringOrDefault(item, "name", ""),
          JsonOpt.optBooleanOrDefault(item, "image", false));
      images.add(imageRef);
    }

    return images;
  }

  public static Identifiable parseTranscriptItem(JSONObject obj) {
    String id = JsonOpt.optStringOrDefault(obj, "id", "");
    String kind = JsonOpt.optStringOrDefault(obj, "kind", "");
    Identifiable item;
    switch (kind) {
      case "user": {
        String text = JsonOpt.optStringOrDefault(obj, "text", "");
        ArrayList images = parseImages(obj, "attachments");
        item = new UserItem(id, text, images);
        break;
      }
      case "assistant": {
        String text = JsonOpt.optStringOrDefault(obj, "text", "");
        item = new Assistant(id, text);
        break;
      }
      case "thinking": {
        String text = JsonOpt.optStringOrDefault(obj, "text", "");
        item = new ThinkingItem(id, text);
        break;
      }
      case "tool": {
        JSONObject diffJson = JsonOpt.optJsonObjectOrNull(obj, "diff");
        JSONObject childJson = JsonOpt.optJsonObjectOrNull(obj, "child");
        String toolName = JsonOpt.optStringOrNull(obj, "tool");
        if (toolName == null) {
          toolName = "other";
        }

        String name = JsonOpt.optStringOrDefault(obj, "name", "");
        String label = JsonOpt.optStringOrDefault(obj, "summary", "");
        String status = JsonOpt.optStringOrNull(obj, "status");
        if (status == null) {
          status = "done";
        }
        String input = JsonText.jsonToString(obj.opt("input"));
        String output = JsonOpt.optStringOrNull(obj, "output");
        boolean live = JsonOpt.optBooleanOrDefault(obj, "live", false);
        Long durationMs = JsonOpt.optLongOrNull(obj, "durationMs");
        String diffText = null;
        String diffPath = null;
        if (diffJson != null) {
          diffText = JsonOpt.optStringOrNull(diffJson, "diff");
          diffPath = JsonOpt.optStringOrNull(diffJson, "path");
        }

        String threadId = null;
        String title = null;
        if (childJson != null) {
          threadId = JsonOpt.optStringOrNull(childJson, "threadId");
          title = JsonOpt.optStringOrNull(childJson, "title");
        }

        Integer exitCode = JsonOpt.optIntOrNull(obj, "exitCode");
        ArrayList toolImages = parseImages(obj, "images");
        item = new ToolItem(id, toolName, name, label, status, input, output, live, durationMs,
            diffText, diffPath, threadId, title, exitCode, toolImages);
        break;
      }
      case "turn": {
        Long durationMs = JsonOpt.optLongOrNull(obj, "durationMs");
        Double costUsd = JsonOpt.optDoubleOrNull(obj, "costUsd");
        item = new TurnItem(id, durationMs, costUsd);
        break;
      }
      case "notice": {
        String level = JsonOpt.optStringOrNull(obj, "level");
        String label = level == null ? "info" : level;
        String text = JsonOpt.optStringOrDefault(obj, "text", "");
        boolean retryable = JsonOpt.optBooleanOrDefault(obj, "retryable", false);
        String code = JsonOpt.optStringOrNull(obj, "code");
        String resetsAt = JsonOpt.optStringOrNull(obj, "resetsAt");
        item = new NoticeItem(id, label, text, retryable, code, resetsAt);
        break;
      }
      case "job": {
        String text = JsonOpt.optStringOrDefault(obj, "text", "");
        Integer exitCode = JsonOpt.optIntOrNull(obj, "exitCode");
        item = new JobItem(id, text, exitCode);
        break;
      }
      case "report": {
        String fromId = JsonOpt.optStringOrDefault(obj, "from", "");
        String text = JsonOpt.optStringOrDefault(obj, "text", "");
        item = new ReportItem(id, fromId, text);
        break;
      }
      case "request": {
        JSONObject body = JsonOpt.optJsonObjectOrNull(obj, "request");
        if (body == null) {
          body = new JSONObject();
        }

        JSONObject reqJson = body;
        String bodyKind = JsonOpt.optStringOrDefault(reqJson, "kind", "");
        RequestBody reqBody;
        if (bodyKind.equals("question")) {
          JSONArray ref = JsonOpt.optJsonArrayOrEmpty(reqJson, "questions");
          ArrayList qs = new ArrayList(ref.length());

          int i = 0;
          for (int questionCount = ref.length(); i < questionCount; ++i) {
            JSONObject qj = ref.optJSONObject(i);
            if (qj == null) {
              continue;
            }

            String question = JsonOpt.optStringOrDefault(qj, "question", "");
            String header = JsonOpt.optStringOrNull(qj, "header");
            boolean multiSelect = JsonOpt.optBooleanOrDefault(qj, "multiSelect", false);
            JSONArray optionsJson = JsonOpt.optJsonArrayOrEmpty(qj, "options");
            ArrayList options = new ArrayList(optionsJson.length());

            int j = 0;
            for (int optionCount = optionsJson.length(); j < optionCount; ++j) {
              JSONObject opt = optionsJson.optJSONObject(j);
              if (opt == null) {
                continue;
              }

              String label1 = JsonOpt.optStringOrDefault(opt, "label", "");
              String description = JsonOpt.optStringOrNull(opt, "description");
              JsonPair option = new JsonPair(label1, description);
              options.add(option);
            }

            Question question1 = new Question(question, header, options, multiSelect);
            qs.add(question1);
          }

          reqBody = new QuestionRequest(qs);
        } else {
          String reqToolClass = JsonOpt.optStringOrNull(reqJson, "tool");
          String toolClass = reqToolClass != null ? reqToolClass : "other";
          String toolName = JsonOpt.optStringOrDefault(reqJson, "name", "");
          String toolSummary = JsonOpt.optStringOrDefault(reqJson, "summary", "");
          String toolReason = JsonOpt.optStringOrNull(reqJson, "reason");
          String toolInput = JsonText.jsonToString(reqJson.opt("input"));
          reqBody = new ToolRequest(toolClass, toolName, toolSummary, toolReason, toolInput);
        }

        String statusOrNull = JsonOpt.optStringOrNull(obj, "status");
        String status2;
        if (statusOrNull == null) {
          status2 = "open";
        } else {
          status2 = statusOrNull;
        }

        item = new Request2(id, reqBody, status2);
        break;
      }
      default:
        item = null;
    }

    return item;
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
