/*
 * Models the fields of a schedule editor and turns them into a Schedule. toSchedule reads only the
 * fields the selected kind needs and produces one of these: a daily, weekday or weekly cron
 * string, an interval, a one-time timestamp, or a user-written cron expression. It returns null
 * when those fields do not parse, and validate builds on it to return null or a message for the
 * user. copy and the masked constructor fill fields bit by bit, either from an existing form or
 * from defaults.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ScheduleForm {
   /**
    * Its ordinal selects the branch in toSchedule and validate: 0 daily, 1 weekdays, 2 weekly, 3
    * interval, 4 once, 5 custom cron.
    */
   public final ScheduleKind kind;
   public final String time;
   public final int weekday;
   public final int minutes;
   public final String date;
   public final String cron;
   /**
    * Seven day labels with Sun first, so a list index equals the cron day-of-week number that
    * weekday holds (0 to 6).
    */
   public static final List weekdays;
   public static final MarkdownRegex timePattern;
   public static final MarkdownRegex datePattern;
   public static final MarkdownRegex dailyCronPattern;
   public static final MarkdownRegex weekdayCronPattern;
   public static final MarkdownRegex weeklyCronPattern;
   public static final MarkdownRegex dateTimePattern;


   /**
    * Returns null when the form converts to a Schedule. Otherwise it picks a message by kind
    * ordinal, and ordinals 0 to 2 share the time-format message.
    */
   public final String validate() {
      if (this.toSchedule() != null) {
         return null;
      } else {
         switch (this.kind.ordinal()) {
            default:
               return "Use a 24-hour time like 09:00.";
            case 3:
               return "Pick between 15 minutes and 24 hours.";
            case 4:
               return "Use a date like 2026-12-01 and a time like 09:00.";
            case 5:
               return "Use five fields: minute hour day-of-month month day-of-week.";
         }
      }
   }

   public final Schedule toSchedule() {
      // The time is parsed for every kind, but only ordinals 0, 1, 2 and 4 use it.
      String trimmedTime = StringUtils.trim(this.time).toString();
      String cronText = this.cron;
      // Whole-string match of one or two hour digits, a colon and two minute digits. Group 1 is
      // the hour and group 2 the minute.
      MatchGroup match = MarkdownRegex.matchEntire(timePattern, trimmedTime);
      Integer hour;
      if (match != null) {
         MatchGroupCollection hourGroups = (MatchGroupCollection)match.groupValues();
         String hourText = (String)hourGroups.get(1);
         if (hourText != null) {
            hour = Numbers.toIntOrNull(hourText);
         } else {
            hour = null;
         }
      } else {
         hour = null;
      }

      Integer minute;
      if (match != null) {
         MatchGroupCollection minuteGroups = (MatchGroupCollection)match.groupValues();
         String minuteText = (String)minuteGroups.get(2);
         if (minuteText != null) {
            minute = Numbers.toIntOrNull(minuteText);
         } else {
            minute = null;
         }
      } else {
         minute = null;
      }

      boolean timeValid;
      // "9:05" gives hour 9 and minute 5 and passes. "24:00" matches the pattern but fails,
      // because the hour must be below 24.
      if (hour != null && minute != null && hour >= 0 && hour < 24 && minute >= 0 && minute < 60) {
         timeValid = true;
      } else {
         timeValid = false;
      }

      switch (this.kind.ordinal()) {
         case 0:
            if (timeValid) {
               // Cron fields are minute then hour, so 9:05 becomes "5 9 * * *". The parsed
               // integers carry no leading zeros.
               return (Schedule)(new CronSchedule(minute + " " + hour + " * * *"));
            }
            break;
         case 1:
            if (timeValid) {
               // Day-of-week range 1-5 limits the same time to Monday through Friday.
               return (Schedule)(new CronSchedule(minute + " " + hour + " * * 1-5"));
            }
            break;
         case 2:
            if (timeValid && this.weekday >= 0 && this.weekday < 7) {
               return (Schedule)(new CronSchedule(minute + " " + hour + " * * " + this.weekday));
            }
            break;
         case 3:
            // The upper bound 1441 is exclusive, so the accepted intervals run from 15 minutes up
            // to 1440 (24 hours).
            if (15 <= this.minutes && this.minutes < 1441) {
               return (Schedule)(new IntervalSchedule(this.minutes));
            }
            break;
         case 4:
            if (timeValid) {
               String dateText = this.date;
               dateText = StringUtils.trim(dateText).toString();
               // The pattern checks only the four-two-two digit layout, not whether the day
               // exists.
               if (ScheduleForm.datePattern.matches(dateText)) {
                  dateText = StringUtils.trim(this.date).toString();
                  Object[] timeParts = new Object[]{hour, minute};
                  // Joins the date, T, zero-padded hour and minute, zero seconds and a fixed
                  // +05:30 offset, so 9:05 yields the suffix T09:05:00+05:30.
                  dateText = dateText + "T" + String.format("%02d:%02d", Arrays.copyOf(timeParts, 2)) + ":00+05:30";
                  return (Schedule)(new OnceSchedule(dateText));
               }
            }
            break;
         case 5:
            // Counts the whitespace-separated fields of the trimmed text. Exactly five are
            // required, and their contents are not checked here.
            String trimmedCron = StringUtils.trim(cronText).toString();
            Pattern whitespace = Pattern.compile("\\s+");
            StringUtils.requireNonNegativeLimit(0);
            Matcher matcher = whitespace.matcher(trimmedCron);
            List fields;
            if (!matcher.find()) {
               // No whitespace means a single field, which includes empty text, so that input is
               // rejected.
               fields = CoroutineLauncher.listOfOne(trimmedCron.toString());
            } else {
               // split on runs of whitespace
               ArrayList parts = new ArrayList(10);
               int start = 0;
               do {
                  parts.add(trimmedCron.subSequence(start, matcher.start()).toString());
                  start = matcher.end();
               } while (matcher.find());
               parts.add(trimmedCron.subSequence(start, trimmedCron.length()).toString());
               fields = parts;
            }
            if (fields.size() == 5) {
               return (Schedule)(new CronSchedule(StringUtils.trim(cronText).toString()));
            }
            break;
         // No branch exists for ordinals above 5.
         default:
            Logger.unreachable();
            return null;
      }

      return null;
   }

   /**
    * Each set mask bit keeps form's field instead of the argument: 1 kind, 2 time, 4 weekday, 8
    * minutes, 16 date, 32 cron. Example: mask 62 takes only kind from the arguments.
    */
   public static ScheduleForm copy(ScheduleForm form, ScheduleKind kind, String time, int weekday, int minutes, String date, String cron, int mask) {
      if ((mask & 1) != 0) {
         kind = form.kind;
      }

      if ((mask & 2) != 0) {
         time = form.time;
      }

      if ((mask & 4) != 0) {
         weekday = form.weekday;
      }

      if ((mask & 8) != 0) {
         minutes = form.minutes;
      }

      if ((mask & 16) != 0) {
         date = form.date;
      }

      if ((mask & 32) != 0) {
         cron = form.cron;
      }

      // These getClass calls throw NullPointerException when form or any of the final reference
      // fields is null.
      form.getClass();
      kind.getClass();
      time.getClass();
      date.getClass();
      cron.getClass();
      return new ScheduleForm(kind, time, weekday, minutes, date, cron);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ScheduleForm)) {
         return false;
      }
      ScheduleForm form = (ScheduleForm)other;
      if (this.kind != form.kind) {
         return false;
      }
      if (!ObjectUtils.areEqual(this.time, form.time)) {
         return false;
      }
      if (this.weekday != form.weekday) {
         return false;
      }
      if (this.minutes != form.minutes) {
         return false;
      }
      if (!ObjectUtils.areEqual(this.date, form.date)) {
         return false;
      }
      if (!ObjectUtils.areEqual(this.cron, form.cron)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Combines the same six fields that equals compares, in declaration order, using multiplier
      // 31.
      int timeHash = ColorUtils.hashString(this.kind.hashCode() * 31, 31, this.time);
      int weekdayHash = ColorUtils.hashInt(this.weekday, timeHash, 31);
      int dateHash = ColorUtils.hashString(ColorUtils.hashInt(this.minutes, weekdayHash, 31), 31, this.date);
      return this.cron.hashCode() + dateHash;
   }

   @Override
   public final String toString() {
      return StringHelpers.appendAndBuild(new StringBuilder("ScheduleForm(kind=").append(this.kind).append(", time=").append(this.time).append(", weekday=")
            .append(this.weekday).append(", minutes=").append(this.minutes).append(", date="), this.date, ", cron=", this.cron, ")");
   }

   public ScheduleForm(ScheduleKind kind, String time, int weekday, int minutes, String date, String cron) {
      super();
      this.kind = kind;
      this.time = time;
      this.weekday = weekday;
      this.minutes = minutes;
      this.date = date;
      this.cron = cron;
   }

   /**
    * Each set mask bit substitutes a default: 1 Daily, 2 "09:00", 4 weekday 1, 8 sixty minutes, 16
    * an empty date, 32 "0 9 * * *". Mask 63 gives an all-default form.
    */
   public ScheduleForm(ScheduleKind kind, String time, int weekday, int minutes, String date, String cron, int mask) {
      this((mask & 1) != 0 ? ScheduleKind.Daily : kind,
            (mask & 2) != 0 ? "09:00" : time,
            (mask & 4) != 0 ? 1 : weekday,
            (mask & 8) != 0 ? 60 : minutes,
            (mask & 16) != 0 ? "" : date,
            (mask & 32) != 0 ? "0 9 * * *" : cron);
   }

   static {
      List days = CoroutineLauncher.listOf(new String[]{"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"});
      weekdays = days;
      // toSchedule uses timePattern and datePattern. The three cron patterns capture minute and
      // hour, plus the day for the weekly one, and dateTimePattern captures the date and HH:mm
      // parts.
      timePattern = new MarkdownRegex("^(\\d{1,2}):(\\d{2})$");
      datePattern = new MarkdownRegex("^\\d{4}-\\d{2}-\\d{2}$");
      dailyCronPattern = new MarkdownRegex("^(\\d{1,2}) (\\d{1,2}) \\* \\* \\*$");
      weekdayCronPattern = new MarkdownRegex("^(\\d{1,2}) (\\d{1,2}) \\* \\* 1-5$");
      weeklyCronPattern = new MarkdownRegex("^(\\d{1,2}) (\\d{1,2}) \\* \\* ([0-6])$");
      dateTimePattern = new MarkdownRegex("^(\\d{4}-\\d{2}-\\d{2})T(\\d{2}:\\d{2})");
   }
}
