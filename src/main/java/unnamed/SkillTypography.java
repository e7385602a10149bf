/*
 * Two shared parser instances, regular and bold, built once with byte arguments 23 and 24.
 */
package unnamed;

public final class SkillTypography {
    public static final AppDataParser regular;
    public static final AppDataParser bold;

    static {
        regular = new AppDataParser((byte) 23);
        bold = new AppDataParser((byte) 24);
    }
}
