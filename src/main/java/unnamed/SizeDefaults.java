package unnamed;

/**
 * Exposes ContextAccess.DEFAULT_SIZE as a constant under this class.
 */
public abstract class SizeDefaults {
	public static final float DEFAULT_SIZE = ContextAccess.DEFAULT_SIZE;
}
