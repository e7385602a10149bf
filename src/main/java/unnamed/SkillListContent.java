/*
 * Holds the arguments for one AttachmentList call and repeats that call when invoked with a
 * composer, returning Unit. The Integer argument is unboxed and ignored.
 */
package unnamed;

import java.util.List;

public final class SkillListContent implements SuspendFunction2 {

    public final List skills;
    public final StateReadObserver onEdit;
    public final StateReadObserver onDelete;
    public final ComposeModifier modifier;
    public final boolean enabled;
    public final int changedBits;

    public SkillListContent(
            List skills,
            StateReadObserver onEdit,
            StateReadObserver onDelete,
            ComposeModifier modifier,
            boolean enabled,
            int changedBits
    ) {
        this.skills = skills;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Integer) o2).intValue();
        // Bit 0 is ORed into the stored flags before updateChangedFlags, and the result becomes
        // AttachmentList's changed value. The list, callbacks, modifier and enabled flag pass
        // through unchanged.
        int updatedBits = Functions2.updateChangedFlags(changedBits | (byte) 1);
        ComposeHelpers.AttachmentList(skills, onEdit, onDelete, modifier, enabled, composer, updatedBits);
        return Unit.INSTANCE;
    }
}
