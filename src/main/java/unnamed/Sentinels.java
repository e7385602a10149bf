/*
 * EMPTY is a shared Codec instance, compared by identity as an empty-slot marker.
 */
package unnamed;

public final class Sentinels {
   public static final Codec EMPTY = new Codec((byte)12);
}
