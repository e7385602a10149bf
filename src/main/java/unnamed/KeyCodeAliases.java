/*
 * Holds long constants copied from KeyCodes, with several values under more than one name. Most
 * aliases take a KeyCodes entry directly, while others take an earlier alias of this class and so
 * equal whatever that alias holds. Every field is static, so the class is used only through its
 * constants.
 */
package unnamed;

public abstract class KeyCodeAliases {
    public static final long ALIAS_1 = KeyCodes.CODE_1;
    public static final long ALIAS_2 = KeyCodes.CODE_2;
    public static final long ALIAS_3 = KeyCodes.CODE_3;
    public static final long ALIAS_4 = KeyCodes.CODE_4;
    public static final long ALIAS_5 = KeyCodes.CODE_5;
    public static final long ALIAS_6 = KeyCodes.CODE_6;
    public static final long ALIAS_7 = KeyCodes.CODE_7;
    public static final long ALIAS_8 = KeyCodes.CODE_8;
    public static final long ALIAS_9 = KeyCodes.CODE_9;
    public static final long ALIAS_10 = KeyCodes.CODE_10;
    public static final long ALIAS_11 = KeyCodes.CODE_11;
    /**
     * Equal to ALIAS_11 and so to KeyCodes.CODE_11, which means changing ALIAS_11 moves both names
     * together.
     */
    public static final long ALIAS_12 = KeyCodeAliases.ALIAS_11;
    public static final long ALIAS_13 = KeyCodes.CODE_12;
    public static final long ALIAS_14 = KeyCodes.CODE_13;
    public static final long ALIAS_15 = KeyCodes.CODE_14;
    public static final long ALIAS_16 = KeyCodeAliases.ALIAS_15;
    public static final long ALIAS_17 = KeyCodes.CODE_15;
    /**
     * Every alias that reads another field of this class reads one declared above it, so static
     * initialization in textual order has already set that field.
     */
    public static final long ALIAS_18 = KeyCodeAliases.ALIAS_7;
    public static final long ALIAS_19 = KeyCodes.CODE_16;
    public static final long ALIAS_20 = KeyCodes.CODE_17;
    public static final long ALIAS_21 = KeyCodes.CODE_18;
    public static final long ALIAS_22 = KeyCodeAliases.ALIAS_21;
    public static final long ALIAS_23 = KeyCodes.CODE_19;
    public static final long ALIAS_24 = KeyCodes.CODE_20;
    public static final long ALIAS_25 = KeyCodes.CODE_21;
    public static final long ALIAS_26 = KeyCodes.CODE_22;
    public static final long ALIAS_27 = KeyCodes.CODE_23;
    public static final long ALIAS_28 = KeyCodeAliases.ALIAS_27;
    /**
     * Not sequential: ALIAS_29 repeats ALIAS_5, so it equals KeyCodes.CODE_5.
     */
    public static final long ALIAS_29 = KeyCodeAliases.ALIAS_5;
    public static final long ALIAS_30 = KeyCodes.CODE_24;
    public static final long ALIAS_31 = KeyCodes.CODE_25;
    public static final long ALIAS_32 = KeyCodes.CODE_26;
    public static final long ALIAS_33 = KeyCodeAliases.ALIAS_32;
    public static final long ALIAS_34 = KeyCodes.CODE_27;
    public static final long ALIAS_35 = KeyCodeAliases.ALIAS_1;
    /**
     * Two hops: ALIAS_36 takes ALIAS_35, which takes ALIAS_1, so all three equal KeyCodes.CODE_1.
     */
    public static final long ALIAS_36 = KeyCodeAliases.ALIAS_35;
    public static final long ALIAS_37 = KeyCodes.CODE_28;
    public static final long ALIAS_38 = KeyCodes.CODE_29;
    public static final long ALIAS_39 = KeyCodes.CODE_30;
    public static final long ALIAS_40 = KeyCodes.CODE_31;
    public static final long ALIAS_41 = KeyCodes.CODE_32;
    public static final long ALIAS_42 = KeyCodes.CODE_33;
    public static final long ALIAS_43 = KeyCodes.CODE_34;
    public static final long ALIAS_44 = KeyCodes.CODE_35;
    public static final long ALIAS_45 = KeyCodes.CODE_36;
    public static final long ALIAS_46 = KeyCodeAliases.ALIAS_45;
    public static final long ALIAS_47 = KeyCodes.CODE_37;
}
