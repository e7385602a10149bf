/*
 * An immutable status value with three flags, seven strings, an optional scale and optional width
 * and height. equals compares all thirteen fields, and hashCode folds the same thirteen in a fixed
 * order. copy$default builds a modified copy, taking each field from the old instance or the
 * argument according to bits of a mask.
 */
package unnamed;

public final class LiveStatus {

    public static final AgentUtils SAVER =
            new AgentUtils((byte) 18);

    public final boolean active;
    public final boolean configured;
    public final boolean starting;
    public final String driver;
    public final String error;
    public final String setupHint;
    public final String phase;
    public final String takeover;
    public final String mode;
    public final String url;
    public final Double scale;
    public final Integer width;
    public final Integer height;

    /**
     * Parameter order differs from field order, so callers must pass configured, setupHint,
     * active, starting, phase, error, driver, mode, url, scale, width, height, takeover in that
     * order.
     */
    public LiveStatus(boolean configured, String setupHint, boolean active, boolean starting, String phase, String error, String driver, String mode, String url, Double scale, Integer width, Integer height, String takeover) {
        this.active = active;
        this.configured = configured;
        this.starting = starting;
        this.driver = driver;
        this.error = error;
        this.setupHint = setupHint;
        this.phase = phase;
        this.takeover = takeover;
        this.mode = mode;
        this.url = url;
        this.scale = scale;
        this.width = width;
        this.height = height;
    }

    /**
     * A set mask bit keeps the old value and a clear bit takes the argument. Bits 4 and 8 have no
     * argument, so clearing them forces active false and starting true, and clearing bit 32 sets
     * error to null. phase, mode, url and scale are always copied. Mask 7279 keeps everything,
     * while 7235 keeps all but active, starting and error.
     */
    public static LiveStatus copy$default(LiveStatus liveStatus, boolean configured, String setupHint, String driver, Integer width, Integer height, String takeover, int mask) {
        boolean newConfigured = (mask & 1) != 0 ? liveStatus.configured : configured;
        String newSetupHint = (mask & 2) != 0 ? liveStatus.setupHint : setupHint;
        boolean newActive = (mask & 4) != 0 ? liveStatus.active : false;
        boolean newStarting = (mask & 8) != 0 ? liveStatus.starting : true;
        return new LiveStatus(newConfigured, newSetupHint, newActive, newStarting, liveStatus.phase, (mask & 32) != 0 ? liveStatus.error : null, (mask & 64) != 0 ? liveStatus.driver : driver, liveStatus.mode, liveStatus.url, liveStatus.scale, (mask & 1024) != 0 ? liveStatus.width : width, (mask & 2048) != 0 ? liveStatus.height : height, (mask & 4096) != 0 ? liveStatus.takeover : takeover);
    }

    public final boolean isActiveAndNotHeadless() {
        // True only when active and the mode is not "headless".
        return this.active && !StringComparisons.same(this.mode, "headless");
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once, without comparing fields.
        if (this != obj) {
            if (!(obj instanceof LiveStatus)) {
                return false;
            }
            LiveStatus liveStatus = (LiveStatus) obj;
            // Each of the thirteen fields must match; the nullable ones are compared through
            // StringComparisons.same.
            if (this.configured != liveStatus.configured || !StringComparisons.same(this.setupHint, liveStatus.setupHint) || this.active != liveStatus.active || this.starting != liveStatus.starting || !StringComparisons.same(this.phase, liveStatus.phase) || !StringComparisons.same(this.error, liveStatus.error) || !StringComparisons.same(this.driver, liveStatus.driver) || !StringComparisons.same(this.mode, liveStatus.mode) || !StringComparisons.same(this.url, liveStatus.url) || !StringComparisons.same(this.scale, liveStatus.scale) || !StringComparisons.same(this.width, liveStatus.width) || !StringComparisons.same(this.height, liveStatus.height) || !StringComparisons.same(this.takeover, liveStatus.takeover)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int configuredHash = Boolean.hashCode(this.configured) * 31;
        String setupHint = this.setupHint;
        // Folds with multiplier 31 in the order configured, setupHint, active, starting, then the
        // remaining fields, with null counting as 0; every field compared in equals is hashed, so
        // equal values hash alike.
        int combined = CommonUtils.combineBoolean(CommonUtils.combineBoolean((configuredHash + (setupHint == null ? 0 : setupHint.hashCode())) * 31, 31, this.active), 31, this.starting);
        String phase = this.phase;
        int phaseHash = (combined + (phase == null ? 0 : phase.hashCode())) * 31;
        String error = this.error;
        int errorHash = (phaseHash + (error == null ? 0 : error.hashCode())) * 31;
        String driver = this.driver;
        int driverHash = (errorHash + (driver == null ? 0 : driver.hashCode())) * 31;
        String mode = this.mode;
        int modeHash = (driverHash + (mode == null ? 0 : mode.hashCode())) * 31;
        String url = this.url;
        int urlHash = (modeHash + (url == null ? 0 : url.hashCode())) * 31;
        Double scale = this.scale;
        int takeoverHash = 0;
        int scaleHash = (urlHash + (scale == null ? 0 : scale.hashCode())) * 31;
        Integer width = this.width;
        int widthHash = (scaleHash + (width == null ? 0 : width.hashCode())) * 31;
        Integer height = this.height;
        int heightHash = (widthHash + (height == null ? 0 : height.hashCode())) * 31;
        String takeover = this.takeover;
        if (takeover != null) {
            takeoverHash = takeover.hashCode();
        }
        return heightHash + takeoverHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LiveStatus(configured=");
        sb.append(this.configured);
        sb.append(", setupHint=");
        sb.append(this.setupHint);
        sb.append(", active=");
        sb.append(this.active);
        sb.append(", starting=");
        sb.append(this.starting);
        sb.append(", phase=");
        // appendAll adds its pieces in order, producing text such as "LiveStatus(configured=true,
        // ..., takeover=null)".
        SharedUtils.appendAll(sb, this.phase, ", error=", this.error, ", driver=");
        SharedUtils.appendAll(sb, this.driver, ", mode=", this.mode, ", url=");
        sb.append(this.url);
        sb.append(", scale=");
        sb.append(this.scale);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", takeover=");
        return SharedUtils.appendClosing(sb, this.takeover, ")");
    }
}
