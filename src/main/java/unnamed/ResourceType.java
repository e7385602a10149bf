/*
 * Two resource kinds, Tool and Vault.
 */
package unnamed;

public enum ResourceType {
    Tool,
    Vault
}
