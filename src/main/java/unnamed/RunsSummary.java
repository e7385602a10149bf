/*
 * Holds a summary of runs: a title, an outcome, a time, and counts of failed and blocked runs. It
 * derives short status messages from the two counts and gives value equality, hashing and printing
 * over all five fields.
 */
package unnamed;

public final class RunsSummary {
    public final String title;
    public final String outcome;
    public final int failed;
    public final int blocked;
    public final String time;

    /**
     * The two counts come first in the parameter list, unlike the field order.
     */
    public RunsSummary(int failed, int blocked, String title, String outcome, String time) {
        this.title = title;
        this.outcome = outcome;
        this.failed = failed;
        this.blocked = blocked;
        this.time = time;
    }

    public final String attentionMessage() {
        int blocked = this.blocked;
        // A zero or negative count gives null, meaning no message. Example: 1 gives "1 needs
        // attention" and 3 gives "3 need attention".
        if (blocked <= 0) {
            return null;
        }
        return blocked + " need" + (blocked == 1 ? "s" : "") + " attention";
    }

    public final String failureMessage() {
        int failed = this.failed;
        // Example: 2 gives "2 failed"; a count of 0 or less gives null.
        if (failed <= 0) {
            return null;
        }
        return failed + " failed";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RunsSummary)) {
            return false;
        }
        RunsSummary runsSummary = (RunsSummary) other;
        return this.title.equals(runsSummary.title) && this.outcome.equals(runsSummary.outcome) && this.failed == runsSummary.failed && this.blocked == runsSummary.blocked && this.time.equals(runsSummary.time);
    }

    @Override
    public final int hashCode() {
        // Folds title, outcome, failed and blocked with factor 31, then adds the time hash last.
        return this.time.hashCode() + CommonUtils.combineInt(this.blocked, CommonUtils.combineInt(this.failed, CommonUtils.combineString(this.title.hashCode() * 31, 31, this.outcome), 31), 31);
    }

    @Override
    public final String toString() {
        return StringParts.finish(StringParts.start("RunsSummary(title=", this.title, ", outcome=", this.outcome, ", failed=").append(this.failed).append(", blocked=").append(this.blocked).append(", time="), this.time, ")");
    }
}
