/*
 * Lists four connection phases: idle, connecting, live and reconnecting.
 */
package unnamed;

public enum ConnectionState {
   Idle,
   Connecting,
   Live,
   Reconnecting;
}
