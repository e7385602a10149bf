/*
 * A Producer that writes its fixed string into a state flag on every call to getValue2 and returns
 * Unit.
 */
package unnamed;

public final class StringSetter implements Producer {
    public final byte variant;
    public final String value;
    public final MutableStateFlag state;

    public StringSetter(String nonce, MutableStateFlag stateFlag, byte variant) {
        this.variant = variant;
        this.value = nonce;
        this.state = stateFlag;
    }

    @Override
    public final Object getValue2() {
        Unit unit;
        byte variant = this.variant;
        unit = Unit.INSTANCE;
        MutableStateFlag stateFlag = this.state;
        String str = this.value;
        // Every branch, including the default, performs the same write, so the variant does not
        // change the outcome.
        switch (variant) {
            case 0:
                stateFlag.setValue(str);
                return unit;
            case 1:
                stateFlag.setValue(str);
                return unit;
            case 2:
                stateFlag.setValue(str);
                return unit;
            case 3:
                stateFlag.setValue(str);
                return unit;
            case 4:
                stateFlag.setValue(str);
                return unit;
            default:
                stateFlag.setValue(str);
                return unit;
        }
    }
}
