/*
 * Runs one of four unrelated actions on the invoke argument, chosen by kind, and reuses the
 * target, extra and index fields with types that differ per kind. Kind 0 scans a SlotTable; for
 * entries whose version differs from index, it attaches each one to the composer's registry and
 * then releases its slot. Kind 1 places a child at an offset clamped by scroll, and kind 2 toggles
 * a string in a BotData selection. Any other kind computes padded bounds, moves an Offset and
 * places a child. The three-argument constructor always gives kind 3, and the four-argument one
 * accepts any kind, so its caller must pass field types that match that kind or the casts in
 * invoke throw ClassCastException.
 */
package unnamed;

import java.util.List;

public final class ActionRunner3 implements Processor {
    /**
     * Selects the branch in invoke; values other than 0, 1 and 2 run the default branch.
     */
    public final byte kind;
    public final Object target;
    public final int index;
    public final Object extra;

    public ActionRunner3(final LayoutData target, final ExtraArgs extra, final int index) {
        this.kind  = 3;
        this.target = target;
        this.extra   = extra;
        this.index     = index;
    }
   
    @Override
    public final Object invoke(Object input) {
        byte kind = this.kind;
        Unit instance = Unit.INSTANCE;

        int index = this.index;
        Object extraValue = this.extra;
        Object targetValue = this.target;
        switch (kind) {
            case 0:
                RecomposeScope recomposeScope = (RecomposeScope) targetValue;
                SlotTable slots = (SlotTable) extraValue;
                Composer composer = (Composer) input;
                if (recomposeScope.anchor == index && ColorUtils.sameText(slots, recomposeScope.table)
                        && (composer instanceof Job2)) {
                    long[] control = slots.control;
                    // Control words 0 through control.length - 2 are scanned; with fewer than two
                    // words nothing is visited.
                    int lastGroup = control.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long word = control[group];
                            // Skip control words whose eight slots are all empty or deleted
                            if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                                long bits = word;
                                // Gives 8 for every word before the last and 7 for the last: for
                                // group 2 with lastGroup 5, ~(2 - 5) is 2 and 2 >>> 31 is 0; when
                                // group equals lastGroup, ~0 is -1 and -1 >>> 31 is 1.
                                int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // The low byte describes the current slot and a value under
                                    // 128 marks it occupied; the shift at the end of the loop
                                    // brings the next slot's byte down.
                                    if ((bits & 255) < 128) {
                                        // Eight slots per control word, so group 2, slot 3 maps to
                                        // index 19 in values and versions.
                                        int slotIndex = (group << 3) + slot;
                                        Object value = slots.values[slotIndex];
                                        // A slot counts as stale when its stored version differs
                                        // from index, the value this runner was built with.
                                        boolean stale = slots.versions[slotIndex] != index;
                                        if (stale) {
                                            Job2 job2 = (Job2) composer;
                                            Registry registry = job2.registry;
                                            CompositionProvider.attach(registry, value, recomposeScope);
                                            if (value instanceof Node) {
                                                Node node = (Node) value;
                                                if (!registry.isRegistered(node)) {
                                                    // The node is dropped from the job's owner when the
                                                    // job's registry does not hold it, then registered
                                                    // with the scope's owner if there is one.
                                                    CompositionProvider.remove(job2.owner, node);
                                                }
                                                Registry owner = recomposeScope.owner;
                                                if (owner != null) {
                                                    owner.register(value);
                                                }
                                            }
                                        }
                                        // Release comes after the value has been read and handled
                                        // above.
                                        if (stale) {
                                            slots.release(slotIndex);
                                        }
                                    }
                                    bits >>= 8;
                                }
                                // Only the last group has fewer than 8 slots, so this ends the
                                // scan right after it.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                }
                // Unit is returned whether or not the anchor, table and composer checks passed.
                return instance;

            case 1:
                Measurer measurer = (Measurer) targetValue;
                ExtraArgs args = (ExtraArgs) extraValue;
                PlacementScope placementScope = (PlacementScope) input;

                int max2 = measurer.state.scroll.maxScroll();
                if (max2 < 0) {
                    max2 = 0;
                }
                // The offset is the negative of the smaller of maxScroll and index: maxScroll 300
                // with index 120 gives -120, with index 500 gives -300.
                int min = -(max2 <= index ? max2 : index);

                int x;
                // With reverse set, x is 0 and the negative offset goes to the last argument;
                // otherwise the offset becomes x and the last argument is 0.
                if (measurer.reverse) {
                    x = 0;
                } else {
                    x = min;
                    min = 0;
                }

                // placing is true only for the duration of the placeChild call.
                placementScope.placing = true;
                PlacementScope.placeChild(placementScope, args, x, min);
                placementScope.placing = false;
                return instance;
            case 2:
                List list = (List) targetValue;
                Toggle toggle = (Toggle) extraValue;
                String str = (String) input;
                // Throws NullPointerException on null input before the selection is touched.
                str.getClass();
                BotData botData = (BotData) list.get(index);
                // A present string is removed; an absent one is added when toggle.multi is set,
                // otherwise the selection is cleared first so it ends up holding only str.
                if (botData.contains(str)) {
                    botData.remove(str);
                } else if (toggle.multi) {
                    botData.add(str);
                } else {
                    botData.clear();
                    botData.add(str);
                }
                return instance;
            default:

                LayoutData anchor = (LayoutData) targetValue;
                ExtraArgs extraArgs = (ExtraArgs) extraValue;
                PlacementScope scope = (PlacementScope) input;

                int startIndex = anchor.startIndex;
                Offset offset = anchor.offset;
                Alignment alignment = anchor.alignment;

                // The provider may return null, in which case paddedBounds receives a null
                // paragraph.
                ParagraphHolder paragraphHolder = (ParagraphHolder)anchor.provider.get();

                Result bounds = ChatScreensKt.paddedBounds(scope, startIndex, alignment, paragraphHolder != null ? paragraphHolder.paragraph : null, false, extraArgs.padding);

                offset.place(Wrapper.Vertical, bounds, index, extraArgs.span);
                // The vertical position is the rounded negative of maxScroll, read after
                // offset.place has run; 12.6 gives -13.
                PlacementScope.placeChildAt(scope, extraArgs, 0, Math.round(-offset.scroll.maxScroll()));
                return instance;
        }
    }

    /**
     * Nothing ties kind to the types of target and extra; invoke casts them according to kind.
     */
    public ActionRunner3(final byte kind, final int index, final Object target, final Object extra) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.extra = extra;
    }
}
