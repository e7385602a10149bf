/*
 * Collects helpers that share only the byte mode field. Static parsers turn JSON objects into
 * FileDiff, BrowserState and MemoryFact, with fixed defaults for absent keys. Static helpers also
 * build an Observer tagged with a random UUID and fetch an AES-GCM key from the Android keystore.
 * Of the instance methods, only createAlgorithm and mapKeyEvent branch on mode; the node
 * callbacks, identity mappings and ensureCapacity ignore it. For any mode but 13, mapKeyEvent
 * chains three local lookup stages and then passes unmatched keys to the AgentUtils held in
 * ComposeHelpers.fallbackMapping.
 */
package unnamed;

import android.os.Bundle;
import android.security.keystore.KeyGenParameterSpec;
import android.view.KeyEvent;

import java.security.Key;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.util.UUID;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import org.json.JSONObject;

/**
 * Several interface callbacks here return constants whatever their input: canHandle and shouldSkip
 * give false, and getTypeCode gives 8.
 */
public final class AgentUtils implements AlgorithmFactory, LocalNodeVisitorContract, IndexMapping {
   /**
    * Fixed at construction. In createAlgorithm, 0 selects MessageDigest and any other value
    * Signature. In mapKeyEvent, 13 selects the self-contained shortcut table and any other value
    * the staged lookup with a fallback.
    */
   public final byte mode;

   public AgentUtils(byte mode) {
      this.mode = mode;
   }

   /**
    * Each call passes a freshly generated random UUID string as the resource id, so no two
    * Observers built here share one. The last constructor argument is always null.
    */
   public static Observer createSession(SessionHost viewModel, SequenceElement backGesture, Bundle onThreadClick, LifecycleState sessionId, Prefs onSessionsManage) {
      String resourceId = UUID.randomUUID().toString();
      return new Observer(viewModel, backGesture, onThreadClick, sessionId, onSessionsManage, resourceId, null);
   }

   /**
    * Missing path, oldContent or newContent become empty strings. A missing unshowable stays null,
    * so callers can test it for presence.
    */
   public static FileDiff parseFileDiff(JSONObject object) {
      return new FileDiff(AppUtils.optString(object, "path", ""), AppUtils.optString(object, "oldContent", ""),
         AppUtils.optString(object, "newContent", ""), AppUtils.optStringOrNull(object, "unshowable"));
   }

   /**
    * Defaults differ per key: configured is true when absent, while active and starting are false.
    * Every other field, including the numeric scale, width and height, is null when missing, which
    * keeps a missing value apart from zero.
    */
   public static BrowserState parseBrowserState(JSONObject object) {
      return new BrowserState(AppUtils.optBoolean(object, "configured", true), AppUtils.optStringOrNull(object, "setupHint"),
         AppUtils.optBoolean(object, "active", false), AppUtils.optBoolean(object, "starting", false),
         AppUtils.optStringOrNull(object, "phase"), AppUtils.optStringOrNull(object, "error"),
         AppUtils.optStringOrNull(object, "driver"), AppUtils.optStringOrNull(object, "mode"),
         AppUtils.optStringOrNull(object, "url"), AppUtils.optDoubleOrNull(object, "scale"),
         AppUtils.optIntOrNull(object, "width"), AppUtils.optIntOrNull(object, "height"),
         AppUtils.optStringOrNull(object, "takeover"));
   }

   /**
    * id, botId and text fall back to empty strings. category, status and source are read as
    * nullable and then replaced by fact, active and manual, so the MemoryFact never receives null
    * for those three. createdAt stays null when absent.
    */
   public static MemoryFact parseMemoryFact(JSONObject object) {
      String id = AppUtils.optString(object, "id", "");
      String botId = AppUtils.optString(object, "botId", "");
      String text = AppUtils.optString(object, "text", "");
      String category = AppUtils.optStringOrNull(object, "category");
      String status = AppUtils.optStringOrNull(object, "status");
      String source = AppUtils.optStringOrNull(object, "source");
      return new MemoryFact(id, botId, text, category == null ? "fact" : category, status == null ? "active" : status,
         source == null ? "manual" : source, AppUtils.optLongOrNull(object, "createdAt"));
   }

   // Loads the AES session key from the Android keystore, creating it on first use; null if that fails.
   public static SecretKey getOrCreateSessionKey() {
      // Holds either the SecretKey or a FailureResult. This lets a single catch cover loading,
      // lookup and generation, and the method then ends with one conversion of failure to null.
      Object result;
      try {
         KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
         // A KeyStore must be loaded before getKey can be called; the AndroidKeyStore takes no
         // load parameter.
         keyStore.load(null);
         Key key = keyStore.getKey("tiny_agents_session", null);
         // An entry under this alias that is not a SecretKey is treated the same as a missing
         // entry, and a new key is generated.
         SecretKey secretKey = key instanceof SecretKey ? (SecretKey)key : null;
         if (secretKey == null) {
            KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
            // Purpose flags 3 combine encrypt (1) and decrypt (2). The key is limited to GCM with
            // no padding, so any cipher using it must be set up as AES/GCM/NoPadding.
            generator.init((new KeyGenParameterSpec.Builder("tiny_agents_session", 3))
               .setBlockModes("GCM")
               .setEncryptionPaddings("NoPadding")
               .build());
            secretKey = generator.generateKey();
         }
         result = secretKey;
      } catch (Throwable e) {
         // Every Throwable, errors included, ends up here. Callers therefore see null rather than
         // an exception and must check for it.
         result = new FailureResult(e);
      }

      Object keyOrNull = result;
      if (result instanceof FailureResult) {
         keyOrNull = null;
      }

      return (SecretKey)keyOrNull;
   }

   @Override
   public final boolean canHandle(Element2 element) {
      return false;
   }

   @Override
   public final Object createAlgorithm(String algorithm, Provider provider) throws NoSuchAlgorithmException {
      // Mode 0 yields a MessageDigest and any other mode a Signature. Each is taken from the given
      // provider when one is passed, otherwise from the installed providers. An unsupported
      // algorithm throws NoSuchAlgorithmException.
      switch (this.mode) {
         case 0:
            return provider == null ? MessageDigest.getInstance(algorithm) : MessageDigest.getInstance(algorithm, provider);
         default:
            return provider == null ? Signature.getInstance(algorithm) : Signature.getInstance(algorithm, provider);
      }
   }

   @Override
   public final int getTypeCode() {
      return 8;
   }

   @Override
   public final boolean isEnabled(Element2 element) {
      return ColorUtils.isSet(ResultWrapper.of(AppUtils.getNodeCoordinator(element), false));
   }

   @Override
   public final void writeToStream(Entry touchBoundsInRoot, long layerManager, HitResult layer, int node, boolean ignore) {
      NodeChain wrapped = touchBoundsInRoot.nodes;
      Coordinator coordinator = wrapped.coordinator;
      CoordinatorCompanion companion = Coordinator.Companion;
      // The incoming long is overwritten with the value returned by coordinator.convertPosition.
      // Only that converted value reaches hitTest.
      layerManager = coordinator.convertPosition(layerManager);
      // Runs the hit test on the same chain's coordinator, using the default source and a fixed
      // argument of 1. The caller's HitResult and ignore flag are passed through unchanged.
      wrapped.coordinator.hitTest(Coordinator.DEFAULT_SOURCE, layerManager, layer, 1, ignore);
   }

   @Override
   public final boolean shouldSkip(HitResult layer, Entry entry) {
      return false;
   }

   @Override
   public final boolean isNotHidden(Entry entry) {
      EntryConfig config = entry.getConfig();
      // A missing config counts as not hidden; only a config with hidden set makes this false.
      return !(config != null && config.hidden);
   }

   @Override
   public final int passThroughInt(int value) {
      return value;
   }

   // Mode 13 maps the shared shortcuts; other modes try their own shortcuts first and then fall back.
   public final EditCommand mapKeyEvent(KeyEvent keyEvent) {
      byte mode = this.mode;
      // Commands used by more than one branch are fetched once, up front.
      EditCommand selectLineStart = EditCommand.SELECT_LINE_START;
      EditCommand selectLineEnd = EditCommand.SELECT_LINE_END;
      EditCommand newLine = EditCommand.NEW_LINE;
      EditCommand deletePrevChar = EditCommand.DELETE_PREV_CHAR;
      switch (mode) {
         case 13: {
            // The mask is compared for exact equality with 10, 2, 8 and 0. Any other mask returns
            // null at once, and mode 13 never consults a fallback.
            int modifiers = FailureChecks.modifierMask(keyEvent);
            EditCommand redo = EditCommand.REDO;
            // Under mask 10 only Z maps, to REDO; any other key returns null without trying the
            // other masks.
            if (modifiers == 10) {
               if (!Keys.matches(ContextAccess.keyFromCode(keyEvent.getKeyCode()), Keys.LETTER_Z)) {
                  return null;
               }
               return redo;
            }
            EditCommand copy = EditCommand.COPY;
            EditCommand cut = EditCommand.CUT;
            EditCommand paste = EditCommand.PASTE;
            if (modifiers == 2) {
               long key = ContextAccess.keyFromCode(keyEvent.getKeyCode());
               // Under mask 2, INSERT and its numpad form copy just like C, and Y is a second redo
               // key alongside Z under mask 10.
               if (Keys.matches(key, Keys.LETTER_C) || Keys.matches(key, Keys.INSERT) || Keys.matches(key, Keys.NUMPAD_INSERT)) {
                  return copy;
               }
               if (Keys.matches(key, Keys.LETTER_V)) {
                  return paste;
               }
               if (Keys.matches(key, Keys.LETTER_X)) {
                  return cut;
               }
               if (Keys.matches(key, Keys.LETTER_A)) {
                  return EditCommand.SELECT_ALL;
               }
               if (Keys.matches(key, Keys.LETTER_Y)) {
                  return redo;
               }
               if (Keys.matches(key, Keys.LETTER_Z)) {
                  return EditCommand.UNDO;
               }
               return null;
            } else if (modifiers == 8) {
               long key = ContextAccess.keyFromCode(keyEvent.getKeyCode());
               if (Keys.matches(key, Keys.LEFT) || Keys.matches(key, Keys.NUMPAD_LEFT)) {
                  return EditCommand.SELECT_LEFT_CHAR;
               }
               if (Keys.matches(key, Keys.RIGHT) || Keys.matches(key, Keys.NUMPAD_RIGHT)) {
                  return EditCommand.SELECT_RIGHT_CHAR;
               }
               if (Keys.matches(key, Keys.UP) || Keys.matches(key, Keys.NUMPAD_UP)) {
                  return EditCommand.SELECT_UP;
               }
               if (Keys.matches(key, Keys.DOWN) || Keys.matches(key, Keys.NUMPAD_DOWN)) {
                  return EditCommand.SELECT_DOWN;
               }
               if (Keys.matches(key, Keys.PAGE_UP) || Keys.matches(key, Keys.NUMPAD_PAGE_UP)) {
                  return EditCommand.SELECT_PAGE_UP;
               }
               if (Keys.matches(key, Keys.PAGE_DOWN) || Keys.matches(key, Keys.NUMPAD_PAGE_DOWN)) {
                  return EditCommand.SELECT_PAGE_DOWN;
               }
               if (Keys.matches(key, Keys.HOME) || Keys.matches(key, Keys.NUMPAD_HOME)) {
                  return selectLineStart;
               }
               if (Keys.matches(key, Keys.END) || Keys.matches(key, Keys.NUMPAD_END)) {
                  return selectLineEnd;
               }
               if (Keys.matches(key, Keys.INSERT) || Keys.matches(key, Keys.NUMPAD_INSERT)) {
                  return paste;
               }
               return null;
            } else if (modifiers == 0) {
               long key = ContextAccess.keyFromCode(keyEvent.getKeyCode());
               if (Keys.matches(key, Keys.LEFT) || Keys.matches(key, Keys.NUMPAD_LEFT)) {
                  return EditCommand.LEFT_CHAR;
               }
               if (Keys.matches(key, Keys.RIGHT) || Keys.matches(key, Keys.NUMPAD_RIGHT)) {
                  return EditCommand.RIGHT_CHAR;
               }
               if (Keys.matches(key, Keys.UP) || Keys.matches(key, Keys.NUMPAD_UP)) {
                  return EditCommand.UP;
               }
               if (Keys.matches(key, Keys.DOWN) || Keys.matches(key, Keys.NUMPAD_DOWN)) {
                  return EditCommand.DOWN;
               }
               if (Keys.matches(key, Keys.CENTER)) {
                  return EditCommand.CENTER;
               }
               if (Keys.matches(key, Keys.PAGE_UP) || Keys.matches(key, Keys.NUMPAD_PAGE_UP)) {
                  return EditCommand.PAGE_UP;
               }
               if (Keys.matches(key, Keys.PAGE_DOWN) || Keys.matches(key, Keys.NUMPAD_PAGE_DOWN)) {
                  return EditCommand.PAGE_DOWN;
               }
               if (Keys.matches(key, Keys.HOME) || Keys.matches(key, Keys.NUMPAD_HOME)) {
                  return EditCommand.LINE_START;
               }
               if (Keys.matches(key, Keys.END) || Keys.matches(key, Keys.NUMPAD_END)) {
                  return EditCommand.LINE_END;
               }
               if (Keys.matches(key, Keys.ENTER) || Keys.matches(key, Keys.NUMPAD_ENTER)) {
                  return newLine;
               }
               if (Keys.matches(key, Keys.BACKSPACE)) {
                  return deletePrevChar;
               }
               if (Keys.matches(key, Keys.DELETE)) {
                  return EditCommand.DELETE_NEXT_CHAR;
               }
               if (Keys.matches(key, Keys.PASTE)) {
                  return paste;
               }
               if (Keys.matches(key, Keys.CUT)) {
                  return cut;
               }
               if (Keys.matches(key, Keys.COPY)) {
                  return copy;
               }
               if (Keys.matches(key, Keys.TAB)) {
                  return EditCommand.TAB;
               }
               return null;
            } else {
               return null;
            }
         }
         default: {
            // Other modes try stages in order: masks 9 and 1 on the main arrows (plus Backspace
            // under 1), then Backspace and Enter, then word, paragraph and line-end keys, then the
            // fallback mapper. The first non-null result wins. For example, mask 2 with LEFT is
            // neither 9 nor 1, is not Backspace or Enter, and the word stage returns LEFT_WORD.
            int modifiers = FailureChecks.modifierMask(keyEvent);
            EditCommand result;
            // This stage checks only the main arrow keys. Numpad arrows under mask 9 or 1 skip it
            // and go on to the later stages and the fallback.
            if (modifiers == 9) {
               long key = ContextAccess.keyFromCode(keyEvent.getKeyCode());
               if (Keys.matches(key, Keys.LEFT)) {
                  result = EditCommand.SELECT_LINE_LEFT;
               } else if (Keys.matches(key, Keys.RIGHT)) {
                  result = EditCommand.SELECT_LINE_RIGHT;
               } else if (Keys.matches(key, Keys.UP)) {
                  result = EditCommand.SELECT_HOME;
               } else if (Keys.matches(key, Keys.DOWN)) {
                  result = EditCommand.SELECT_END;
               } else {
                  result = null;
               }
            } else if (modifiers == 1) {
               long key = ContextAccess.keyFromCode(keyEvent.getKeyCode());
               if (Keys.matches(key, Keys.LEFT)) {
                  result = EditCommand.LINE_LEFT;
               } else if (Keys.matches(key, Keys.RIGHT)) {
                  result = EditCommand.LINE_RIGHT;
               } else if (Keys.matches(key, Keys.UP)) {
                  result = EditCommand.HOME;
               } else if (Keys.matches(key, Keys.DOWN)) {
                  result = EditCommand.END;
               } else if (Keys.matches(key, Keys.BACKSPACE)) {
                  result = EditCommand.DELETE_FROM_LINE_START;
               } else {
                  result = null;
               }
            } else {
               result = null;
            }

            if (result == null) {
               // Read at this point but used only if every local stage misses.
               Prefs fallback = ComposeHelpers.fallbackMapping;
               int editModifiers = FailureChecks.modifierMask(keyEvent);
               long key = ContextAccess.keyFromCode(keyEvent.getKeyCode());
               EditCommand editCommand;
               if (Keys.matches(key, Keys.BACKSPACE)) {
                  // Backspace deletes one character under masks 0, 8 or 12 and one word under 2 or
                  // 10. Any other mask falls through to the word stage and, from there, to the
                  // fallback.
                  if (editModifiers == 0 || editModifiers == 8 || editModifiers == 12) {
                     editCommand = deletePrevChar;
                  } else if (editModifiers == 2 || editModifiers == 10) {
                     editCommand = EditCommand.DELETE_PREV_WORD;
                  } else {
                     editCommand = null;
                  }
               } else if ((Keys.matches(key, Keys.ENTER) || Keys.matches(key, Keys.NUMPAD_ENTER))
                  && (editModifiers == 0 || editModifiers == 8 || editModifiers == 2 || editModifiers == 10)) {
                  editCommand = newLine;
               } else {
                  editCommand = null;
               }

               if (editCommand != null) {
                  result = editCommand;
               } else {
                  int wordModifiers = FailureChecks.modifierMask(keyEvent);
                  EditCommand wordCommand;
                  // Mask 10 selects by word or paragraph, and mask 2 below moves by them; both
                  // accept numpad arrows.
                  if (wordModifiers == 10) {
                     long wordKey = ContextAccess.keyFromCode(keyEvent.getKeyCode());
                     if (Keys.matches(wordKey, Keys.LEFT) || Keys.matches(wordKey, Keys.NUMPAD_LEFT)) {
                        wordCommand = EditCommand.SELECT_LEFT_WORD;
                     } else if (Keys.matches(wordKey, Keys.RIGHT) || Keys.matches(wordKey, Keys.NUMPAD_RIGHT)) {
                        wordCommand = EditCommand.SELECT_RIGHT_WORD;
                     } else if (Keys.matches(wordKey, Keys.UP) || Keys.matches(wordKey, Keys.NUMPAD_UP)) {
                        wordCommand = EditCommand.SELECT_PREV_PARAGRAPH;
                     } else if (Keys.matches(wordKey, Keys.DOWN) || Keys.matches(wordKey, Keys.NUMPAD_DOWN)) {
                        wordCommand = EditCommand.SELECT_NEXT_PARAGRAPH;
                     } else {
                        wordCommand = null;
                     }
                  } else if (wordModifiers == 2) {
                     long wordKey = ContextAccess.keyFromCode(keyEvent.getKeyCode());
                     if (Keys.matches(wordKey, Keys.LEFT) || Keys.matches(wordKey, Keys.NUMPAD_LEFT)) {
                        wordCommand = EditCommand.LEFT_WORD;
                     } else if (Keys.matches(wordKey, Keys.RIGHT) || Keys.matches(wordKey, Keys.NUMPAD_RIGHT)) {
                        wordCommand = EditCommand.RIGHT_WORD;
                     } else if (Keys.matches(wordKey, Keys.UP) || Keys.matches(wordKey, Keys.NUMPAD_UP)) {
                        wordCommand = EditCommand.PREV_PARAGRAPH;
                     } else if (Keys.matches(wordKey, Keys.DOWN) || Keys.matches(wordKey, Keys.NUMPAD_DOWN)) {
                        wordCommand = EditCommand.NEXT_PARAGRAPH;
                     } else if (Keys.matches(wordKey, Keys.LETTER_H)) {
                        // Under mask 2, H gives the same single-character delete as plain
                        // Backspace, DELETE deletes a word, and BACKSLASH deselects.
                        wordCommand = deletePrevChar;
                     } else if (Keys.matches(wordKey, Keys.DELETE)) {
                        wordCommand = EditCommand.DELETE_NEXT_WORD;
                     } else if (Keys.matches(wordKey, Keys.BACKSLASH)) {
                        wordCommand = EditCommand.DESELECT;
                     } else {
                        wordCommand = null;
                     }
                  } else if (wordModifiers == 8) {
                     // Mask 8 with Home or End selects to the line start or end, the same commands
                     // mode 13 gives for those keys.
                     long wordKey = ContextAccess.keyFromCode(keyEvent.getKeyCode());
                     if (Keys.matches(wordKey, Keys.HOME) || Keys.matches(wordKey, Keys.NUMPAD_HOME)) {
                        wordCommand = selectLineStart;
                     } else if (Keys.matches(wordKey, Keys.END) || Keys.matches(wordKey, Keys.NUMPAD_END)) {
                        wordCommand = selectLineEnd;
                     } else {
                        wordCommand = null;
                     }
                  } else if (wordModifiers == 1 && Keys.matches(ContextAccess.keyFromCode(keyEvent.getKeyCode()), Keys.DELETE)) {
                     wordCommand = EditCommand.DELETE_TO_LINE_END;
                  } else {
                     wordCommand = null;
                  }

                  if (wordCommand == null) {
                     // fallback.value must hold an AgentUtils, or the cast throws. That instance's
                     // own mode decides the answer. For example, mask 2 with C matches no local
                     // stage, so the result is whatever it returns, which is COPY when its mode is
                     // 13.
                     result = ((AgentUtils)fallback.value).mapKeyEvent(keyEvent);
                  } else {
                     result = wordCommand;
                  }
               }
            }

            return result;
         }
      }
   }

   // Replaces an immutable list field with a mutable copy of larger capacity.
   public final ProtoList ensureCapacity(long elementOffset, Object array) {
      // Reads the list stored at elementOffset inside the given object. The list must be an
      // ArrayProtoList, because the mutable check casts it unconditionally.
      ProtoList list = (ProtoList)UnsafeAccess.getObject(elementOffset, array);
      ProtoList result = list;
      // A list already marked mutable is returned unchanged, and nothing is written back.
      if (!((ArrayProtoList)list).mutable) {
         ArrayProtoList current = (ArrayProtoList)list;
         int capacity = current.size;
         // New capacity is twice the current size, or 10 for an empty list: size 0 gives 10, size
         // 6 gives 12.
         if (capacity == 0) {
            capacity = 10;
         } else {
            capacity <<= 1;
         }

         result = current.copyWithCapacity(capacity);
         // Stores the copy back at the same offset, so later reads of that field see it, and
         // returns that same copy.
         UnsafeAccess.putObject(array, elementOffset, result);
      }

      return result;
   }

   @Override
   public final int toIndex(int index) {
      return index;
   }
}
