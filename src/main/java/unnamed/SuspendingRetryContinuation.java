/*
 * Continuation for RetryRepository.resumeRetry: on resume it saves the value, sets resumeMask's
 * top bit and calls resumeRetry again with itself, passing null as the first argument.
 */
package unnamed;

public final class SuspendingRetryContinuation extends ScopedNode {
	public RetryOwner owner22;
	public RetryState stateHolder;
	public final RetryRepository repository;
	public Object pendingValue;
	public int resumeMask;

	public SuspendingRetryContinuation(RetryRepository repo, ScopedNode continuation) {
		super(continuation);
		this.repository = repo;
	}

	@Override
	public Object invokeSuspend(Object value) {
		this.pendingValue = value;
		this.resumeMask |= 0x80000000;
		return this.repository.resumeRetry(null, this);
	}
}
