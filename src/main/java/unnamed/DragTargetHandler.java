/*
 * Visitor for a node traversal that looks for the drop target under the current drag position. A
 * node matches only if the drag-and-drop manager lists it as interested and its bounds contain the
 * position taken from target. The first match is stored in result.element and stops the walk.
 */
package unnamed;

public final class DragTargetHandler implements Function1 {

    public final Distributor result;

    public final DropTargetNode view;

    public final Prefs target;

    public DragTargetHandler(Distributor distributor, DropTargetNode view, Prefs prefs) {
        this.result = distributor;
        this.view = view;
        this.target = prefs;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each visited node is cast to DropTargetNode, so the traversal must only visit such
        // nodes.
        PrefetchStateHolder node = (PrefetchStateHolder)obj;
        DropTargetNode candidate = (DropTargetNode)node;
        if (((DragDropManager) AppUtils.requireOwner(this.view).getDragAndDropManager()).interestedNodes.contains(candidate)
                && AppUtils.containsPosition(candidate, ComposeDiffUtils.positionOf(this.target))) {
            this.result.element = node;
            return TraversalAction.CancelTraversal;
        }
        return TraversalAction.ContinueTraversal;
    }
}
