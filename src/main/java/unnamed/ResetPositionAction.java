/*
 * Records a new start and end offset in the store's state, clearing its dirty flag, then passes
 * that state to the channel owner's listener when one is set.
 */
package unnamed;

public final class ResetPositionAction implements ValueProvider2 {
    public final AlignmentLayoutNode store;
    public final long startOffset;
    public final long endOffset;
    public final ReadyCheck channel;

	public ResetPositionAction(AlignmentLayoutNode store, long startOffset, long endOffset, ReadyCheck channel) {
		this.store = store;
		this.startOffset = startOffset;
		this.endOffset = endOffset;
		this.channel = channel;
	}
	@Override
	public final Object getValue2() {
		AlignmentLayoutNode s = store;
        s.state().dirty = false;
        s.state().startOffset = startOffset;
        s.state().endOffset = endOffset;
        // A null listener only skips the notification; the state is already written by this point.
        Processor processor = channel.owner.getListener();
        if (processor != null) {
            processor.invoke(s.state());
        }
		return Unit.INSTANCE;
	}
	
}
