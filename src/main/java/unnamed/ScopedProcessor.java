/*
 * A Processor with two behaviours, chosen by $kind, which each constructor fixes. Kind 0 is a draw
 * step: it draws the receiver's content, then draws the frame target with the transform when the
 * condition provider yields true. That drawing is mirrored horizontally about the centre when flag
 * is set. Any other kind builds a SheetState from the flag, the condition, the payload as a
 * dismiss callback, the incoming input and the extra processor.
 */
package unnamed;

public final class ScopedProcessor implements Processor {
    /**
     * The constructor whose boolean comes first sets this to 1 and the other sets it to 0, so
     * argument order alone picks the behaviour.
     */
    public final byte $kind;
    public final ValueProvider2 condition;
    public final boolean flag;
    public final Object payload;
    public final Object extra;

    public ScopedProcessor(
        boolean flag,
        ValueProvider2 condition,
        ValueProvider2 payload,
        Processor extra
    ) {
        this.$kind = 1;
        this.flag = flag;
        this.condition = condition;
        this.payload = payload;
        this.extra = extra;
    }

    public ScopedProcessor(
        ValueProvider2 condition,
        boolean flag,
        FrameTarget payload,
        Transform extra
    ) {
        this.$kind = 0;
        this.condition = condition;
        this.flag = flag;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final Object process(Object input) {
        byte kind = this.$kind;
        Object extra = this.extra;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                FrameTarget target = (FrameTarget) payload;
                Transform transform = (Transform) extra;
                DrawContext ctx = (DrawContext) input;

                // Content is drawn first, so the target always lands on top, and the content still
                // appears when the condition is false.
                ctx.drawContent();
                Frame frame = ctx.frame;
                // The condition is re-read on every call, so a change takes effect the next time
                // this runs.
                if ((Boolean) this.condition.get()) {
                    if (this.flag) {
                        long center = frame.center();
                        Holder3 holder = frame.context;
                        long previousSize = holder.size();
                        holder.canvas().save();
                        // The restore call, given the size read before save(), sits in finally, so
                        // it runs even if drawing throws.
                        try {
                            // Mirror horizontally around the centre before drawing.
                            ((DragEventWrapper) holder.transform).scale(-1.0F, 1.0F, center);
                            Drawing.draw(ctx, target, transform);
                        } finally {
                            StringJoiner.restore(holder, previousSize);
                        }
                    } else {
                        Drawing.draw(ctx, target, transform);
                    }
                }

                return Unit.INSTANCE;
            }
            // The default branch covers kind 1 and any other value.
            default: {
                ValueProvider2 onDismiss = (ValueProvider2) payload;
                Processor interaction = (Processor) extra;
                SheetStateInput state = (SheetStateInput) input;
                return new SheetState(
                    this.flag,
                    this.condition,
                    onDismiss,
                    state,
                    interaction);
            }
        }

    }
}
