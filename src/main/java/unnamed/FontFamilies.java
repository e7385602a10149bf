/*
 * Holds three shared font family constants, built once in the static initializer: one empty family
 * and named sans-serif and monospace families.
 */
package unnamed;

public abstract class FontFamilies
{
    public static final NamedFontFamily sansSerif;
    public static final EmptyFontFamily emptyFontFamily;
    public static final NamedFontFamily monospace;

    static
    {
        emptyFontFamily = new EmptyFontFamily();
        sansSerif = new NamedFontFamily("sans-serif", "FontFamily.SansSerif");
        monospace = new NamedFontFamily("monospace", "FontFamily.Monospace");
    }
}
