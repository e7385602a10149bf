/*
 * Formatting helpers for tool calls: summaries from input maps, display names, grouping, expiry
 * text and durations. summaryOf checks summaryKeys in order for a non-blank string and otherwise
 * falls back to the first input value. describeToolCall combines that summary with a display name
 * taken from the ToolNames map or parsed from the mcp__server__tool pattern. groupToolCalls moves
 * an accumulated batch into out, as one group or as single entries, and then resets the batch.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class ToolCallFormatKt {
   /**
    * Input keys that summaryOf tries in this order; the first non-blank string wins.
    */
   public static final List summaryKeys;
   /**
    * Group 1 is the server part (lowercase letters, digits and hyphens), and group 2 is the rest
    * of the name.
    */
   public static final MarkdownRegex mcpNamePattern;

   public static final String summaryOf(DialogState v) {
      v.getClass();
      Map input = v.input;
      for (String key : (List<String>) summaryKeys) {
         Object value = input.get(key);
         if (value instanceof String && !StringUtils.isBlank((CharSequence) value)) {
            return StringUtils.truncate(StringUtils.trim((String) value).toString(), 60);
         }
      }

      // Fallback: the first value in the map's iteration order, taken only if it is a String and
      // not trimmed first. Otherwise the result is "".
      Object first = Lists.firstOrNull((Iterable) input.values());
      if (first instanceof String) {
         return StringUtils.truncate((String) first, 60);
      }

      return "";
   }

   /**
    * Returns the trimmed String stored under key, or "" when the key is missing or its value is
    * not a String.
    */
   public static final String stringOrEmpty(String key, Map input) {
      Object value = input.get(key);
      String text;
      if (value instanceof String) {
         text = (String)value;
      } else {
         text = null;
      }

      if (text != null) {
         String trimmed = StringUtils.trim(text).toString();
         if (trimmed != null) {
            text = trimmed;
            return text == null ? "" : text;
         }
      }

      text = null;
      return text == null ? "" : text;
   }

   public static final String describeToolCall(DialogState call, ToolNames info) {
      call.getClass();
      info.getClass();
      String summary = summaryOf(call);
      String description = call.name;
      // load_skill becomes "Using skill " plus the summary, even when the summary is empty.
      if (description.equals("load_skill")) {
         description = "Using skill ".concat(summary);
      } else {
         description = toolDisplayName(info, description);
         String quoted;
         // Other tools get the summary in curly quotes. For example, display name Search with
         // summary cats gives Search “cats”.
         if (summary.length() > 0) {
            quoted = " \u201c" + summary + "\u201d";
         } else {
            quoted = "";
         }

         description = description.concat(quoted);
      }

      return description;
   }

   public static final String toolDisplayName(ToolNames info, String name) {
      info.getClass();
      // A display name from the map takes precedence over pattern parsing.
      String known = (String)info.displayNames.get(name);
      if (known != null) {
         return known;
      } else {
         RegexMatch match = MarkdownRegex.find(mcpNamePattern, name);
         String display;
         if (match != null) {
            display = (String)((MatchGroups)match.groupValues()).get(2);
            display.getClass();
            display = display.replace('_', ' ');
            display.getClass();
            char[] separators = new char[]{' '};
            // Words split on spaces are rejoined with single spaces after StringTransform 23 is
            // applied to each. For example, mcp__docs__search_pages yields the transformed "search
            // pages" followed by " via docs".
            display = Lists.joinToString(StringUtils.split(display, separators, 0, 6), " ", null, null, new StringTransform((byte)23), 30);
            Object server = ((MatchGroups)match.groupValues()).get(1);
            display = display + " via " + server;
            return display;
         } else {
            // A name that does not match only has its underscores replaced by spaces, so read_file
            // becomes read file.
            display = name.replace('_', ' ');
            display.getClass();
            return display;
         }
      }
   }

   public static final void groupToolCalls(Distributor group, ArrayList out, IntHolder index) {
      int count = ((List)group.value).size();
      // With two or more calls, the list object is handed to ToolCallGroup. group.value then gets
      // a new list, so later additions do not reach that group.
      if (count >= 2) {
         List calls = (List)group.value;
         int start = index.value;
         out.add(new ToolCallGroup(start, calls));
      } else {
         Iterable calls = (Iterable)group.value;
         int position = 0;
         Iterator iterator = calls.iterator();

         while(iterator.hasNext()) {
            Object next = iterator.next();
            int nextPosition = position + 1;
            if (position < 0) {
               CoroutineLauncher.throwIndexOverflow();
               throw null;
            }

            DialogState call = (DialogState)next;
            // Each lone call keeps its absolute index, start plus position. index.value itself is
            // not advanced here.
            int callIndex = index.value + position;
            out.add(new SingleToolCall(call, callIndex));
            position = nextPosition;
         }
      }

      group.value = new ArrayList();
   }

   public static final String expiresIn(long nowMs, Long expiresAt) {
      String text;
      if (expiresAt == null) {
         text = "";
      } else {
         // Rounds the remaining time up to whole minutes, never below 0. For example, 90000 ms
         // left gives ceil(1.5)=2, " Expires in 2 minutes."; a time already past gives 0 minutes.
         int rounded = (int)Math.ceil((double)(expiresAt - nowMs) / (double)60000.0F);
         int minutes = Math.max(0, rounded);
         String amount;
         // Only exactly 1 gets the singular form, so 0 reads "0 minutes".
         if (minutes == 1) {
            amount = "1 minute";
         } else {
            amount = minutes + " minutes";
         }

         text = " Expires in " + amount + ".";
      }

      return text;
   }

   public static final String formatDuration(long ms) {
      String text;
      // Below one second, whole milliseconds are shown with a minimum of 1, so 0 or a negative
      // value shows 1ms. Otherwise seconds are shown to one decimal in Locale.ROOT, for example
      // 1500 gives 1.5s.
      if (ms < 1000L) {
         text = Math.max(1L, ms) + "ms";
      } else {
         double seconds = (double)ms / (double)1000.0F;
         text = String.format(Locale.ROOT, "%.1fs", Arrays.copyOf(new Object[]{seconds}, 1));
      }

      return text;
   }

   static {
      String[] keys = new String[]{"title", "query", "url", "name", "id", "to", "text"};
      summaryKeys = CoroutineLauncher.listOf(keys);
      mcpNamePattern = new MarkdownRegex("^mcp__([a-z0-9-]+)__(.+)$");
   }
}
