package unnamed;

/**
 * Writes child positions into outPositions from the given sizes, with spacing defaulting to zero.
 */
public interface SpacingPlacer {
	void placeChildren(Density2 density, int totalSize, int[] sizes, int[] outPositions);

	default float getSpacing() {
		return 0.0f;
	}
}
