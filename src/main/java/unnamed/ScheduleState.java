/*
 * Names four scheduling states; their declared order fixes ordinals 0 for IGNORED through 3 for
 * IMMINENT.
 */
package unnamed;

public enum ScheduleState

    {
        IGNORED,
        SCHEDULED,
        DEFERRED,
        IMMINENT
    }
