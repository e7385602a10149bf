/*
 * Runs the given task and then keeps pulling further tasks from the runner until runner.H()
 * returns null. A Throwable from a task is passed to m40.L and does not stop the loop. From the
 * sixteenth pulled task on, each step asks n31.b0 whether to stop; when it says yes, the worker
 * hands itself back to n31.a0 and leaves.
 */
package unnamed;

public final class TaskRunnerWorker implements Runnable {
    public final na1 runner;
    public Runnable task;
    public TaskRunnerWorker(na1 runner, Runnable task) {
        this.runner = runner;
        this.task = task;
    }

    public void run() {
        try {
            int counter = 0;
            Runnable current = task;
            Throwable caught = null;
            while (true) {
                try {
                    current.run();
                    // Clearing caught keeps an earlier task's failure from being reported again.
                    caught = null;
                } catch (Throwable t) {
                    caught = t;
                }
                if (caught != null) {
                    m40.L(uk0.f, caught);
                }
                current = runner.H();
                if (current == null) {
                    return;
                }
                // Saving the next task in the field makes a re-dispatched run start with it, since
                // it has not run yet.
                task = current;
                counter++;
                // counter is never reset, so after 16 tasks the b0 check runs on every task.
                if (counter < 16) {
                    continue;
                }
                if (!n31.b0(runner.i, runner)) {
                    continue;
                }
                break;
            }
            // Yield the thread by re-dispatching this worker after a batch of tasks.
            n31.a0(runner.i, runner, this);
        } catch (Throwable e) {
            // On an escaping Throwable, such as one from H or m40.L, the runner's count in na1.m
            // is decremented while holding runner.l, and the Throwable is rethrown.
            synchronized (runner.l) {
                na1.m.decrementAndGet(runner);
            }
            throw e;
        }
    }
}
