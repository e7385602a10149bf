/*
 * Runs one routine operation through runner, pairing a failure message with a ServiceCall for the
 * stored repository and routine. kind picks run (0), pause (1), resume (2) or delete (any other
 * value), and the same number is passed on as the ServiceCall's kind.
 */
package unnamed;

public final class RoutineErrorAction implements ValueProvider2
{
    public final byte kind;
    public final SuspendFunction2 runner;
    public final AppRepository repository;
    public final Routine routine;
    
    public RoutineErrorAction(final SuspendFunction2 runner, final AppRepository repository, final Routine routine, final byte kind) {
        this.kind = kind;
        this.runner = runner;
        this.repository = repository;
        this.routine = routine;
    }
    
    @Override
    public final Object getValue2() {
        final byte kind = this.kind;
        final UnitValue unit = UnitValue.INSTANCE;
        final Routine routine = this.routine;
        final AppRepository repository = this.repository;
        final SuspendFunction2 runner = this.runner;
        switch (kind) {
            case 0: {
                runner.invoke("Could not run the routine.", new ServiceCall(repository, routine, null, (byte)0));
                return unit;
            }
            case 1: {
                runner.invoke("Could not pause the routine.", new ServiceCall(repository, routine, null, (byte)1));
                return unit;
            }
            case 2: {
                runner.invoke("Could not resume the routine.", new ServiceCall(repository, routine, null, (byte)2));
                return unit;
            }
            // Kind 3 lands here, and so does any value outside 0 to 2; such a value is handled as
            // delete with ServiceCall kind 3.
            default: {
                runner.invoke("Could not delete the routine.", new ServiceCall(repository, routine, null, (byte)3));
                return unit;
            }
        }
    }
}
