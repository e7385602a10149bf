/*
 * Base for coroutine dispatchers that sit in a coroutine context under the interceptor key. Work
 * passed to dispatch goes to the shared default dispatcher unless a subclass overrides it.
 * limitedParallelism wraps this dispatcher in a LimitedDispatcher. get and minusKey use the same
 * key test: either the plain interceptor key, or a DispatcherKey whose own key or base key is this
 * element's key and whose safeCast accepts this instance.
 */
package unnamed;

/**
 * Base class that all coroutine dispatchers should extend.
 */
public abstract class Dispatcher extends ContextElement implements ContinuationInterceptor {
    /**
     * Polymorphic key whose base is the interceptor key, so a lookup through it can reach any
     * Dispatcher subclass that passes its predicate.
     */
    public static final DispatcherKey KEY = new DispatcherKey(JobKey.INTERCEPTOR_KEY, new ModifierPredicate((byte) 16));

    public Dispatcher() {
        super(JobKey.INTERCEPTOR_KEY);
    }

    public void dispatch(final CoroutineContext context, final Runnable block) {
        Dispatchers.Default.dispatch(context, block);
    }

    public void dispatchYield(final CoroutineContext context, final Runnable block) {
        // Yielding dispatch goes through ColorUtils.safeDispatch with this dispatcher rather than
        // calling dispatch directly.
        ColorUtils.safeDispatch(this, context, block);
    }

    public boolean isDispatchNeeded(final CoroutineContext context) {
        // Only an UnconfinedDispatcher reports that no dispatch is needed; any other subclass gets
        // true unless it overrides this.
        return !(this instanceof UnconfinedDispatcher);
    }

    public Dispatcher limitedParallelism(final int parallelism) {
        // Parallelism is checked before the wrapper is built, so a rejected value never produces a
        // LimitedDispatcher.
        AppUtils.requirePositiveParallelism(parallelism);
        return new LimitedDispatcher(this, parallelism);
    }

    @Override
    public final ContinuationInterceptor get(final CoroutineContextKey key) {
        if (key instanceof DispatcherKey) {
            final DispatcherKey dispatcherKey = (DispatcherKey) key;
            CoroutineContextKey ownKey = this.key;
            // A DispatcherKey for an unrelated element family is rejected here, before safeCast
            // runs.
            if (ownKey != dispatcherKey && dispatcherKey.baseKey != ownKey) {
                return null;
            }
            // When safeCast returns null because this instance does not fit the key, the method
            // falls through and returns null.
            final ContinuationInterceptor element = (ContinuationInterceptor) dispatcherKey.safeCast.process(this);
            if (element != null) {
                return element;
            }
        } else if (JobKey.INTERCEPTOR_KEY == key) {
            return this;
        }
        return null;
    }

    @Override
    public String toString() {
        return new StringBuilder(this.getClass().getSimpleName()).append('@').append(Widgets.hexAddress(this)).toString();
    }

    @Override
    public final CoroutineContext minusKey(final CoroutineContextKey key) {
        CoroutineContext result = this;
        if (key instanceof DispatcherKey) {
            final DispatcherKey dispatcherKey = (DispatcherKey) key;
            CoroutineContextKey ownKey = this.key;
            if (ownKey != dispatcherKey && dispatcherKey.baseKey != ownKey) {
                return this;
            }
            if ((ContinuationInterceptor) dispatcherKey.safeCast.process(this) == null) {
                return result;
            }
        } else if (JobKey.INTERCEPTOR_KEY != key) {
            return result;
        }
        // Removing a matching key leaves the empty context in place of this single element.
        result = DefaultContext.INSTANCE;
        return result;
    }
}
