/*
 * One function type with two behaviors, picked by kind, which each constructor sets. Kind 0 takes
 * a semantics scope and, when enabled, adds a dismiss action. It then adds an expand action if the
 * sheet is partially expanded, or a collapse action if a partially expanded anchor exists. Kind 1
 * maps a navigation transition to a ContentTransition. It keeps a float value per route id in a
 * shared map, so each target's value is derived from its source's value.
 */
package unnamed;

import java.util.List;

public final class SkillStateMapper implements StateReadObserver {

    public final Object first;
    public final Object second;
    public final boolean enabled;
    public final Object third;
    public final Object fourth;
    public final FunctionType sixth;
    public final Object fifth;
    public final byte kind;

    /**
     * Kind 0: the three strings label dismiss, expand and collapse, sixth is the dismiss callback,
     * and fifth is the scope that expand and collapse actions run in.
     */
    public SkillStateMapper(boolean enabled, SheetState first, String second, String third, String fourth, Slot sixth, CoroutineScope fifth) {
        this.kind = 0;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.sixth = sixth;
        this.fifth = fifth;
    }

    /**
     * Kind 1: third, fourth and sixth produce the enter effect, exit effect and size, and fifth
     * holds the list of route entries that receive the offset logic.
     */
    public SkillStateMapper(KeyFloatMap first, DirectionState second, boolean enabled, StateReadObserver third, StateReadObserver fourth, StateReadObserver sixth, LayoutTextValue fifth) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.enabled = enabled;
        this.third = third;
        this.fourth = fourth;
        this.sixth = sixth;
        this.fifth = fifth;
    }

    @Override
    public final Object apply(Object object) {
        switch (kind) {
            case 0: {
                SheetState sheetState = (SheetState) first;
                DraggableState dragState = sheetState.draggableState;
                CoroutineScope coroutineScope = (CoroutineScope) fifth;
                String label = (String) second;
                String label1 = (String) third;
                String label2 = (String) fourth;
                Slot slot = (Slot) sixth;

                SemanticsScope semantics = (SemanticsScope) object;
                // With enabled false, no action is added and only Unit is returned.
                if (enabled) {
                    SlotHolder dismiss = new SlotHolder(slot, (byte) 5);
                    PropertyRef[] properties = SemanticsProperties.delegatedProperties;
                    semantics.set(
                            SemanticsActions.dismissAction,
                            new SemanticsAction(label, dismiss)
                    );
                    // Expand is offered only from the partially expanded value. Otherwise collapse
                    // is offered only if that value is among the anchors, so a sheet without a
                    // partial anchor gets dismiss alone.
                    if ((SheetValue) dragState.current.getValue() == SheetValue.PartiallyExpanded) {
                        SheetAction action3 = new SheetAction(sheetState, coroutineScope, sheetState, (byte) 20);
                        semantics.set(
                                SemanticsActions.expandAction,
                                new SemanticsAction(label1, action3)
                        );
                    } else if (dragState.anchors().entries.containsKey(SheetValue.PartiallyExpanded)) {
                        SheetStateAction action3 = new SheetStateAction(sheetState, coroutineScope, (byte) 22);
                        semantics.set(
                                SemanticsActions.collapseAction,
                                new SemanticsAction(label2, action3)
                        );
                    }
                }

                return Unit.INSTANCE;
            }
            default: {
                KeyFloatMap offsets = (KeyFloatMap) first;
                DirectionState direction = (DirectionState) second;
                StateReadObserver function11 = (StateReadObserver) third;
                StateReadObserver function12 = (StateReadObserver) fourth;
                StateReadObserver function13 = (StateReadObserver) sixth;
                LayoutTextValue set2 = (LayoutTextValue) fifth;

                Item graphNode = (ItemScope) object;
                ContentTransition result;
                // A source entry missing from the list gets no enter or exit effect and value 0,
                // and the map is not touched.
                if (!((List) set2.getValue()).contains(graphNode.getFrom())) {
                    EnterEffect enter = EnterEffect.NONE;
                    ExitEffect exit = ExitEffect.NONE;
                    SizeSpec size = (SizeSpec) function13.apply(graphNode);
                    if ((0x8 & 4) != 0) {
                        size = new SizeSpec();
                    }
                    result = new ContentTransition(enter, exit, 0.0f, size);
                } else {
                    String fromId = ((RouteEntry) graphNode.getFrom()).id;

                    float min = 0.0f;
                    // The source's stored value is used, or 0 is stored for it the first time that
                    // route id is seen.
                    int index = offsets.indexOf(fromId);
                    if (index >= 0) {
                        min = offsets.values[index];
                    } else {
                        offsets.put(fromId, 0.0f);
                    }

                    // Moving to a different route shifts the value by one: down when going back or
                    // when enabled, up otherwise. For example, source value 0 gives the target 1
                    // going forward and -1 going back. A same-route transition reuses the source
                    // value.
                    if (!((RouteEntry) graphNode.getTo()).id.equals(((RouteEntry) graphNode.getFrom()).id)) {
                        Boolean rev = (Boolean) direction.backward.getValue();
                        if (rev || enabled) {
                            min -= 1.0f;
                        } else {
                            min += 1.0f;
                        }
                    }

                    // The target's value is written back, so the next transition out of that route
                    // starts from it.
                    offsets.put(((RouteEntry) graphNode.getTo()).id, min);

                    EnterEffect edges = (EnterEffect) function11.apply(graphNode);
                    ExitEffect faces = (ExitEffect) function12.apply(graphNode);
                    SizeSpec size = (SizeSpec) function13.apply(graphNode);
                    result = new ContentTransition(edges, faces, min, size);
                }

                return result;
            }
        }
    }
}
