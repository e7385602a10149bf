/*
 * Five pointer button modes, ordered from NONE through ANY.
 */
package unnamed;

public enum PointerButtonMode {

    NONE,
    X10,
    NORMAL,
    BUTTON,
    ANY
}
