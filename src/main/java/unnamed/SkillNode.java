/*
 * Modifier element that creates a SkillNodeInstance bound to itself and leaves existing nodes
 * untouched on update. Equality is by identity only, while every instance hashes to 234.
 */
package unnamed;

public final class SkillNode extends ModifierNodeElement {

    public SkillNodeInstance data;
    public ParentRef parent;

    @Override
    public final boolean equals(Object other) {
        return other == this;
    }

    @Override
    public final NodeChain create() {
        return new SkillNodeInstance(this);
    }

    @Override
    public final void update(NodeChain skillNodeInstance) {

    }

    @Override
    public final int hashCode() {
        return 234;
    }
}
