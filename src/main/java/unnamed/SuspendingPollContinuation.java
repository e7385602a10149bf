/*
 * Resumes a suspended host call: it stores the result, sets resumeMask's top bit and re-enters
 * host.invoke with itself.
 */
package unnamed;

public final class SuspendingPollContinuation extends ScopedNode {
	public final CoroutineStepper host;
	public Object pendingValue;
	public int resumeMask;

	public SuspendingPollContinuation(CoroutineStepper host, Continuation continuation) {
		super(continuation);
		this.host = host;
	}

	@Override
	public Object invokeSuspend(Object value) {
		this.pendingValue = value;
		this.resumeMask |= 0x80000000;
		return this.host.invoke(null, this);
	}
}
