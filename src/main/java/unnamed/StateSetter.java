/*
 * A single Processor whose kind byte, fixed at construction, picks what invoke does with its
 * argument and the held MutableState. Most kinds cast the argument and store it as the new state
 * value. Kinds 5 to 8 and 11 instead replace one field of a ScheduleForm held in the state via
 * copy$default. Kinds 12 and 24 treat the state value as a Processor and call it, and kind 23
 * returns a new StateWrapper over the same state; every other branch returns Unit.INSTANCE.
 */
package unnamed;

public final class StateSetter implements Processor {
    public final MutableState state;
    /**
     * Values outside 0 to 28 go to the default branch, which stores a VaultPolicyDraft.
     */
    public final byte kind;

    public StateSetter(MutableState state, byte b) {
        this.kind = b;
        this.state = state;
    }

    @Override // unnamed.Processor
    public final Object invoke(Object obj) {
        byte b = this.kind;
        MutableState mutableState = this.state;
        switch (b) {
            case 0:
                // Kinds 0, 1, 3 and 25 cast without a getClass call, so a null argument reaches
                // setValue.
                mutableState.setValue((String) obj);
                return Unit.INSTANCE;
            case 1:
                mutableState.setValue((String) obj);
                return Unit.INSTANCE;
            case 2:
                String str = (String) obj;
                // getClass throws NullPointerException on null. This kind, and every kind with the
                // same call, therefore rejects a null argument before the state is touched.
                str.getClass();
                mutableState.setValue(str);
                return Unit.INSTANCE;
            case 3:
                mutableState.setValue((SpatialTransform) obj);
                return Unit.INSTANCE;
            case 4:
                String str2 = (String) obj;
                str2.getClass();
                mutableState.setValue(str2);
                return Unit.INSTANCE;
            case 5:
                String str3 = (String) obj;
                str3.getClass();
                // Mask 61 is binary 111101: only bit 1 is clear, matching the one value passed,
                // str3 in the second slot, while the other slots carry null or 0. Kinds 6 and 8 do
                // the same.
                mutableState.setValue(ScheduleForm.copy$default((ScheduleForm) mutableState.getValue(), null, str3, 0, 0, null, null, 61));
                return Unit.INSTANCE;
            case 6:
                String str4 = (String) obj;
                str4.getClass();
                mutableState.setValue(ScheduleForm.copy$default((ScheduleForm) mutableState.getValue(), null, str4, 0, 0, null, null, 61));
                return Unit.INSTANCE;
            case 7:
                String str5 = (String) obj;
                str5.getClass();
                // Mask 47 is binary 101111, leaving only bit 4 clear for str5 in the fifth slot.
                mutableState.setValue(ScheduleForm.copy$default((ScheduleForm) mutableState.getValue(), null, null, 0, 0, str5, null, 47));
                return Unit.INSTANCE;
            case 8:
                String str6 = (String) obj;
                str6.getClass();
                mutableState.setValue(ScheduleForm.copy$default((ScheduleForm) mutableState.getValue(), null, str6, 0, 0, null, null, 61));
                return Unit.INSTANCE;
            case 9:
                Position position = (Position) obj;
                position.getClass();
                mutableState.setValue(position);
                return Unit.INSTANCE;
            case 10:
                String str7 = (String) obj;
                str7.getClass();
                mutableState.setValue(str7);
                return Unit.INSTANCE;
            case 11:
                String str8 = (String) obj;
                str8.getClass();
                // Mask 31 is binary 011111, leaving only bit 5 clear for str8 in the sixth slot.
                mutableState.setValue(ScheduleForm.copy$default((ScheduleForm) mutableState.getValue(), null, null, 0, 0, null, str8, 31));
                return Unit.INSTANCE;
            case 12:
                Float f = (Float) obj;
                f.getClass();
                // The state holds a Processor whose Number result is turned into a float and boxed
                // on return. For example, a result of 2 comes back as 2.0f.
                return ((Number) ((Processor) mutableState.getValue()).invoke(f)).floatValue();
            case 13:
                String str9 = (String) obj;
                str9.getClass();
                mutableState.setValue(str9);
                return Unit.INSTANCE;
            case 14:
                String str10 = (String) obj;
                str10.getClass();
                mutableState.setValue(str10);
                return Unit.INSTANCE;
            case 15:
                String str11 = (String) obj;
                str11.getClass();
                mutableState.setValue(str11);
                return Unit.INSTANCE;
            case 16:
                String str12 = (String) obj;
                str12.getClass();
                mutableState.setValue(str12);
                return Unit.INSTANCE;
            case 17:
                String str13 = (String) obj;
                str13.getClass();
                mutableState.setValue(str13);
                return Unit.INSTANCE;
            case 18:
                String str14 = (String) obj;
                str14.getClass();
                mutableState.setValue(str14);
                return Unit.INSTANCE;
            case 19:
                Boolean bool = (Boolean) obj;
                bool.getClass();
                mutableState.setValue(bool);
                return Unit.INSTANCE;
            case 20:
                String str15 = (String) obj;
                str15.getClass();
                mutableState.setValue(str15);
                return Unit.INSTANCE;
            case 21:
                Selection selection = (Selection) obj;
                selection.getClass();
                mutableState.setValue(selection);
                return Unit.INSTANCE;
            case 22:
                Flags flags = (Flags) obj;
                flags.getClass();
                mutableState.setValue(flags);
                return Unit.INSTANCE;
            case 23:
                ValueHolder valueHolder = (ValueHolder) obj;
                // The argument is only cast, so a non-ValueHolder throws ClassCastException; the
                // returned wrapper uses kind 15.
                return new StateWrapper(mutableState, (byte) 15);
            case 24:
                // The payload is passed to the Processor held in the state, and that call's result
                // is dropped.
                Payload payload = (Payload) obj;
                ((Processor) mutableState.getValue()).invoke(payload);
                return Unit.INSTANCE;
            case 25:
                mutableState.setValue((SpatialTransform) obj);
                return Unit.INSTANCE;
            case 26:
                String str16 = (String) obj;
                str16.getClass();
                mutableState.setValue(str16);
                return Unit.INSTANCE;
            case 27:
                VaultPolicyDraft vaultPolicyDraft = (VaultPolicyDraft) obj;
                vaultPolicyDraft.getClass();
                mutableState.setValue(vaultPolicyDraft);
                return Unit.INSTANCE;
            case 28:
                String str17 = (String) obj;
                str17.getClass();
                mutableState.setValue(str17);
                return Unit.INSTANCE;
            default:
                VaultPolicyDraft vaultPolicyDraft2 = (VaultPolicyDraft) obj;
                vaultPolicyDraft2.getClass();
                mutableState.setValue(vaultPolicyDraft2);
                return Unit.INSTANCE;
        }
    }
}
