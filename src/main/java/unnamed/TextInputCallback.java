/*
 * Processor with two bodies chosen by kind. Kind 0 reads a packed position from a LongSource and
 * applies a selection update to the EditorSession. Any other kind turns line feeds in incoming
 * text into carriage returns and sends the encoded result to a target Processor. In kind 0,
 * isStart picks the start or end anchor and isLeft picks the direction. In the other kind, both
 * are passed to MessageMapper.encodeText.
 */
package unnamed;

public final class TextInputCallback implements Processor {
    public final byte kind;
    public final Object delegate;
    public final boolean isStart;
    public final boolean isLeft;

    public TextInputCallback(Object delegate, boolean isStart, boolean isLeft, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
        this.isStart = isStart;
        this.isLeft = isLeft;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0: {
                LongSource source = (LongSource) this.delegate;
                EditorSession session = (EditorSession) p0;
                long position = source.read();
                // The last argument is true when the position is not the packed "unspecified" marker.
                session.apply(Commands.SET_SELECTION,
                        new SelectionUpdate(this.isStart ? SelectionAnchor.SelectionStart : SelectionAnchor.SelectionEnd, position,
                                this.isLeft ? ResolvedDirection.Left : ResolvedDirection.Right,
                                (0x7fffffff7fffffffL & position) != 9205357640488583168L));
                return VoidResult.INSTANCE;
            }
            default: {
                Processor target = (Processor) this.delegate;
                String text = (String) p0;
                // Throws on null text before anything is sent.
                text.getClass();
                // Every \n becomes \r before encoding; for example, "a\nb" is sent as "a\rb".
                String normalized = text.replace('\n', '\r');
                target.invoke(MessageMapper.encodeText(normalized, this.isStart, this.isLeft));
                return VoidResult.INSTANCE;
            }
        }
    }
}
