/*
 * Defines two shared color roles, primary and secondary, each created once during class
 * initialization from four float arguments; primary uses 0.05, 0.7, 0.1, 1 and secondary uses 0.2,
 * 0, 0, 1.
 */
package unnamed;

public abstract class SkillColors {

    public static final SkillColorRole primary;
    public static final SkillColorRole secondary;

    static {
        new SkillColorRole(0.2f, 0, 0, 1);
        new SkillColorRole(0.3f, 0, 0.8f, 0.15f);
        primary = new SkillColorRole(0.05f, 0.7f, 0.1f, 1);
        new SkillColorRole(0.4f, 0, 0.2f, 1);
        new SkillColorRole(0.4f, 0, 1, 1);
        new SkillColorRole(0, 0, 0.2f, 1);
        new SkillColorRole(0, 0, 1, 1);
        secondary = new SkillColorRole(0.2f, 0, 0, 1);
        new SkillColorRole(0.3f, 0, 1, 1);
        new SkillColorRole(0, 0, 0, 1);
    }
}
