package unnamed;

/**
 * Turns one resolve request into a resolution, and implementations decide how.
 */
public interface Resolver {
	Resolution resolve(ResolveRequest request);
}
