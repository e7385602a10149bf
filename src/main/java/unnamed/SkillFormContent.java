/*
 * Holds the arguments for one renderSkillForm call and makes that call when invoked with a
 * composer, returning Unit. The Integer argument is unboxed but not used. The form can be drawn
 * again later with exactly the values captured at construction.
 */
package unnamed;

public final class SkillFormContent implements SuspendFunction2 {

    public final JsonSkill skillId;
    public final boolean isEditing;
    public final String name;
    public final StateReadObserver onSave;
    public final StateReadObserver onDelete;
    public final Slot nameSlot;
    public final Slot descriptionSlot;
    public final Slot footerSlot;
    public final int changedBits;

    public SkillFormContent(
            JsonSkill skillId,
            boolean isEditing,
            String name,
            StateReadObserver onSave,
            StateReadObserver onDelete,
            Slot nameSlot,
            Slot descriptionSlot,
            Slot footerSlot,
            int changedBits
    ) {
        this.skillId = skillId;
        this.isEditing = isEditing;
        this.name = name;
        this.onSave = onSave;
        this.onDelete = onDelete;
        this.nameSlot = nameSlot;
        this.descriptionSlot = descriptionSlot;
        this.footerSlot = footerSlot;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer composer = (Composer) o1;
        ((Integer) o2).intValue();
        // Bit 0 is ORed into the stored flags before updateChangedFlags, so renderSkillForm
        // receives flags derived from the stored bits with bit 0 set, whatever was passed at
        // construction.
        int updatedBits = Functions2.updateChangedFlags(changedBits | (byte) 1);
        SkillForms.renderSkillForm(
                skillId,
                isEditing,
                name,
                onSave,
                onDelete,
                nameSlot,
                descriptionSlot,
                footerSlot,
                composer,
                updatedBits
        );
        return Unit.INSTANCE;
    }
}
