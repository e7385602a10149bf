/*
 * Buffered flow that keeps its ChannelConfig across copies. copyWith builds a new instance with
 * the new context, capacity and overflow but the same config, which getScope returns.
 */
package unnamed;

public final class BufferedFlowScope extends BufferedFlow
{
	public BufferedFlowScope(final ChannelConfig channelConfig, final CoroutineContextProvider context
		, final int capacity, final BufferOverflow onBufferOverflow, final int mask)
	{
		// Mask bits override the arguments: 0b100 forces capacity -3, 0b1000 forces SUSPEND, and
		// 0b10 forces DefaultContext.INSTANCE. For example, mask 6 keeps the given overflow but
		// replaces both capacity and context.
		super((mask & 0b00000100) != 0 ? -3 : capacity, (mask & 0b00001000) != 0 ? BufferOverflow.SUSPEND : onBufferOverflow
			, (mask & 0b00000010) != 0 ? DefaultContext.INSTANCE : context, channelConfig);
	}
	
	public BufferedFlowScope(final int capacity, final BufferOverflow onBufferOverflow, final CoroutineContext context
		, final ChannelConfig channelConfig)
	{
		super(capacity, onBufferOverflow, context, channelConfig);
	}
	
	@Override
	public final ChannelConfig getScope()
	{
		return this.config;
	}
	
	@Override
	public final BufferedFlow copyWith(final CoroutineContext context, final int capacity, final BufferOverflow onBufferOverflow)
	{
		return new BufferedFlowScope(capacity, onBufferOverflow, context, this.config);
	}
}
