/*
 * One composable function type covering five screen fragments, chosen by kind and set by the
 * constructor used. Kind 0 is an attachment preview with a loading or error overlay. Kind 1 is a
 * setting toggle, kind 2 a chat list item, and kind 3 a switch item. Kind 4 is the account section
 * of settings. The three Object fields hold different types per kind, and invoke casts them back
 * in its matching branch. isGroup likewise means something different per kind.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Locale;

public final class ScreenContent implements Function2 {

    public final byte kind;

    public final Object arg1;

    /**
     * Meaning depends on kind: in kind 0, true forces the badge to "IMAGE"; in kind 4, true hides
     * the People row; kinds 1 to 3 pass it straight through.
     */
    public final boolean isGroup;

    public final Object arg2;

    public final Object arg3;

    /**
     * Chat list item variant (kind 2). The int parameter is not stored.
     */
    public ScreenContent(ChatEntry entry, boolean z, Function0 primaryAction, Function0 secondaryAction, int i) {
        this.kind = (byte) 2;
        this.arg1 = entry;
        this.isGroup = z;
        this.arg2 = primaryAction;
        this.arg3 = secondaryAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        boolean z = this.isGroup;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.arg3;
        Object obj4 = this.arg2;
        Object obj5 = this.arg1;
        switch (b) {
            case 0: {
                CornerShape shape = ChatUtils.DefaultCornerStyle;
                NodeKey nodeKey = JobKey.SetModifier;
                NodeKey nodeKey2 = JobKey.SetCompositeKeyHash;
                NodeKey nodeKey3 = JobKey.SetCompositionLocals;
                NodeKey nodeKey4 = JobKey.SetMeasurePolicy;
                Bitmap bitmap = (Bitmap) obj5;
                UriHolder uri = (UriHolder) obj4;
                Key2 media = (Key2) obj3;
                Composer composer = (Composer)obj;
                int i3 = (Integer) obj2;
                // Compose skip check on bits 0 and 1 of the changed mask. The body runs unless
                // both say nothing changed, for example when i3 is 2.
                if (composer.shouldExecute(i3 & 1, (i3 & 3) != 2)) {
                    NodeFactory factory = Entry.Constructor;
                    FillModifier fill;
                    // A decoded bitmap is shown cropped to fill the area, along with the file
                    // name. Without a bitmap, a padded column with a type badge and the file name
                    // is shown instead.
                    if (bitmap != null) {
                        composer.startReplaceGroup(2021095503);
                        BitmapImage image = new BitmapImage(bitmap);
                        String name = uri.name;
                        // fill is assigned in both branches because the overlay below reuses it as
                        // its base modifier.
                        fill = Sizing.FILL_MAX_SIZE;
                        CompositionProvider.image(image, name, fill, ContentScaling.CROP, composer, 24960);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(2021250875);
                        fill = Sizing.FILL_MAX_SIZE;
                        HexUtil.spacing(composer).getClass();
                        ComposeNode modifier2 = Paddings.padding(fill, 12.0F);
                        RowLayout columnPolicy = RowLayoutFactory.measurePolicy(DialogBuilder.top, JobKey.StartAlignment, composer, 6);
                        int hash = Long.hashCode(composer.compoundKeyHash);
                        PersistentHashMap composition = composer.currentCompositionLocalMap();
                        ComposeNode columnModifier = ComposeDiffUtils.materialize(composer, modifier2);
                        LayoutTokens.Companion.getClass();
                        // Same order as a Layout call: start a reusable node, create it only while
                        // inserting, reuse it otherwise, then set measure policy, composition
                        // locals, key hash and modifier.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(nodeKey4, composer, columnPolicy);
                        Updater.set(nodeKey3, composer, composition);
                        StringJoiner.setCompositeKeyHash(hash, composer, nodeKey2, composer);
                        Updater.set(nodeKey, composer, columnModifier);
                        String label;
                        if (z) {
                            label = "IMAGE";
                        } else {
                            String fileName = uri.name;
                            String extension = StringUtils.substringAfterLastDot(fileName);
                            // only short, real extensions are shown as the badge
                            if (extension.length() <= 0 || extension.length() > 5 || extension.equals(fileName)) {
                                extension = null;
                            }
                            if (extension != null) {
                                // Locale.ROOT keeps upper-casing the same whatever the device
                                // language.
                                label = extension.toUpperCase(Locale.ROOT);
                                label.getClass();
                            } else {
                                label = "FILE";
                            }
                        }
                        DialogBuilder.badgeText(label, composer, 0);
                        String name = uri.name;
                        int dot = StringUtils.lastIndexOf(name, '.', 0, 6);
                        // The shown name drops everything from the last dot found, so "report.pdf"
                        // shows as "report".
                        if (dot != -1) {
                            name = name.substring(0, dot);
                        }
                        // If stripping leaves nothing, as for ".bashrc", whose only dot is at
                        // index 0, the full name is shown instead.
                        TextKit.text(name.length() == 0 ? uri.name : name, null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 2,
                                0, ((Typography) composer.consume(TypographyLocals.LOCAL)).bodyStyle, composer, 0, 24960, 110590);
                        // The first end closes the column node and the second closes the replace
                        // group opened for the no-bitmap branch.
                        composer.end(true);
                        composer.end(false);
                    }
                    // Loading takes priority over an error: the error row is only drawn once
                    // loading has finished and an error message is present.
                    if (media.isLoading()) {
                        composer.startReplaceGroup(2143425140);
                        CompositionLocalKey colors = ColorLocals.LOCAL;
                        // The loading overlay tints the fill area with the scrim colour at 40%
                        // alpha, clipped to the default corner shape, and centres a 20-unit
                        // spinner in it.
                        ComposeNode chatColors = ChatUtils.withTextColor(fill, ColorValue.withAlpha(0.4F, ((ColorScheme) composer.consume(colors)).scrim), shape);
                        MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(JobKey.CenterAlignment, false);
                        int hash = Long.hashCode(composer.compoundKeyHash);
                        PersistentHashMap composition = composer.currentCompositionLocalMap();
                        ComposeNode boxModifier = ComposeDiffUtils.materialize(composer, chatColors);
                        LayoutTokens.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(nodeKey4, composer, boxPolicy);
                        Updater.set(nodeKey3, composer, composition);
                        StringJoiner.setCompositeKeyHash(hash, composer, nodeKey2, composer);
                        Updater.set(nodeKey, composer, boxModifier);
                        ProgressIndicators.circular(Sizing.size(ModifierRoot.INSTANCE, 20.0F), ((ColorScheme) composer.consume(colors)).primary, 2.0F, 0L, 0, 0.0F, composer, 0);
                        composer.end(true);
                        composer.end(false);
                    } else if (media.error != null) {
                        composer.startReplaceGroup(2143436079);
                        CompositionLocalKey colors = ColorLocals.LOCAL;
                        // The error overlay uses the error container colour with 8 units of
                        // padding. It lays out a 16-unit error icon and the message in a row with
                        // 4-unit spacing.
                        ComposeNode modifier6 = ChatUtils.withTextColor(fill, ((ColorScheme) composer.consume(colors)).errorContainer, shape);
                        HexUtil.spacing(composer).getClass();
                        ComposeNode modifier7 = Paddings.padding(modifier6, 8.0F);
                        HexUtil.spacing(composer).getClass();
                        RowLayout rowPolicy = RowLayoutFactory.measurePolicy(new SpacedArrangement(4.0F, false, new Logger((byte) 2)), JobKey.CenterVertically, composer, 48);
                        int hash = Long.hashCode(composer.compoundKeyHash);
                        PersistentHashMap composition = composer.currentCompositionLocalMap();
                        ComposeNode rowModifier = ComposeDiffUtils.materialize(composer, modifier7);
                        LayoutTokens.Companion.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(nodeKey4, composer, rowPolicy);
                        Updater.set(nodeKey3, composer, composition);
                        StringJoiner.setCompositeKeyHash(hash, composer, nodeKey2, composer);
                        Updater.set(nodeKey, composer, rowModifier);
                        IconRegistry registry = Icons.registry;
                        ComposeComponentsKt.icon(Icons.errorIcon(), null, null, ((ColorScheme) composer.consume(colors)).onErrorContainer, 16.0F, composer, 48, 4);
                        String error = media.error;
                        TextStyleSpec style = ((Typography) composer.consume(TypographyLocals.LOCAL)).captionStyle;
                        TextKit.text(error, null, ((ColorScheme) composer.consume(colors)).onErrorContainer, 0L, null, null, 0L, null, new TextAlignment(3), 0L, 2, false, 3, 0,
                                style, composer, 0, 24960, 109562);
                        composer.end(true);
                        composer.end(false);
                    } else {
                        // An empty group keeps the group structure balanced when neither overlay
                        // is shown.
                        composer.startReplaceGroup(2022634932);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 1: {
                String title = (String) obj5;
                String subtitle = (String) obj4;
                Function1 callback = (Function1) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Kinds 1 to 3 ignore the Integer argument and pass a fixed mask through
                // updateChangedFlags: 3127 for the toggle, 1 for the chat item and the switch.
                int flags = ResultWrapper.updateChangedFlags(3127);
                ColorUtils.settingToggle(title, subtitle, this.isGroup, callback, composer, flags);
                break;
            }
            case 2: {
                ChatEntry entry = (ChatEntry) obj5;
                Function0 primaryAction = (Function0) obj4;
                Function0 secondaryAction = (Function0) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ResultWrapper.updateChangedFlags(1);
                ChatItems.item(entry, this.isGroup, primaryAction, secondaryAction, composer, flags);
                break;
            }
            case 3: {
                Function1 callback = (Function1) obj5;
                Function0 action = (Function0) obj4;
                ComposeNode modifier = (ComposeNode) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                int flags = ResultWrapper.updateChangedFlags(1);
                UiHelpers.switchItem(this.isGroup, callback, action, modifier, composer, flags);
                break;
            }
            default: {
                Session2 session2 = (Session2) obj5;
                Function0 onPeople = (Function0) obj4;
                Function0 onSignOut = (Function0) obj3;
                Composer composer2 = (Composer) obj;
                int i3 = (Integer) obj2;
                if (composer2.shouldExecute(i3 & 1, (i3 & 3) != 2)) {
                    UserInfo user2 = session2.user;
                    String title;
                    // Title falls back from display name to username, and reads "Signed out" when
                    // there is no user.
                    if (user2 != null) {
                        title = user2.displayName;
                        if (title == null) {
                            title = user2.username;
                        }
                    } else {
                        title = "Signed out";
                    }
                    String subtitle;
                    if (user2 != null) {
                        subtitle = user2.username;
                        // the username is only shown beneath a display name
                        if (user2.displayName == null) {
                            // Example: display name "D" with username "u" gives title D and
                            // subtitle u. No display name gives title u and no subtitle, so the
                            // username is not shown twice.
                            subtitle = null;
                        }
                    } else {
                        subtitle = null;
                    }
                    IconRegistry registry = Icons.registry;
                    SettingsComponents.infoRow(title, null, Updater.rememberPainter((IconVector) Icons.accountIcon.getValue(), composer2), subtitle, composer2, 512, 2);
                    String serverUrl = session2.serverUrl;
                    // The server row drops everything up to "://", so only the part after the
                    // scheme is shown. With no server URL the row has no value.
                    String server = serverUrl != null ? StringUtils.substringAfter(serverUrl, "://") : null;
                    SettingsComponents.infoRow("Server", null, Updater.rememberPainter((IconVector) Icons.serverIcon.getValue(), composer2), server, composer2, 518, 2);
                    // The People row appears only when isGroup is false. The else branch opens an
                    // empty group with its own key so the slot structure matches either way.
                    if (!z) {
                        composer2.startReplaceGroup(-391885734);
                        SettingsComponents.navRow("People", onPeople, Updater.rememberPainter((IconVector) Icons.peopleIcon.getValue(), composer2), "Guests you share bots with", null,
                                composer2, 3590, 16);
                        composer2.end(false);
                    } else {
                        composer2.startReplaceGroup(-391633518);
                        composer2.end(false);
                    }
                    SettingsComponents.actionRow("Sign out", onSignOut, Updater.rememberPainter((IconVector) Icons.signOutIcon.getValue(), composer2), null, false, composer2, 518, 24);
                } else {
                    composer2.skipToGroupEnd();
                }
            }
        }
        return unit;
    }

    /**
     * Account section variant (kind 4).
     */
    public ScreenContent(Session2 session2, boolean z, Function0 onPeople, Function0 onSignOut) {
        this.kind = (byte) 4;
        this.arg1 = session2;
        this.isGroup = z;
        this.arg2 = onPeople;
        this.arg3 = onSignOut;
    }

    /**
     * Attachment preview variant (kind 0). The bitmap may be null, which selects the file badge
     * layout.
     */
    public ScreenContent(Bitmap bitmap, UriHolder uri, Key2 media, boolean z) {
        this.kind = (byte) 0;
        this.arg1 = bitmap;
        this.arg2 = uri;
        this.arg3 = media;
        this.isGroup = z;
    }

    /**
     * Setting toggle variant (kind 1). The int parameter is not stored.
     */
    public ScreenContent(String str, String str2, boolean z, Function1 callback, int i) {
        this.kind = (byte) 1;
        this.arg1 = str;
        this.arg2 = str2;
        this.isGroup = z;
        this.arg3 = callback;
    }

    /**
     * Switch item variant (kind 3). The int parameter is not stored.
     */
    public ScreenContent(boolean z, Function1 callback, Function0 action, ComposeNode modifier, int i) {
        this.kind = (byte) 3;
        this.isGroup = z;
        this.arg1 = callback;
        this.arg2 = action;
        this.arg3 = modifier;
    }
}
