/*
 * Builds one named icon per call, chosen by a byte fixed at construction. invoke passes
 * ChatUtils.buildIcon a name, an array of path strings in SVG path syntax and a list. The strings
 * are either written out literally or produced by ChatUtils.roundedRectPath and
 * ChatUtils.circlePath. Kinds 0 to 28 each map to one icon and pass EmptyList as the list, and any
 * other value falls to the default branch. The only state is the final kind, so an instance passes
 * the same arguments on every call.
 */
package unnamed;

public final class IconFactory implements ValueProvider2 {
    /**
     * Selects the icon, and only 0 to 28 have their own case. Since a byte is signed, negative
     * values such as -1 reach the default branch just like 29 or 127.
     */
    public final byte kind;

    /**
     * The selector is stored unchecked, so an out-of-range byte is not rejected here and instead
     * becomes the default icon when invoke runs.
     */
    public IconFactory(byte b) {
        this.kind = b;
    }

    /**
     * Nothing is cached, so the helper-built paths, such as the rounded rectangles, are produced
     * again on every call.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A helper-built rounded rectangle and a literal path go into the same array, and
                // buildIcon receives them in the order given.
                return ChatUtils.buildIcon("copy", new String[]{ChatUtils.roundedRectPath(8, 8, 14, 14, 2), "M4 16a2 2 0 0 1-2-2V4a2 2 0 0 1 2-2h10a2 2 0 0 1 2 2"}, EmptyList.INSTANCE);
            case 1:
                return ChatUtils.buildIcon("refresh", new String[]{"M21 12a9 9 0 1 1-9-9c2.52 0 4.93 1 6.74 2.74L21 8", "M21 3v5h-5"}, EmptyList.INSTANCE);
            case 2:
                return ChatUtils.buildIcon("history", new String[]{"M3 12a9 9 0 1 0 9-9 9.75 9.75 0 0 0-6.74 2.74L3 8", "M3 3v5h5", "M12 7v5l4 2"}, EmptyList.INSTANCE);
            case 3:
                return ChatUtils.buildIcon("zap", new String[]{"M4 14a1 1 0 0 1-.78-1.63l9.9-10.2a.5.5 0 0 1 .86.46l-1.92 6.02A1 1 0 0 0 13 10h7a1 1 0 0 1 .78 1.63l-9.9 10.2a.5.5 0 0 1-.86-.46l1.92-6.02A1 1 0 0 0 11 14z"}, EmptyList.INSTANCE);
            case 4:
                return ChatUtils.buildIcon("image", new String[]{ChatUtils.roundedRectPath(3, 3, 18, 18, 2), ChatUtils.circlePath(9, 9, 2), "M21 15l-3.09-3.09a2 2 0 0 0-2.82 0L6 21"}, EmptyList.INSTANCE);
            case 5:
                return ChatUtils.buildIcon("file", new String[]{"M15 2H6a2 2 0 0 0-2 2v16a2 2 0 0 0 2 2h12a2 2 0 0 0 2-2V7z", "M14 2v4a2 2 0 0 0 2 2h4"}, EmptyList.INSTANCE);
            case 6:
                return ChatUtils.buildIcon("download", new String[]{"M21 15v4a2 2 0 0 1-2 2H5a2 2 0 0 1-2-2v-4", "M7 10l5 5 5-5", "M12 15V3"}, EmptyList.INSTANCE);
            case 7:
                // A one-element array is enough here, and chevron-left in case 18 and play in case
                // 12 are built the same way.
                return ChatUtils.buildIcon("chevron-up", new String[]{"M18 15l-6-6-6 6"}, EmptyList.INSTANCE);
            case 8:
                return ChatUtils.buildIcon("eye", new String[]{"M2.06 12.35a1 1 0 0 1 0-.7 10.75 10.75 0 0 1 19.88 0 1 1 0 0 1 0 .7 10.75 10.75 0 0 1-19.88 0z", ChatUtils.circlePath(12, 12, 3)}, EmptyList.INSTANCE);
            case 9:
                // The array may hold any number of entries; this one passes ten, and only the
                // first is built by roundedRectPath.
                return ChatUtils.buildIcon("keyboard", new String[]{ChatUtils.roundedRectPath(2, 5, 20, 14, 2), "M6 9h.01", "M10 9h.01", "M14 9h.01", "M18 9h.01", "M6 13h.01", "M18 13h.01", "M10 13h4", "M8 16h8"}, EmptyList.INSTANCE);
            case 10:
                return ChatUtils.buildIcon("arrow-up", new String[]{"M12 19V5", "M5 12l7-7 7 7"}, EmptyList.INSTANCE);
            case 11:
                return ChatUtils.buildIcon("pointer", new String[]{"M4 4l7.07 16.97 2.51-7.39 7.39-2.51z"}, EmptyList.INSTANCE);
            case 12:
                return ChatUtils.buildIcon("play", new String[]{"M6 4l14 8-14 8z"}, EmptyList.INSTANCE);
            case 13:
                return ChatUtils.buildIcon("pause", new String[]{ChatUtils.roundedRectPath(6, 4, 4, 16, 1), ChatUtils.roundedRectPath(14, 4, 4, 16, 1)}, EmptyList.INSTANCE);
            case 14:
                return ChatUtils.buildIcon("external", new String[]{"M15 3h6v6", "M10 14L21 3", "M18 13v6a2 2 0 0 1-2 2H5a2 2 0 0 1-2-2V8a2 2 0 0 1 2-2h6"}, EmptyList.INSTANCE);
            case 15:
                return ChatUtils.buildIcon("log-out", new String[]{"M9 21H5a2 2 0 0 1-2-2V5a2 2 0 0 1 2-2h4", "M16 17l5-5-5-5", "M21 12H9"}, EmptyList.INSTANCE);
            case 16:
                return ChatUtils.buildIcon("lock", new String[]{ChatUtils.roundedRectPath(3, 11, 18, 11, 2), "M7 11V7a5 5 0 0 1 10 0v4"}, EmptyList.INSTANCE);
            case 17:
                return ChatUtils.buildIcon("alert", new String[]{"M21.73 18l-8-14a2 2 0 0 0-3.48 0l-8 14A2 2 0 0 0 4 21h16a2 2 0 0 0 1.73-3z", "M12 9v4", "M12 17h.01"}, EmptyList.INSTANCE);
            case 18:
                return ChatUtils.buildIcon("chevron-left", new String[]{"M15 18l-6-6 6-6"}, EmptyList.INSTANCE);
            case 19:
                return ChatUtils.buildIcon("bell", new String[]{"M6 8a6 6 0 0 1 12 0c0 7 3 9 3 9H3s3-2 3-9", "M10.3 21a1.94 1.94 0 0 0 3.4 0"}, EmptyList.INSTANCE);
            case 20:
                // circlePath(12, 12, 10) also opens case 21, so the two icons differ only in the
                // paths that follow it.
                return ChatUtils.buildIcon("info", new String[]{ChatUtils.circlePath(12, 12, 10), "M12 16v-4", "M12 8h.01"}, EmptyList.INSTANCE);
            case 21:
                return ChatUtils.buildIcon("ban", new String[]{ChatUtils.circlePath(12, 12, 10), "M4.9 4.9l14.2 14.2"}, EmptyList.INSTANCE);
            case 22:
                return ChatUtils.buildIcon("arrow-left", new String[]{"M19 12H5", "M12 19l-7-7 7-7"}, EmptyList.INSTANCE);
            case 23:
                return ChatUtils.buildIcon("maximize", new String[]{"M8 3H5a2 2 0 0 0-2 2v3", "M21 8V5a2 2 0 0 0-2-2h-3", "M3 16v3a2 2 0 0 0 2 2h3", "M16 21h3a2 2 0 0 0 2-2v-3"}, EmptyList.INSTANCE);
            case 24:
                return ChatUtils.buildIcon("picture-in-picture", new String[]{"M21 9V6a2 2 0 0 0-2-2H4a2 2 0 0 0-2 2v10a2 2 0 0 0 2 2h4", ChatUtils.roundedRectPath(12, 13, 10, 7, 2)}, EmptyList.INSTANCE);
            case 25:
                return ChatUtils.buildIcon("grid", new String[]{ChatUtils.roundedRectPath(3, 3, 7, 7, 1), ChatUtils.roundedRectPath(14, 3, 7, 7, 1), ChatUtils.roundedRectPath(14, 14, 7, 7, 1), ChatUtils.roundedRectPath(3, 14, 7, 7, 1)}, EmptyList.INSTANCE);
            case 26:
                return ChatUtils.buildIcon("server", new String[]{ChatUtils.roundedRectPath(2, 2, 20, 8, 2), ChatUtils.roundedRectPath(2, 14, 20, 8, 2), "M6 6h.01", "M6 18h.01"}, EmptyList.INSTANCE);
            case 27:
                return ChatUtils.buildIcon("queue", new String[]{"M15 10l5 5-5 5", "M4 4v7a4 4 0 0 0 4 4h12"}, EmptyList.INSTANCE);
            case 28:
                return ChatUtils.buildIcon("sparkle", new String[]{"M9.94 15.5A2 2 0 0 0 8.5 14.06l-6.14-1.58a.5.5 0 0 1 0-.96L8.5 9.94A2 2 0 0 0 9.94 8.5l1.58-6.14a.5.5 0 0 1 .96 0L14.06 8.5A2 2 0 0 0 15.5 9.94l6.14 1.58a.5.5 0 0 1 0 .96L15.5 14.06a2 2 0 0 0-1.44 1.44l-1.58 6.14a.5.5 0 0 1-.96 0z"}, EmptyList.INSTANCE);
            default:
                // Unlike every numbered case, the default passes an empty path array and hands the
                // three circle paths to buildIcon as its third argument, wrapped by
                // ArrayUtils.listOf, instead of EmptyList. Its radius 1.6f is a float, where the
                // other circlePath calls pass whole numbers.
                String[] dots = {ChatUtils.circlePath(5, 12, 1.6f), ChatUtils.circlePath(12, 12, 1.6f), ChatUtils.circlePath(19, 12, 1.6f)};
                return ChatUtils.buildIcon("more", new String[0], ArrayUtils.listOf(dots));
        }
    }
}
