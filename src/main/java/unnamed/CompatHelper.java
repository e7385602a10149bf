/*
 * Gathers unrelated helpers behind one class; the kind byte set by the constructors changes only
 * toString. An instance reports zero seconds and minutes and acts as a snapping animation spec. It
 * also acts as a factory that builds instances from classes or type references. Static methods map
 * TLS protocol names to enum values, parse pull-request status and credential JSON into model
 * objects, and rank fonts by style distance. buildFontFamily assembles a FontFamily from font
 * specs read through a ContentResolver.
 */
package unnamed;

import android.app.Application;
import android.content.ContentResolver;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class CompatHelper implements Nameable, DelayProvider, Factory, Selectable, Sized {
   public static CompatHelper defaultInstance;
   public static CompatHelper fallbackInstance;
   public final byte kind;

   public CompatHelper() {
      this.kind = 9;
   }

   public CompatHelper(CompatOptions options) {
      this.kind = 3;
   }

   public CompatHelper(byte kind) {
      this.kind = kind;
   }

   @Override
   public final int getSeconds() {
      return 0;
   }

   @Override
   public final int getMinutes() {
      return 0;
   }

   @Override
   public final AnimVector getVelocityAt(long playTime, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
      return initialVelocity;
   }

   @Override
   public final AnimVector getValueAt(long playTime, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
      // Snap behaviour: before time zero the initial value holds, and from time zero on the target
      // is returned. For example, playTime -1 gives initialValue and 0 gives targetValue.
      if (playTime < 0L) {
         return initialValue;
      }
      return targetValue;
   }

   /**
    * buildFontFamily calls this for each spec with the systemfont scheme, so as written such a
    * spec makes the whole build throw unless an override replaces this method.
    */
   public Font loadSystemFont(FontSpec familyName) {
      throw new UnsupportedOperationException("Getting font from Typeface is not supported before API31");
   }

   @Override
   public Instance createInstance(Class clazz) {
      return InstanceFactories.create(clazz);
   }

   @Override
   public Instance createInstanceWith(Class clazz, LinkedStringMap extras) {
      return this.createInstance(clazz);
   }

   @Override
   public final Instance createInstanceFor(TypeRef typeRef, LinkedStringMap extras) {
      // Takes the Java class from the type reference and goes through createInstanceWith, so an
      // override of either creation method also applies here.
      Class clazz = typeRef.jClass;
      return createInstanceWith(clazz, extras);
   }

   public static TlsProtocolVersion parseTlsVersion(String protocol) {
      // Switching on String.hashCode narrows the candidates, and each case re-checks with equals
      // because different strings can share a hash.
      switch (protocol.hashCode()) {
         case -503070501:
            if (protocol.equals("TLSv1.3")) {
               return TlsProtocolVersion.TLS_1_3;
            }
            break;
         case -503070502:
            if (protocol.equals("TLSv1.2")) {
               return TlsProtocolVersion.TLS_1_2;
            }
            break;
         case -503070503:
            if (protocol.equals("TLSv1.1")) {
               return TlsProtocolVersion.TLS_1_1;
            }
            break;
         case 79201641:
            if (protocol.equals("SSLv3")) {
               return TlsProtocolVersion.SSL_3_0;
            }
            break;
         case 79923350:
            if (protocol.equals("TLSv1")) {
               return TlsProtocolVersion.TLS_1_0;
            }
            break;
         default:
            break;
      }

      // Any other name reaches Preconditions.fail; null is returned only if that call returns
      // normally.
      Preconditions.fail("Unexpected TLS version: ".concat(protocol));
      return null;
   }

   /**
    * Missing fields become defaults, not errors. A missing spend object is replaced by an empty
    * one, so usd and limitUsd come out null. A missing project, branch or active object gives
    * null.
    */
   public static PrActionKind parsePullRequest(JSONObject json) {
      JSONObject spend = AppUtils.optJsonObjectOrNull(json, "spend");
      if (spend == null) {
         spend = new JSONObject();
      }

      JSONObject projectJson = AppUtils.optJsonObjectOrNull(json, "project");
      CodeProject project;
      if (projectJson != null) {
         project = ComposeHelpers.fromJson(projectJson);
      } else {
         project = null;
      }

      String branch = AppUtils.optStringOrNull(json, "branch");
      JSONObject activeJson = AppUtils.optJsonObjectOrNull(json, "active");
      AutoFixState active;
      if (activeJson != null) {
         // The snapshot is optional. Without it, mergeable stays null, inMergeQueue is false, and
         // merge methods, checks, reviews and threads all become the shared empty list.
         JSONObject pr = AppUtils.optJsonObjectOrNull(activeJson, "snapshot");
         JSONObject loop = AppUtils.optJsonObjectOrNull(activeJson, "loop");
         if (loop == null) {
            loop = new JSONObject();
         }

         int number = AppUtils.optIntValue(activeJson, "number");
         String url = AppUtils.optStringOrDefault(activeJson, "url", "");
         String title = AppUtils.optStringOrDefault(activeJson, "title", "");
         String state = AppUtils.optStringOrNull(activeJson, "state");
         // An absent state defaults to open, and an absent loop status defaults to off.
         if (state == null) {
            state = "open";
         }

         boolean draft = AppUtils.optBooleanOrDefault(activeJson, "draft", false);
         String headRef = AppUtils.optStringOrDefault(activeJson, "headRef", "");
         String baseRef = AppUtils.optStringOrDefault(activeJson, "baseRef", "");
         boolean autofix = AppUtils.optBooleanOrDefault(activeJson, "autofix", false);
         boolean automerge = AppUtils.optBooleanOrDefault(activeJson, "autoMerge", false);
         String loopStatus = AppUtils.optStringOrNull(loop, "status");
         String status = loopStatus == null ? "off" : loopStatus;
         String loopReason = AppUtils.optStringOrNull(loop, "reason");
         ArrayList mergeMethodList;
         String mergeable;
         if (pr != null) {
            mergeable = AppUtils.optStringOrNull(pr, "mergeable");
            mergeMethodList = AppUtils.toStringList(AppUtils.optJsonArrayOrEmpty(pr, "mergeMethods"));
         } else {
            mergeMethodList = null;
            mergeable = null;
         }

         EmptyItemList empty = EmptyItemList.instance;
         List mergeMethods = mergeMethodList == null ? empty : mergeMethodList;
         boolean inMergeQueue;
         if (pr != null) {
            inMergeQueue = AppUtils.optBooleanOrDefault(pr, "inMergeQueue", false);
         } else {
            inMergeQueue = false;
         }

         List checks;
         if (pr != null) {
            JSONArray checksArray = AppUtils.optJsonArrayOrEmpty(pr, "checks");
            // Sized to the array length, but entries that are not JSON objects are skipped, so the
            // list can end up shorter.
            ArrayList checkList = new ArrayList<>(checksArray.length());
            checks = checkList;
            int checkCount = checksArray.length();
            for (int index = 0; index < checkCount; index++) {
               JSONObject checkJson = checksArray.optJSONObject(index);
               if (checkJson != null) {
                  String name = AppUtils.optStringOrDefault(checkJson, "name", "");
                  String checkState = AppUtils.optStringOrNull(checkJson, "state");
                  // A check without a state counts as pending, while its url may stay null.
                  if (checkState == null) {
                     checkState = "pending";
                  }

                  checkList.add(new CheckRun(name, checkState, AppUtils.optStringOrNull(checkJson, "url")));
               }
            }
         } else {
            checks = null;
         }

         if (checks == null) {
            checks = empty;
         }

         List reviews;
         if (pr != null) {
            JSONArray reviewsArray = AppUtils.optJsonArrayOrEmpty(pr, "reviews");
            ArrayList reviewList = new ArrayList<>(reviewsArray.length());
            reviews = reviewList;
            int reviewCount = reviewsArray.length();
            for (int index = 0; index < reviewCount; index++) {
               JSONObject reviewJson = reviewsArray.optJSONObject(index);
               if (reviewJson != null) {
                  JSONObject author = AppUtils.optJsonObjectOrNull(reviewJson, "author");
                  // A review with no author object gets an empty login.
                  String login = author != null ? AppUtils.optStringOrDefault(author, "login", "") : null;
                  if (login == null) {
                     login = "";
                  }

                  reviewList.add(new Review(login, AppUtils.optStringOrDefault(reviewJson, "state", "")));
               }
            }
         } else {
            reviews = null;
         }

         if (reviews == null) {
            reviews = empty;
         }

         ArrayList threadList;
         if (pr != null) {
            JSONArray threadsArray = AppUtils.optJsonArrayOrEmpty(pr, "threads");
            ArrayList rawThreads = new ArrayList<>(threadsArray.length());
            int threadCount = threadsArray.length();
            for (int index = 0; index < threadCount; index++) {
               JSONObject threadJson = threadsArray.optJSONObject(index);
               if (threadJson != null) {
                  ReviewThread thread;
                  // Resolved threads become null entries. Unresolved ones keep only the first
                  // comment, whose author login and body default to empty strings.
                  if (AppUtils.optBooleanOrDefault(threadJson, "resolved", false)) {
                     thread = null;
                  } else {
                     JSONObject comment = AppUtils.optJsonArrayOrEmpty(threadJson, "comments").optJSONObject(0);
                     if (comment == null) {
                        comment = new JSONObject();
                     }

                     String threadId = AppUtils.optStringOrDefault(threadJson, "id", "");
                     String path = AppUtils.optStringOrDefault(threadJson, "path", "");
                     // line stays null when absent, unlike the other thread fields, which default
                     // to empty strings.
                     Integer line = AppUtils.optIntOrNull(threadJson, "line");
                     JSONObject commentAuthor = AppUtils.optJsonObjectOrNull(comment, "author");
                     String commentLogin = commentAuthor != null ? AppUtils.optStringOrDefault(commentAuthor, "login", "") : null;
                     if (commentLogin == null) {
                        commentLogin = "";
                     }

                     thread = new ReviewThread(threadId, path, line, commentLogin, AppUtils.optStringOrDefault(comment, "body", ""));
                  }

                  rawThreads.add(thread);
               }
            }

            threadList = Lists.toList(rawThreads);
         } else {
            threadList = null;
         }

         List threads = threadList == null ? empty : threadList;
         ArrayList stalled = AppUtils.toStringList(AppUtils.optJsonArrayOrEmpty(activeJson, "stalled"));
         // Ignored names go through a set, so duplicates collapse.
         Set ignored = Lists.toSet(AppUtils.toStringList(AppUtils.optJsonArrayOrEmpty(activeJson, "ignored")));
         JSONArray passesArray = AppUtils.optJsonArrayOrEmpty(activeJson, "passes");
         ArrayList passes = new ArrayList<>(passesArray.length());
         int passCount = passesArray.length();
         for (int index = 0; index < passCount; index++) {
            JSONObject passJson = passesArray.optJSONObject(index);
            if (passJson != null) {
               passes.add(new Pass(
                  AppUtils.optStringOrDefault(passJson, "id", ""),
                  AppUtils.optStringOrDefault(passJson, "trigger", ""),
                  AppUtils.optStringOrDefault(passJson, "status", ""),
                  AppUtils.optStringOrNull(passJson, "outcome"),
                  AppUtils.optStringOrNull(passJson, "detail"),
                  AppUtils.optLongValue(passJson, "createdAt")
               ));
            }
         }

         active = new AutoFixState(
            number,
            url,
            title,
            state,
            draft,
            headRef,
            baseRef,
            autofix,
            automerge,
            status,
            loopReason,
            mergeable,
            mergeMethods,
            inMergeQueue,
            checks,
            reviews,
            threads,
            stalled,
            ignored,
            passes
         );
      } else {
         active = null;
      }

      // Earlier pull requests keep only number and title, and entries that are not objects are
      // skipped.
      JSONArray earlierArray = AppUtils.optJsonArrayOrEmpty(json, "earlier");
      ArrayList earlier = new ArrayList<>(earlierArray.length());
      int earlierCount = earlierArray.length();
      for (int index = 0; index < earlierCount; index++) {
         JSONObject earlierJson = earlierArray.optJSONObject(index);
         if (earlierJson != null) {
            Integer earlierNumber = AppUtils.optIntValue(earlierJson, "number");
            String earlierTitle = AppUtils.optStringOrDefault(earlierJson, "title", "");
            earlier.add(new JsonPair(earlierNumber, earlierTitle));
         }
      }

      // ahead, usd and limitUsd are boxed, so an absent value stays null rather than becoming
      // zero.
      Integer ahead = AppUtils.optIntOrNull(json, "ahead");
      Double usd = AppUtils.optDoubleOrNull(spend, "usd");
      Double limitUsd = AppUtils.optDoubleOrNull(spend, "limitUsd");
      return new PrActionKind(
         project,
         branch,
         active,
         earlier,
         ahead,
         usd,
         limitUsd
      );
   }

   /**
    * Defaults are every_use for approval, local for backend and bots for audience.
    * effectiveApproval falls back to the resolved approval, so a record with neither gives
    * every_use for both.
    */
   public static Item parseCredential(JSONObject json) {
      JSONObject card = AppUtils.optJsonObjectOrNull(json, "card");
      JSONObject inject = AppUtils.optJsonObjectOrNull(json, "inject");
      String approvalValue = AppUtils.optStringOrNull(json, "approval");
      String approval = approvalValue == null ? "every_use" : approvalValue;
      String id = AppUtils.optStringOrDefault(json, "id", "");
      String handle = AppUtils.optStringOrDefault(json, "handle", "");
      String kind = AppUtils.optStringOrDefault(json, "kind", "");
      String backendValue = AppUtils.optStringOrNull(json, "backend");
      String backend = backendValue == null ? "local" : backendValue;
      String audience = AppUtils.optStringOrNull(json, "audience");
      if (audience == null) {
         audience = "bots";
      }

      String label = AppUtils.optStringOrDefault(json, "label", "");
      String username = AppUtils.optStringOrNull(json, "username");
      ArrayList origins = AppUtils.toStringList(AppUtils.optJsonArrayOrEmpty(json, "origins"));
      ArrayList hosts = AppUtils.toStringList(AppUtils.optJsonArrayOrEmpty(json, "hosts"));
      String injectVar;
      String format;
      if (inject != null) {
         // Without an inject object, both the variable name and the format stay null.
         injectVar = AppUtils.optStringOrNull(inject, "name");
         format = AppUtils.optStringOrNull(inject, "format");
      } else {
         injectVar = null;
         format = null;
      }

      ArrayList tools = AppUtils.toStringList(AppUtils.optJsonArrayOrEmpty(json, "tools"));
      ArrayList effectiveTools = AppUtils.toStringList(AppUtils.optJsonArrayOrEmpty(json, "effectiveTools"));
      // org.json's isNull is true for a missing key as well as an explicit null, and in both cases
      // allowedBots is null; any other value goes through the array parser.
      ArrayList allowedBots = json.isNull("bots") ? null : AppUtils.toStringList(AppUtils.optJsonArrayOrEmpty(json, "bots"));
      String effectiveApprovalValue = AppUtils.optStringOrNull(json, "effectiveApproval");
      String effectiveApproval = effectiveApprovalValue == null ? approval : effectiveApprovalValue;
      boolean allowUnattend = AppUtils.optBooleanOrDefault(json, "allowUnattended", false);
      String whenToUse = AppUtils.optStringOrNull(json, "whenToUse");
      String brand;
      String last4;
      if (card != null) {
         brand = AppUtils.optStringOrNull(card, "brand");
         last4 = AppUtils.optStringOrNull(card, "last4");
      } else {
         brand = null;
         last4 = null;
      }

      String expiry;
      // The assignment runs only when a card exists. An expiry that is missing or empty ends up
      // null, never an empty string.
      if (card == null || (expiry = AppUtils.optStringOrNull(card, "expiry")) == null || expiry.length() <= 0) {
         expiry = null;
      }

      boolean hasTotp = AppUtils.optBooleanOrDefault(json, "hasTotp", false);
      boolean disabled = AppUtils.optBooleanOrDefault(json, "disabled", false);
      String field = AppUtils.optStringOrNull(json, "field");
      // lastUsedAt may be null, whereas updatedAt is a primitive long.
      Long lastUsedAt = AppUtils.optInstantMillis(json, "lastUsedAt");
      String lastUsedBy = AppUtils.optStringOrNull(json, "lastUsedBy");
      long updatedAt = AppUtils.optLongValue(json, "updatedAt");
      return new Item(
         id,
         handle,
         kind,
         backend,
         audience,
         label,
         username,
         origins,
         hosts,
         injectVar,
         format,
         tools,
         effectiveTools,
         allowedBots,
         approval,
         effectiveApproval,
         allowUnattend,
         whenToUse,
         brand,
         last4,
         expiry,
         hasTotp,
         disabled,
         field,
         lastUsedAt,
         lastUsedBy,
         updatedAt
      );
   }

   /**
    * Weight difference counts in whole hundreds, truncated, plus 2 when the slants differ. For
    * example, weights 400 and 700, both upright, give 3, and 400 upright against 450 italic gives
    * 0 + 2 = 2.
    */
   public static int styleDistance(FontStyle s1, FontStyle s2) {
      int weightDelta = Math.abs(s1.getWeight() - s2.getWeight()) / 100;
      int slantIndicator = 0;
      if (s1.getSlant() != s2.getSlant()) {
         slantIndicator = 2;
      }

      return slantIndicator + weightDelta;
   }

   public static Font findBestFont(FontFamily family) {
      // The target is weight 400 with slant 0, the upright slant.
      FontStyle desiredStyle = new FontStyle(400, 0);
      // The family must hold at least one font, and its first font is the starting best.
      Font currentBestFont = family.getFont(0);
      int currentMatchScore = styleDistance(desiredStyle, currentBestFont.getStyle());

      for (int index = 1; index < family.getSize(); index++) {
         Font font = family.getFont(index);
         int score = styleDistance(desiredStyle, font.getStyle());
         // Strict less-than keeps the earliest font when scores tie.
         if (score < currentMatchScore) {
            currentBestFont = font;
            currentMatchScore = score;
         }
      }

      return currentBestFont;
   }

   /**
    * Fonts that fail to load are dropped. The first loaded font seeds the builder and the rest are
    * added, so null comes back only when no spec yields a font.
    */
   public final FontFamily buildFontFamily(FontSpec[] specs, ContentResolver resolver) {
      FontFamily.Builder firstBuilder = null;

      for (FontSpec spec : specs) {
         Font font;
         if (Objects.equals(spec.uri.getScheme(), "systemfont")) {
            font = loadSystemFont(spec);
         } else {
            try {
               Uri uri = spec.uri;
               String fontVariationSettings = spec.variationSettings;
               // try-with-resources closes the descriptor after the font is built, and a null
               // descriptor leaves that spec out.
               try (ParcelFileDescriptor descriptor = resolver.openFileDescriptor(uri, "r", null)) {
                  if (descriptor != null) {
                     // Slant is 1 for italic and 0 for upright, and weight and collection index
                     // come straight from the spec.
                     Font.Builder fontBuilder = new Font.Builder(descriptor).setWeight(spec.weight)
                        .setSlant(spec.italic ? 1 : 0)
                        .setTtcIndex(spec.ttcIndex);
                     // Variation settings are applied only when they are non-empty.
                     if (!TextUtils.isEmpty(fontVariationSettings)) {
                        fontBuilder.setFontVariationSettings(fontVariationSettings);
                     }

                     font = fontBuilder.build();
                  } else {
                     font = null;
                  }
               }
            } catch (IOException e) {
               // An IOException is logged, and only that spec is skipped.
               Log.w("TypefaceCompatApi29Impl", "Font load failed", e);
               font = null;
            }
         }

         if (font != null) {
            if (firstBuilder == null) {
               firstBuilder = new FontFamily.Builder(font);
            } else {
               firstBuilder.addFont(font);
            }
         }
      }

      if (firstBuilder == null) {
         return null;
      }

      return firstBuilder.build();
   }

   @Override
   public final String toString() {
      // Kinds 16 and 18 print a key label with the hex hash code and the simple name of
      // Application or String. Every other kind uses Object's default.
      switch (this.kind) {
         case 16: {
            int hashCode = this.hashCode();
            RadixCheck.checkRadix(16);
            String hex = Integer.toString(hashCode, 16);
            return StringHashHelper.join("CreationExtras.Key@", hex, "<", ClassNames.of(Application.class).simpleName(), ">");
         }
         case 18: {
            int hashCode = this.hashCode();
            RadixCheck.checkRadix(16);
            String hex = Integer.toString(hashCode, 16);
            return StringHashHelper.join("CreationExtras.Key@", hex, "<", ClassNames.of(String.class).simpleName(), ">");
         }
         default:
            return super.toString();
      }
   }
}
