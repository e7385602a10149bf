/*
 * Callback that receives a thrown error along with the execution context it arose in.
 */
package unnamed;

public interface ErrorCallback extends BaseCallback {
    void onError(ExecutionContext context, Throwable error) throws Throwable;
}
