/*
 * Holds one shared AgentUtils instance built from the byte 29.
 */
package unnamed;

public final class Defaults3 {
    public static final AgentUtils defaultValue = new AgentUtils((byte) 29);
}
