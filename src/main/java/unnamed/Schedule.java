/*
 * Schedule types that serialize themselves to JSON with a kind tag.
 */
package unnamed;

import org.json.JSONObject;

public interface Schedule {
    /**
     * Each known subtype writes kind plus its one field, e.g. an interval of 15 gives kind
     * interval and minutes 15; any other implementation reaches Preconditions.unreachable.
     */
    default JSONObject toJson() {
        if (this instanceof OnceSchedule) {
            return AppUtils.buildJsonObject(
                    new JsonPair("kind", "once"),
                    new JsonPair("at", ((OnceSchedule) this).at)
            );
        }
        if (this instanceof CronSchedule) {
            return AppUtils.buildJsonObject(
                    new JsonPair("kind", "cron"),
                    new JsonPair("expr", ((CronSchedule) this).expr)
            );
        }
        if (this instanceof IntervalSchedule) {
            return AppUtils.buildJsonObject(
                    new JsonPair("kind", "interval"),
                    new JsonPair("minutes", ((IntervalSchedule) this).minutes)
            );
        }
        Preconditions.unreachable();
        return null;
    }
}
