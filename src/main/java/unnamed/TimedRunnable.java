/*
 * Abstract Runnable carrying a mutable millisecond time and a repeat flag.
 */
package unnamed;

public abstract class TimedRunnable implements Runnable {
    public boolean isRepeating;
    public long timeMillis;

    public TimedRunnable(long timeMillis, boolean isRepeating) {
        this.timeMillis = timeMillis;
        this.isRepeating = isRepeating;
    }
}
