/*
 * Turns a Markdown string into composed UI in two stages. Markdown splits the text into lines and
 * groups them into blocks: headings, paragraphs, list items, quotes, fenced code, tables and
 * rules. It remembers that block list in the composer until the text changes, then hands it, with
 * styles taken from the theme, to MarkdownContent. RenderBlock draws one block according to its
 * type, and styleFor with appendInline turns a block's text into annotated text carrying code,
 * bold, italic, strike-through and link spans. While parsing, a paragraph buffer collects plain
 * lines, and flushParagraph empties it before any other block is added, so block order follows
 * line order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Only static patterns and functions live here, and being abstract the class is not instantiated
 * directly.
 */
public abstract class MarkdownRenderer {
    /**
     * Matches one to six '#' followed by at least one whitespace character. Group 1 holds the
     * hashes, whose length becomes the level, and group 2 holds the rest. "#Title" with no space,
     * or seven hashes, does not match and falls through to paragraph text.
     */
    public static final MarkdownRegex HEADING_PATTERN = new MarkdownRegex("^(#{1,6})\\s+(.*)$");
    /**
     * Group 1 is the leading whitespace, which the parser halves to get the nesting depth, then
     * comes a '-', '*' or '+' marker and whitespace, and group 2 is the item text.
     */
    public static final MarkdownRegex BULLET_PATTERN = new MarkdownRegex("^(\\s*)[-*+]\\s+(.*)$");
    /**
     * Group 1 is the indentation, group 2 the digits, then '.' or ')' and whitespace, and group 3
     * the item text.
     */
    public static final MarkdownRegex ORDERED_PATTERN = new MarkdownRegex("^(\\s*)(\\d+)[.)]\\s+(.*)$");
    /**
     * The back-reference \1 forces all marks to be the same character, repeated at least three
     * times with optional spaces between them. "- - -" and "***" match, while "-*-" and "--" do
     * not.
     */
    public static final MarkdownRegex RULE_PATTERN = new MarkdownRegex("^\\s*([-*_])(\\s*\\1){2,}\\s*$");
    /**
     * Accepts one or more cells of at least two dashes with optional alignment colons, separated
     * by '|' with optional outer pipes. "|---|:--:|" matches, while a lone "-" or "|-|" does not.
     */
    public static final MarkdownRegex TABLE_DIVIDER_PATTERN =
            new MarkdownRegex("^\\s*\\|?\\s*:?-{2,}:?\\s*(\\|\\s*:?-{2,}:?\\s*)*\\|?\\s*$");
    /**
     * Group 1 is the fence (three backticks or three tildes) after optional indentation, and group
     * 2 is whatever follows, which the parser trims into the language label.
     */
    public static final MarkdownRegex CODE_FENCE_PATTERN = new MarkdownRegex("^\\s*(```|~~~)(.*)$");
    /**
     * Alternatives are tried in order at each position, so "**" is taken as bold before a single
     * '*' can start italics. Groups: 1 is the backtick run and 2 the code text, with \1 requiring
     * a closing run of the same length. 3 and 4 are bold, 5 is strike-through, 6 and 7 are
     * italics, 8 and 9 are link text and http(s) URL, and 10 is a bare URL. The bare URL ends at
     * whitespace, angle brackets, quotes, ')' or ']'.
     */
    public static final MarkdownRegex INLINE_PATTERN = new MarkdownRegex(
            "(`+)(.+?)\\1" +
            "|\\*\\*(.+?)\\*\\*" +
            "|__(.+?)__" +
            "|~~(.+?)~~" +
            "|(?<![\\w*])\\*(?!\\s)(.+?)(?<!\\s)\\*(?![\\w*])" +
            "|(?<![\\w_])_(?!\\s)(.+?)(?<!\\s)_(?![\\w_])" +
            "|\\[([^\\]]+)]\\((https?://[^)\\s]+)\\)" +
            "|(https?://[^\\s<>\"')\\]]+)"
    );

    /**
     * Composable entry point. When bit 4 of $default is set, color was not supplied and is
     * replaced by the theme's onSurface. Parsed blocks and derived styles are cached in two
     * remembered slots, read in a fixed order, so they are rebuilt only when the text or the theme
     * colors change.
     */
    public static final void Markdown(String text,
            ComposeModifier modifier,
            long color,
            boolean emphasized,
            Composer $composer,
            int $changed,
            int $default) {
        $composer.startRestartGroup(1840177792);
        // In the low bits, 4 records that the composer saw a new text value and 2 that it did not;
        // the later check on these bits decides whether parsing reruns.
        int $dirty = $changed | ($composer.changed(text) ? 4 : 2) | 0x30;
        int colorBits;
        // A color argument only counts as changed when it was actually supplied; a defaulted color
        // is always resolved from the theme below.
        if (($default & 4) == 0 && $composer.changedLong(color)) {
            colorBits = 256;
        } else {
            colorBits = 128;
        }
        $dirty = $dirty | colorBits | 0xc00;
        ComposeModifier resolvedModifier;
        // When nothing relevant changed and skipping is allowed, the whole body is skipped and the
        // previous output stays in place, with the passed modifier kept for the recompose scope.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            $composer.startDefaults();
            // This branch keeps the caller's values as they are, clearing the color-change bits
            // only when color was defaulted.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                resolvedModifier = modifier;
                $dirty = ($default & 4) != 0 ? $dirty & ~0x380 : $dirty;
            } else {
                // Reads the theme colors from the composition local, so a defaulted color follows
                // the current theme.
                if (($default & 4) != 0) {
                    color = ((ThemeColors) $composer.consume(ThemeLocals.colors)).onSurface;
                    $dirty &= ~0x380;
                }
                resolvedModifier = ModifierCompanion.none;
                emphasized = true;
            }
            $composer.endDefaults();
            // Parsing reruns only when the text bits read exactly 4, meaning the composer reported
            // a changed text value.
            int textChanged = ($dirty & 0xe) == 4 ? 1 : 0;
            Object blocksValue = $composer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.empty;
            // The empty marker means this slot was never filled, which happens on first
            // composition, so the blocks are built then even if the text bits say unchanged.
            if (textChanged != 0 || blocksValue == empty) {
                ArrayList<MarkdownBlock> collected = new ArrayList<>();
                blocksValue = collected;
                StringBuilder buffer = new StringBuilder();
                // Only "\r\n" is normalised before splitting on '\n', so a lone '\r' stays inside
                // its line. A trailing newline yields a final empty line, which the blank-line
                // branch absorbs.
                List lines = Strings.splitChars(
                        StringOps.replace(text, "\r\n", "\n"),
                        new char[] {'\n'},
                        0, 6);

                // The index is advanced by each branch itself, since fences, tables and quotes
                // consume several lines. Every branch must move it forward or the loop never ends.
                for (int index = 0; index < lines.size(); ) {
                    String line = (String) lines.get(index);
                    // Fences are checked first so that lines inside a code block are never read as
                    // headings, lists or tables.
                    RegexMatch codeFenceMatch = MarkdownRegex.find(CODE_FENCE_PATTERN, line);
                    if (codeFenceMatch != null) {
                        flushParagraph(buffer, collected);
                        // The opening fence is kept so that only a line starting with the same
                        // fence closes the block: "```" is not closed by "~~~".
                        String fence = (String) ((GroupValues) codeFenceMatch.groups()).get(1);
                        StringBuilder body = new StringBuilder();
                        index++;
                        // Body lines are copied verbatim and joined with '\n'. An unclosed fence
                        // swallows every remaining line.
                        while (index < lines.size()
                                && !StringOps.startsWith(Strings.trim((String) lines.get(index)).toString(),
                                        fence, false)) {
                            if (body.length() > 0) {
                                body.append('\n');
                            }
                            body.append((String) lines.get(index));
                            index++;
                        }
                        // Steps over the closing fence line. For an unclosed fence this moves
                        // index past the end, which simply ends the outer loop.
                        index++;
                        // For example "```kotlin " gives the label "kotlin". A bare fence gives an
                        // empty label, and RenderBlock then draws no label row.
                        String language = Strings.trim(
                                (String) ((GroupValues) codeFenceMatch.groups()).get(2)).toString();
                        String content = body.toString();
                        collected.add(new DefinitionBlock(language, content));
                        continue;
                    }
                    // A blank line ends the current paragraph. Several blank lines in a row add
                    // nothing further, because flushParagraph ignores an empty buffer.
                    if (Strings.isBlank(line)) {
                        flushParagraph(buffer, collected);
                        index++;
                        continue;
                    }
                    RegexMatch headingMatch = MarkdownRegex.find(HEADING_PATTERN, line);
                    if (headingMatch != null) {
                        flushParagraph(buffer, collected);
                        // The level is the count of '#' characters, from 1 to 6.
                        int level = ((String) ((GroupValues) headingMatch.groups()).get(1)).length();
                        // Closing hashes are stripped: for "## Setup ##", group 2 is "Setup ##",
                        // and the trims reduce it to "Setup".
                        String headingText = Strings.trim(Strings.trimEnd(Strings.trim(
                                        (String) ((GroupValues) headingMatch.groups()).get(2)).toString(),
                                '#')).toString();
                        collected.add(new Heading(headingText, level));
                        index++;
                        continue;
                    }
                    // Rules are tested before bullets, so "- - -" or "* * *" become a rule rather
                    // than a list item whose text is "- -".
                    if (RULE_PATTERN.matches(line)) {
                        flushParagraph(buffer, collected);
                        collected.add(RuleBlock.INSTANCE);
                        index++;
                        continue;
                    }
                    // A table starts only when this line has a '|' and the very next line is a
                    // divider. A lone line with pipes therefore stays paragraph text.
                    if (Strings.contains(line, '|')
                            && index + 1 < lines.size()
                            && TABLE_DIVIDER_PATTERN.matches((CharSequence) lines.get(index + 1))) {
                        flushParagraph(buffer, collected);
                        // The header row becomes the first entry, which RenderBlock later draws in
                        // bold.
                        ArrayList rows = ArrayUtils.mutableListOf(new List[] {splitTableRow(line)});
                        // Skips both the header and the divider line.
                        index += 2;
                        // Body rows continue while lines keep containing '|'. The first line
                        // without one ends the table and is parsed normally on the next pass.
                        while (index < lines.size()
                                && Strings.contains((CharSequence) lines.get(index), '|')
                                && !Strings.isBlank((CharSequence) lines.get(index))) {
                            rows.add(splitTableRow((String) lines.get(index)));
                            index++;
                        }
                        collected.add(new TableBlock(rows));
                        continue;
                    }
                    // Consecutive lines starting with '>', after any indentation, form one quote
                    // block joined by '\n'.
                    if (StringOps.startsWith(Strings.trimStart(line).toString(), ">", false)) {
                        flushParagraph(buffer, collected);
                        StringBuilder quoteBuffer = new StringBuilder();
                        while (index < lines.size()
                                && StringOps.startsWith(Strings.trimStart((String) lines.get(index)).toString(),
                                        ">", false)) {
                            if (quoteBuffer.length() > 0) {
                                quoteBuffer.append('\n');
                            }
                            // Removes indentation, a single '>', then the following whitespace: "
                            // > > x" becomes "> x", so a second marker stays in the quote text.
                            quoteBuffer.append(Strings.trimStart(
                                    Strings.removePrefix(
                                            Strings.trimStart(
                                                            (String) lines.get(index))
                                                    .toString(),
                                            ">")).toString());
                            index++;
                        }
                        String quote = quoteBuffer.toString();
                        collected.add(new QuoteBlock(quote));
                        continue;
                    }
                    // BULLET_PATTERN runs twice, once to test the line and once to read its
                    // groups, since matches() yields no groups.
                    if (BULLET_PATTERN.matches(line)) {
                        flushParagraph(buffer, collected);
                        RegexMatch match = MarkdownRegex.find(BULLET_PATTERN, line);
                        // Two leading spaces per level: "    - item" has four spaces, giving depth
                        // 2, which RenderBlock indents by 24.
                        int depth = ((String) ((GroupValues) match.groups()).get(1)).length() / 2;
                        String markerText = "\u2022";
                        String content = (String) ((GroupValues) match.groups()).get(2);
                        collected.add(new ListItemBlock(depth, markerText, content));
                        index++;
                        continue;
                    }
                    if (ORDERED_PATTERN.matches(line)) {
                        flushParagraph(buffer, collected);
                        RegexMatch match = MarkdownRegex.find(ORDERED_PATTERN, line);
                        // The marker is always rebuilt with a dot, so "3) step" and "3. step" both
                        // show "3.". The original number is kept rather than renumbered.
                        String orderMarker = ((GroupValues) match.groups()).get(2) + ".";
                        int depth = ((String) ((GroupValues) match.groups()).get(1)).length() / 2;
                        String content = (String) ((GroupValues) match.groups()).get(3);
                        collected.add(new ListItemBlock(depth, orderMarker, content));
                        index++;
                        continue;
                    }
                    // Lines that match no block pattern either extend the previous list item or
                    // join the pending paragraph.
                    MarkdownBlock preceding = (MarkdownBlock) Lists.lastOrNull(collected);
                    // An indented line right after a list item continues that item
                    if (buffer.length() == 0
                            && preceding instanceof ListItemBlock
                            && StringOps.startsWith(line, "  ", false)) {
                        int last = collected.size() - 1;
                        ListItemBlock listItem = (ListItemBlock) preceding;
                        String merged = listItem.text
                                + " "
                                + Strings.trim(line).toString();
                        collected.set(last, new ListItemBlock(
                                listItem.depth,
                                listItem.marker,
                                merged));
                    } else {
                        // Paragraph lines keep their line breaks, and flushParagraph trims only
                        // the outer ends.
                        if (buffer.length() > 0) {
                            buffer.append('\n');
                        }
                        buffer.append(line);
                    }
                    index++;
                }

                // Emits any paragraph still pending when the text ends without a blank line.
                flushParagraph(buffer, collected);
                // Stores the new list in the slot just read, so later compositions with unchanged
                // text reuse it instead of parsing again.
                $composer.updateRememberedValue(blocksValue);
            }

            // The cached list is used as is when parsing was skipped.
            List blocks = (List) blocksValue;
            ThemeColors colors =
                    (ThemeColors) $composer.consume(
                            ThemeLocals.colors);
            boolean colorsChanged = $composer.changed(colors);
            Object themeValue = $composer.rememberedValue();
            // The second remembered slot holds the code and link styles, rebuilt only when the
            // theme colors object changes or on first composition.
            if (colorsChanged || themeValue == empty) {
                // Inline code is drawn in the monospace family on the surfaceContainerHighest
                // background.
                long codeBackground = colors.surfaceContainerHighest;
                FontFamilySpec monospace = FontFamilies.monospace;
                SpanStyleSpec codeStyle = new SpanStyleSpec(0L, 0L, null, null, null, monospace, null, 0L, null,
                        null, null, codeBackground, null, null, 63455);
                long linkColor = colors.onSurface;
                TextDecorationSpec underline = TextDecorationSpec.underline;
                // Links use the onSurface color with an underline.
                SpanStyleSpec linkStyle = new SpanStyleSpec(linkColor, 0L, null, null, null, null, null, 0L, null,
                        null, null, 0L, underline, null, 61438);
                themeValue = new TextStyles(codeStyle, linkStyle);
                $composer.updateRememberedValue(themeValue);
            }

            TextStyles currentTheme = (TextStyles) themeValue;
            // The body style is bodyLarge with its color replaced by the resolved color, and every
            // block renders from this style.
            TextStyleSpec baseStyle = TextStyleSpec.copy(
                    ((TypeScale) $composer.consume(LocalTypography.current)).bodyLarge,
                    color,
                    0L, null, null, 0L, 0L, null, 16777214);
            // The block list, styles and base style are captured in a composable lambda that
            // renders the content.
            ComposableLambda content = ComposableHelpers.composableLambda(
                    -1868841663,
                    new MarkdownContent(resolvedModifier, blocks, currentTheme, baseStyle, (byte) 0),
                    $composer);
            // When emphasized, the content is passed through SelectionSupport.selectable;
            // otherwise it is invoked directly. Each branch has its own replace group key, so
            // switching between them replaces the old content.
            if (emphasized) {
                $composer.startReplaceGroup(-1115650304);
                SelectionSupport.selectable(
                        null,
                        ComposableHelpers.composableLambda(
                                -1202879682,
                                new ComposableWrapper(content, (byte) 4),
                                $composer),
                        $composer, 48);
            } else {
                $composer.startReplaceGroup(-1115649111);
                content.invoke($composer, 6);
            }
            // Closes whichever replace group the chosen branch opened.
            $composer.endGroup(false);
        } else {
            $composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }

        // The scope is null when nothing read during this composition can trigger a recomposition.
        // Otherwise it stores the current arguments for the next run.
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MarkdownUpdate(
                    text, resolvedModifier, color, emphasized, $changed, $default);
        }
    }

    /**
     * Draws one parsed block, choosing by the block's runtime type. Each type gets its own replace
     * group, and anything else must be the shared rule instance.
     */
    public static final void RenderBlock(MarkdownBlock block,
            TextStyles theme,
            TextStyleSpec baseStyle,
            Composer $composer,
            int $changed) {
        ShapeSpec rectangle = Backgrounds.rectangle;
        NodeSetter setModifier = CoroutineKeys.setModifier;
        NodeSetter setCompositeKeyHash = CoroutineKeys.setCompositeKeyHash;
        NodeSetter setLocals = CoroutineKeys.setLocals;
        NodeSetter setMeasurePolicy = CoroutineKeys.setMeasurePolicy;
        HorizontalAlign alignStart = CoroutineKeys.alignStart;
        VerticalArrangement topArrangement = Arrangements.top;
        HorizontalArrangement startArrangement = Arrangements.start;
        VerticalAlign alignTop = CoroutineKeys.alignTop;
        $composer.startRestartGroup(331904214);
        // Each parameter contributes its own changed or unchanged bits, and the body below runs
        // only when these bits allow it.
        int $dirty = $changed | ($composer.changed(block) ? 4 : 2) | ($composer.changed(theme) ? 32 : 16)
                | ($composer.changed(baseStyle) ? 256 : 128);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            boolean isHeading = block instanceof Heading;
            ModifierCompanion modifierBase = ModifierCompanion.none;
            if (isHeading) {
                $composer.startReplaceGroup(743853867);
                Heading heading = (Heading) block;
                AnnotatedText headingText = styleFor(heading.text, theme);
                // Level 1 uses titleLarge, level 2 titleMedium, and levels 3 to 6 all share
                // titleSmall.
                TextStyleSpec headingStyle = switch (heading.level) {
                case 1 -> {
                    $composer.startReplaceGroup(1132378016);
                    TextStyleSpec style = ((TypeScale) $composer.consume(LocalTypography.current)).titleLarge;
                    $composer.endGroup(false);
                    yield style;
                }
                case 2 -> {
                    $composer.startReplaceGroup(1132379841);
                    TextStyleSpec style = ((TypeScale) $composer.consume(LocalTypography.current)).titleMedium;
                    $composer.endGroup(false);
                    yield style;
                }
                default -> {
                    $composer.startReplaceGroup(1132381792);
                    TextStyleSpec style = ((TypeScale) $composer.consume(LocalTypography.current)).titleSmall;
                    $composer.endGroup(false);
                    yield style;
                }
                };
                // Keeps the heading typography but takes the color from the base style, so
                // headings follow the color passed to Markdown.
                TextStyleSpec mergedHeading = TextStyleSpec.copy(
                        headingStyle,
                        baseStyle.getColor(),
                        0L, null, null, 0L, 0L, null, 16777214);
                FontWeightSpec bold = FontWeightSpec.bold;
                LocalDimens.current($composer);
                // Heading text is forced to bold and drawn with a padded modifier, using the
                // merged heading style.
                DialogBuilder.annotatedText(
                        headingText,
                        SizeModifiers.padding(modifierBase, 0.0F, 4.0F, 0.0F, 0.0F, 13),
                        0L, 0L,
                        bold,
                        0L, 0L, 0, false, 0, 0, null, null, mergedHeading, $composer, 1572864, 262076);
                $composer.endGroup(false);
            } else if (block instanceof ParagraphBlock) {
                $composer.startReplaceGroup(1132387979);
                DialogBuilder.annotatedText(
                        styleFor(((ParagraphBlock) block).text, theme), null, 0L, 0L, null,
                        0L, 0L, 0, false, 0, 0, null, null, baseStyle, $composer, 0, 262142);
                $composer.endGroup(false);
            } else {
                boolean isListItem = block instanceof ListItemBlock;
                NodeFactory nodeFactory = ComposerNodeFactory.nodeConstructor;
                if (isListItem) {
                    $composer.startReplaceGroup(1132390935);
                    LocalDimens.current($composer);
                    ListItemBlock item = (ListItemBlock) block;
                    // Indentation grows by 12 per depth level: depth 0 gets none, and depth 2 gets
                    // 24.
                    ComposeModifier modifierStart = SizeModifiers.padding(
                            modifierBase,
                            12.0F * item.depth, 0.0F, 0.0F, 0.0F, 14);
                    // Each list item is a horizontal row holding the marker followed by the item
                    // text.
                    PainterSlot rowLayout = PainterFactory.create(startArrangement, alignTop, $composer, 0);
                    int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
                    LocalsMap localMap = $composer.currentLocals();
                    ComposeModifier rowModifier = ComposeDiffUtils.resolveModifier(
                            $composer,
                            modifierStart);
                    LayoutTokens.defaults.getClass();
                    // A layout node is created when inserting, and the existing one reused on
                    // recomposition. It then receives its measure policy, locals, key hash and
                    // modifier in this order before its children are composed.
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }

                    SnapshotIds.set(
                            setMeasurePolicy,
                            $composer,
                            rowLayout);
                    SnapshotIds.set(
                            setLocals,
                            $composer,
                            localMap);
                    CompositeKeyHashes.update(
                            compositeKeyHash,
                            $composer,
                            setCompositeKeyHash,
                            $composer);
                    SnapshotIds.set(
                            setModifier,
                            $composer,
                            rowModifier);
                    String markerText = item.marker;
                    long markerColor = ((ThemeColors)
                            $composer.consume(
                                    ThemeLocals.colors)).onSurfaceVariant;
                    LocalDimens.current($composer);
                    // The marker sits in a fixed 24-wide slot, so "•" and "10." start their text
                    // at the same offset.
                    DialogBuilder.plainText(
                            markerText,
                            Sizing.width(modifierBase, 24.0F),
                            markerColor,
                            0L, null, null,
                            0L, null, null, 0L, 0,
                            false,
                            0, 0,
                            baseStyle, $composer,
                            0,
                            $dirty << 15 & 0x1c00000,
                            131064);
                    // The item text is styled by styleFor, so markup inside list items is rendered
                    // too.
                    DialogBuilder.annotatedText(
                            styleFor(item.text, theme),
                            new PaddingSpec(1.0F, true),
                            0L, 0L, null,
                            0L, 0L, 0, false,
                            0, 0, null, null, baseStyle, $composer, 0, 262140);
                    // endGroup(true) closes the row node, then endGroup(false) closes this block's
                    // replace group; the pair mirrors the openings above.
                    $composer.endGroup(true);
                    $composer.endGroup(false);
                } else if (block instanceof QuoteBlock) {
                    $composer.startReplaceGroup(1132401220);
                    // Intrinsic height lets the row take the height of its text, so the bar below
                    // can fill exactly that height.
                    ComposeModifier modifierStart = SizeModifiers.intrinsicHeight();
                    PainterSlot rowLayout = PainterFactory.create(startArrangement, alignTop, $composer, 0);
                    int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
                    LocalsMap localMap = $composer.currentLocals();
                    ComposeModifier rowModifier = ComposeDiffUtils.resolveModifier(
                            $composer,
                            modifierStart);
                    LayoutTokens.defaults.getClass();
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }

                    SnapshotIds.set(
                            setMeasurePolicy,
                            $composer,
                            rowLayout);
                    SnapshotIds.set(
                            setLocals,
                            $composer,
                            localMap);
                    CompositeKeyHashes.update(
                            compositeKeyHash,
                            $composer,
                            setCompositeKeyHash,
                            $composer);
                    SnapshotIds.set(
                            setModifier,
                            $composer,
                            rowModifier);
                    // The quote bar is 2 wide, fills the row height and uses the outline color.
                    ComposeModifier barModifier = Sizing.width(modifierBase, 2.0F).then(Sizing.fillMaxHeight);
                    ProvidableLocal colorsLocal = ThemeLocals.colors;
                    Spacers.spacer(
                            Backgrounds.background(barModifier,
                                    ((ThemeColors) $composer.consume(colorsLocal)).outline, rectangle),
                            $composer, 0);
                    AnnotatedText stylized = styleFor(((QuoteBlock) block).text, theme);
                    long quoteColor = ((ThemeColors) $composer.consume(colorsLocal)).onSurfaceVariant;
                    LocalDimens.current($composer);
                    // Quote text is drawn in onSurfaceVariant and padded away from the bar.
                    DialogBuilder.annotatedText(
                            stylized,
                            SizeModifiers.padding(modifierBase, 12.0F, 0.0F, 0.0F, 0.0F, 14),
                            quoteColor,
                            0L, null, 0L, 0L, 0, false, 0, 0, null, null, baseStyle, $composer, 0, 262136);
                    $composer.endGroup(true);
                    $composer.endGroup(false);
                } else if (block instanceof DefinitionBlock) {
                    $composer.startReplaceGroup(1132415323);
                    // A code block is a full-width column clipped to rounded corners with radius
                    // 14 and filled with surfaceContainerHigh.
                    ComposeModifier clipped = SizeModifiers.clip(
                            Sizing.fillMaxWidth,
                            Shapes.rounded(14.0F));
                    ProvidableLocal colorsLocal = ThemeLocals.colors;
                    ComposeModifier boxModifier = Backgrounds.background(clipped,
                            ((ThemeColors) $composer.consume(colorsLocal)).surfaceContainerHigh, rectangle);
                    RowLayout columnLayout = RowLayoutFactory.create(topArrangement, alignStart, $composer, 0);
                    int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
                    LocalsMap localMap = $composer.currentLocals();
                    ComposeModifier boxResolved = ComposeDiffUtils.resolveModifier(
                            $composer,
                            boxModifier);
                    LayoutTokens.defaults.getClass();
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }

                    SnapshotIds.set(
                            setMeasurePolicy,
                            $composer,
                            columnLayout);
                    SnapshotIds.set(
                            setLocals,
                            $composer,
                            localMap);
                    CompositeKeyHashes.update(
                            compositeKeyHash,
                            $composer,
                            setCompositeKeyHash,
                            $composer);
                    SnapshotIds.set(
                            setModifier,
                            $composer,
                            boxResolved);
                    DefinitionBlock defBlock = (DefinitionBlock) block;
                    // The label row appears only for a non-empty language. The empty branch still
                    // opens and closes a group with its own key, so the two cases keep separate
                    // slots.
                    if (defBlock.language.length() > 0) {
                        $composer.startReplaceGroup(-194238575);
                        String term = defBlock.language;
                        TextStyleSpec termStyle = ((TypeScale) $composer.consume(LocalTypography.current)).labelSmall;
                        long termColor = ((ThemeColors) $composer.consume(colorsLocal)).onSurfaceVariant;
                        LocalDimens.current($composer);
                        LocalDimens.current($composer);
                        DialogBuilder.plainText(
                                term,
                                SizeModifiers.padding(modifierBase, 12.0F, 8.0F, 0.0F, 0.0F, 12),
                                termColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, termStyle, $composer,
                                0, 0, 131064);
                        $composer.endGroup(false);
                    } else {
                        $composer.startReplaceGroup(-193964256);
                        $composer.endGroup(false);
                    }

                    String definition = defBlock.code;
                    // Code text uses bodySmall in the monospace family with the base color, and is
                    // shown as plain text without inline parsing.
                    TextStyleSpec definitionStyle = TextStyleSpec.copy(
                            ((TypeScale) $composer.consume(
                                    LocalTypography.current)).bodySmall,
                            baseStyle.getColor(),
                            0L, null, FontFamilies.monospace, 0L, 0L, null, 16777182);
                    ComposeModifier definitionModifier = ComposeHelpers.applyOrientation(
                            modifierBase, ComposeHelpers.rememberState($composer), false);
                    LocalDimens.current($composer);
                    // The code text gets 12 of padding on every side inside the rounded box.
                    DialogBuilder.plainText(
                            definition,
                            SizeModifiers.paddingAll(definitionModifier, 12.0F),
                            0L, 0L, null, null, 0L, null, null, 0L, 0,
                            false,
                            0, 0,
                            definitionStyle, $composer, 0, 3072, 122876);
                    $composer.endGroup(true);
                    $composer.endGroup(false);
                } else if (block instanceof TableBlock) {
                    $composer.startReplaceGroup(1132444220);
                    // The table container is rounded, filled with surfaceContainerHigh and padded
                    // by 8, and it stacks its rows vertically.
                    ComposeModifier borderedModifier = Backgrounds.background(
                            SizeModifiers.clip(
                                    ComposeHelpers.applyOrientation(
                                            modifierBase, ComposeHelpers.rememberState($composer), false),
                                    Shapes.rounded(14.0F)),
                            ((ThemeColors) $composer.consume(ThemeLocals.colors)).surfaceContainerHigh,
                            rectangle);
                    LocalDimens.current($composer);
                    ComposeModifier boxModifier = SizeModifiers.paddingAll(
                            borderedModifier, 8.0F);
                    RowLayout boxLayout = RowLayoutFactory.create(topArrangement, alignStart, $composer, 0);
                    int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
                    LocalsMap localMap = $composer.currentLocals();
                    ComposeModifier boxResolved = ComposeDiffUtils.resolveModifier(
                            $composer,
                            boxModifier);
                    LayoutTokens.defaults.getClass();
                    $composer.startReusableNode();
                    if ($composer.inserting) {
                        $composer.createNode(nodeFactory);
                    } else {
                        $composer.useNode();
                    }

                    SnapshotIds.set(
                            setMeasurePolicy,
                            $composer,
                            boxLayout);
                    SnapshotIds.set(
                            setLocals,
                            $composer,
                            localMap);
                    CompositeKeyHashes.update(
                            compositeKeyHash,
                            $composer,
                            setCompositeKeyHash,
                            $composer);
                    SnapshotIds.set(
                            setModifier,
                            $composer,
                            boxResolved);
                    ArrayList rows = ((TableBlock) block).rows;
                    // The widest row decides how many columns every row gets
                    Iterator iterator = rows.iterator();
                    Integer widest;
                    // widest stays null only for an empty row list, giving zero columns. Tables
                    // from the parser always contain at least the header row.
                    if (!iterator.hasNext()) {
                        widest = null;
                    } else {
                        widest = ((List) iterator.next()).size();
                        while (iterator.hasNext()) {
                            Integer size = ((List) iterator.next()).size();
                            if (widest.compareTo(size) < 0) {
                                widest = size;
                            }
                        }
                    }

                    int columnCount = widest != null
                            ? widest.intValue()
                            : 0;
                    // Wraps all rows in one group, closed after the loop ends.
                    $composer.startReplaceGroup(1715524192);
                    int rowTotal = rows.size();
                    int position = 0;
                    int rowIndex = 0;
                    while (position < rowTotal) {
                        Object row = rows.get(position);
                        position++;
                        int nextRowIndex = rowIndex + 1;
                        if (rowIndex < 0) {
                            ArrayUtils.throwIndexOverflow();
                            throw null;
                        }
                        List rowCells = (List) row;
                        LocalDimens.current($composer);
                        // Cells in a row are spaced 16 apart, and each row gets vertical padding.
                        SpacedArrangement rowArrangement = new SpacedArrangement(
                                16.0F, true, new Preconditions((byte) 3));
                        LocalDimens.current($composer);
                        ComposeModifier rowModifier = SizeModifiers.paddingSymmetric(modifierBase, 0.0F, 4.0F, 1);
                        PainterSlot rowLayout = PainterFactory.create(rowArrangement, alignTop, $composer, 0);
                        int rowCompositeHash = Long.hashCode($composer.compoundKeyHash);
                        LocalsMap rowLocalMap = $composer.currentLocals();
                        ComposeModifier rowResolved = ComposeDiffUtils.resolveModifier(
                                $composer,
                                rowModifier);
                        LayoutTokens.defaults.getClass();
                        $composer.startReusableNode();
                        if ($composer.inserting) {
                            $composer.createNode(nodeFactory);
                        } else {
                            $composer.useNode();
                        }

                        SnapshotIds.set(
                                setMeasurePolicy,
                                $composer,
                                rowLayout);
                        SnapshotIds.set(
                                setLocals,
                                $composer,
                                rowLocalMap);
                        CompositeKeyHashes.update(
                                rowCompositeHash,
                                $composer,
                                setCompositeKeyHash,
                                $composer);
                        SnapshotIds.set(
                                setModifier,
                                $composer,
                                rowResolved);
                        $composer.startReplaceGroup(1984760056);
                        // Every row draws columnCount cells, and missing cells are drawn as empty
                        // strings. With rows of 3 and 2 cells, columnCount is 3, and the second
                        // row's third cell is "".
                        for (int colIndex = 0; colIndex < columnCount; ++colIndex) {
                            AnnotatedText cellStyled = styleFor(
                                    (String) (colIndex >= 0 && colIndex < rowCells.size()
                                            ? rowCells.get(colIndex)
                                            : ""),
                                    theme);
                            TextStyleSpec cellStyle = TextStyleSpec.copy(
                                    ((TypeScale) $composer.consume(
                                            LocalTypography.current)).bodyMedium,
                                    baseStyle.getColor(),
                                    0L, null, null, 0L, 0L, null, 16777214);
                            // Only the first row, the header taken from the line above the
                            // divider, is bold.
                            FontWeightSpec fontWeight = rowIndex == 0
                                    ? FontWeightSpec.bold
                                    : FontWeightSpec.normal;
                            // Each cell has a fixed width of 144, so columns line up across rows
                            // whatever their text length.
                            DialogBuilder.annotatedText(
                                    cellStyled,
                                    Sizing.width(modifierBase, 144.0F),
                                    0L, 0L, fontWeight, 0L, 0L, 0, false, 0, 0, null, null, cellStyle, $composer, 0,
                                    262076);
                        }

                        // Closes the per-row cell group, then the row node.
                        $composer.endGroup(false);
                        $composer.endGroup(true);
                        rowIndex = nextRowIndex;
                    }

                    // Closes the rows group, the container node and this block's replace group, in
                    // that order.
                    $composer.endGroup(false);
                    $composer.endGroup(true);
                    $composer.endGroup(false);
                } else {
                    // Every other type is handled above, so a non-rule block reaching this point
                    // is reported as unreachable.
                    if (!ObjectUtils.areEqual(block, RuleBlock.INSTANCE)) {
                        $composer.startReplaceGroup(1132375472);
                        $composer.endGroup(false);
                        Preconditions.unreachable();
                        return;
                    }
                    $composer.startReplaceGroup(1132477053);
                    // A rule is a full-width spacer 1 high, filled with outlineVariant.
                    Spacers.spacer(
                            Backgrounds.background(Sizing.height(Sizing.fillMaxWidth, 1.0F),
                                    ((ThemeColors) $composer.consume(ThemeLocals.colors)).outlineVariant,
                                    rectangle),
                            $composer, 0);
                    $composer.endGroup(false);
                }
            }
        } else {
            $composer.skipToGroupEnd();
        }

        // Stores the arguments on the scope so this block can be recomposed alone.
        RecomposeScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RenderBlockUpdate(
                    block, theme, baseStyle, $changed, (byte) 14);
        }
    }

    /**
     * Scans text for INLINE_PATTERN matches from left to right, appending unmatched text as it is.
     * Each match pushes a style or link, appends its content and pops in a finally, so the
     * builder's style stack stays balanced even if appending fails.
     */
    public static final void appendInline(AnnotatedBuilder builder, String text,
            TextStyles theme, int depth) {
        if (text.length() < 0) {
            throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + text.length());
        }
        // Matches are produced lazily: the first from the start of text, each later one from where
        // the previous ended, so matches never overlap.
        FirstMatchSupplier firstMatch = new FirstMatchSupplier(INLINE_PATTERN, text, (byte) 1);
        NextMatchFunction nextMatch = NextMatchFunction.INSTANCE;
        GeneratorSequence matches = new GeneratorSequence(firstMatch, nextMatch, (byte) 1);
        SequenceIterator iterator = new SequenceIterator(matches);
        // position marks the first character not yet appended.
        int position = 0;
        while (iterator.hasNext()) {
            RegexMatch match = (RegexMatch) iterator.next();
            // Plain text between the previous match and this one is appended without styling.
            if (match.range().first > position) {
                builder.append(text.substring(position, match.range().first));
            }
            GroupValues groups = (GroupValues) match.groups();
            // The branch is chosen by which group holds non-empty text. Code text is appended raw
            // without nested parsing, so "`**x**`" keeps its asterisks.
            if (((CharSequence) groups.get(1)).length() > 0) {
                int style = builder.pushStyle(theme.codeStyle);
                try {
                    builder.append((String) groups.get(2));
                } finally {
                    builder.pop(style);
                }
            } else if (((CharSequence) groups.get(3)).length() > 0) {
                int style = builder.pushStyle(new SpanStyleSpec(0L, 0L, FontWeightSpec.bold, null, null, null, null,
                        0L, null, null, null, 0L, null, null, 65531));
                try {
                    appendInlineNested(builder, (String) groups.get(3), theme, depth);
                } finally {
                    builder.pop(style);
                }
            } else if (((CharSequence) groups.get(4)).length() > 0) {
                int style = builder.pushStyle(new SpanStyleSpec(0L, 0L, FontWeightSpec.bold, null, null, null, null,
                        0L, null, null, null, 0L, null, null, 65531));
                try {
                    appendInlineNested(builder, (String) groups.get(4), theme, depth);
                } finally {
                    builder.pop(style);
                }
            } else if (((CharSequence) groups.get(5)).length() > 0) {
                int style = builder.pushStyle(new SpanStyleSpec(0L, 0L, null, null, null, null, null, 0L, null,
                        null, null, 0L, TextDecorationSpec.lineThrough, null, 61439));
                try {
                    appendInlineNested(builder, (String) groups.get(5), theme, depth);
                } finally {
                    builder.pop(style);
                }
            } else if (((CharSequence) groups.get(6)).length() > 0) {
                int style = builder.pushStyle(new SpanStyleSpec(0L, 0L, null, new FontStyleValue(1), null, null,
                        null, 0L, null, null, null, 0L, null, null, 65527));
                try {
                    appendInlineNested(builder, (String) groups.get(6), theme, depth);
                } finally {
                    builder.pop(style);
                }
            } else if (((CharSequence) groups.get(7)).length() > 0) {
                int style = builder.pushStyle(new SpanStyleSpec(0L, 0L, null, new FontStyleValue(1), null, null,
                        null, 0L, null, null, null, 0L, null, null, 65527));
                try {
                    appendInlineNested(builder, (String) groups.get(7), theme, depth);
                } finally {
                    builder.pop(style);
                }
            } else if (((CharSequence) groups.get(9)).length() > 0) {
                int link = builder.pushLink(new StringAnnotation((String) groups.get(9),
                        new LinkStyles(theme.linkStyle, null, null, null)));
                try {
                    appendInlineNested(builder, (String) groups.get(8), theme, depth);
                } finally {
                    builder.pop(link);
                }
            } else if (((CharSequence) groups.get(10)).length() > 0) {
                // Trailing punctuation is kept out of a bare URL
                String url = Strings.trimEnd((String) groups.get(10),
                        '.', ',', ';', ':', '!', '?');
                int link = builder.pushLink(new StringAnnotation(url,
                        new LinkStyles(theme.linkStyle, null, null, null)));
                try {
                    builder.append(url);
                } finally {
                    builder.pop(link);
                }
                // Appends whatever trimEnd removed, so the visible text matches the source
                // exactly.
                builder.append(((String) groups.get(10)).substring(url.length()));
            }
            // The match range's last index is inclusive, so the next unappended character is one
            // past it.
            position = match.range().last + 1;
        }
        // Appends the text after the final match, or the whole text when nothing matched.
        if (position < text.length()) {
            builder.append(text.substring(position));
        }
    }

    /**
     * Builds a fresh annotated text for one string, starting inline parsing at depth 0.
     */
    public static final AnnotatedText styleFor(String text, TextStyles theme) {
        AnnotatedBuilder builder = new AnnotatedBuilder();
        appendInline(builder, text, theme, 0);
        return builder.build();
    }

    /**
     * A depth-0 call recurses to depths 1, 2 and 3. At depth 3, content such as the bold inside
     * strike inside italic inside bold is appended without further parsing, which bounds recursion
     * on deeply nested markup.
     */
    public static final void appendInlineNested(AnnotatedBuilder builder,
            String text, TextStyles theme, int depth) {
        // Nesting stops after three levels; deeper text is appended as is
        if (depth >= 3) {
            builder.append(text);
        } else {
            appendInline(builder, text, theme, depth + 1);
        }
    }

    /**
     * Turns the buffered lines into one trimmed paragraph if they hold any non-blank text. The
     * buffer is cleared either way, so the next paragraph starts empty.
     */
    public static final void flushParagraph(StringBuilder buffer, ArrayList<MarkdownBlock> blocks) {
        if (!Strings.isBlank(buffer)) {
            blocks.add(new ParagraphBlock(
                    Strings.trim(buffer.toString()).toString()));
        }
        buffer.setLength(0);
    }

    /**
     * Splits one table line into trimmed cells, dropping one optional pipe at each end.
     */
    public static final ArrayList splitTableRow(String line) {
        // "| a | b |" is trimmed, loses its leading pipe to become " a | b |", then loses the
        // trailing one to become " a | b ", and splits into "a" and "b". Empty cells are kept:
        // "a||b" gives "a", "" and "b".
        String trimmed = Strings.removePrefix(
                Strings.trim(line).toString(), "|");
        Iterable cells = Strings.splitStrings(
                Strings.endsWith(trimmed, "|")
                        ? trimmed.substring(0, trimmed.length() - "|".length())
                        : trimmed,
                new String[] {"|"}, 6);
        // Sizes the result from the split cells when their count is known, or 10 otherwise.
        ArrayList result = new ArrayList<>(CollectionUtils.sizeOrDefault(cells, 10));
        for (String part : (Iterable<String>) cells) {
            result.add(Strings.trim(part).toString());
        }
        return result;
    }
}
