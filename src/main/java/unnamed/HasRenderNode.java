/*
 * Implemented by types that can return their RenderLayer on request.
 */
package unnamed;

public interface HasRenderNode {
    public RenderLayer renderNode();
}
