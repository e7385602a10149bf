/*
 * Picks an animation spec for the current transition phase. Kind 0 chooses the size-change spec
 * and every other kind chooses the slide spec. The pair PreEnter to Visible uses the holder's
 * enter data, the pair Visible to PostExit uses its exit data, and any other phase uses the
 * matching default from TransitionDefaults. When the enter or exit data has no size-change or
 * slide entry, that same default is used instead.
 */
package unnamed;

public final class ScreenTransitionSelector extends BaseLambda implements Processor {
    public final byte kind;
    public final TransitionHolder holder;

    public ScreenTransitionSelector(TransitionHolder transitionHolder, byte kind) {
        super(1);
        this.kind = kind;
        this.holder = transitionHolder;
    }

    @Override
    public final Object process(Object value) {
        byte kind = this.kind;
        TransitionPhase postExit = TransitionPhase.PostExit;
        TransitionPhase visible = TransitionPhase.Visible;
        TransitionPhase preEnter = TransitionPhase.PreEnter;
        TransitionHolder transitionHolder = this.holder;
        switch (kind) {
            case 0:
                TransitionScope transitionScope = (TransitionScope) value;
                // The enter pair is tested before the exit pair, so the enter data wins if a scope
                // satisfies the first test.
                boolean entering = transitionScope.isBetween(preEnter, visible);
                SizeAnimationSpec sizeSpec = null;
                if (entering) {
                    ChangeSizeData changeSizeData = transitionHolder.enter.data.changeSize;
                    if (changeSizeData != null) {
                        sizeSpec = changeSizeData.animationSpec;
                    }
                } else if (transitionScope.isBetween(visible, postExit)) {
                    ChangeSizeData changeSizeData2 = transitionHolder.exit.data.changeSize;
                    if (changeSizeData2 != null) {
                        sizeSpec = changeSizeData2.animationSpec;
                    }
                } else {
                    // Outside both phase pairs the size default is chosen directly.
                    sizeSpec = TransitionDefaults.SIZE_SPEC;
                }
                // A null spec, whether from missing size-change data or a null spec inside it,
                // falls back to the size default.
                return sizeSpec == null ? TransitionDefaults.SIZE_SPEC : sizeSpec;
            default:
                TransitionScope transitionScope2 = (TransitionScope) value;
                if (transitionScope2.isBetween(preEnter, visible)) {
                    SlideData slideData = transitionHolder.enter.data.slide;
                    // For the slide case a missing slide entry gives the offset default, but a
                    // present entry's spec is returned as it is.
                    return slideData != null ? slideData.animationSpec : TransitionDefaults.OFFSET_SPEC;
                } else if (transitionScope2.isBetween(visible, postExit)) {
                    SlideData slideData2 = transitionHolder.exit.data.slide;
                    return slideData2 != null ? slideData2.animationSpec : TransitionDefaults.OFFSET_SPEC;
                } else {
                    return TransitionDefaults.OFFSET_SPEC;
                }
        }
    }
}
