/*
 * Connection status for the chat view: Loading until loaded, then Live or Reconnecting.
 */
package unnamed;

public enum ConnectionState2 {
    Loading,
    Live,
    Reconnecting
}
