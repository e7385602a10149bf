/*
 * Wraps one TaggedLambda delegate in a final field set by the constructor.
 */
package unnamed;

public final class ProjectHolder
{
    public final TaggedLambda delegate;

    public ProjectHolder(final TaggedLambda delegate)
    {
        this.delegate = delegate;
    }
}
