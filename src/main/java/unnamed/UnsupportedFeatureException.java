/*
 * Android exception type with no members of its own, told apart only by its type.
 */
package unnamed;

import android.util.AndroidException;

public final class UnsupportedFeatureException extends AndroidException {
}
