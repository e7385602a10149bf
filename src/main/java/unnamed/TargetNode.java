/*
 * Node that keeps itself registered with its target's handle. refresh unregisters and then
 * registers again with the same target, leaving the field unchanged, and detaching unregisters.
 * Both do nothing when target is null, and the node reports itself as not persistent.
 */
package unnamed;

public final class TargetNode extends Element2
{
    public TargetRef target;

    // Re-registers this node with its current target.
    @Override
    public final void refresh()
    {
        final TargetRef currentTarget = this.target;

        if (currentTarget != null)
        {
            currentTarget.handle.unregister(this);
        }

        if (currentTarget != null)
        {
            currentTarget.handle.register(this);
        }

        this.target = currentTarget;
    }

    @Override
    public final void onDetach()
    {
        final var target = this.target;

        if (target != null)
        {
            target.handle.unregister(this);
        }
    }

    @Override
    public final boolean isPersistent()
    {
        return false;
    }
}
