/*
 * Visits nodes during a drag-and-drop traversal and clears the shared session's allowed flag when
 * a node or event rules the drop out. The kind chosen at construction picks the visit: preparing
 * active drag targets, cancelling on any active detachable node, or rejecting events that carry
 * text.
 */
package unnamed;

public final class DragAndDropTraversalFilter implements Processor {
	public final byte kind;
	public final DragSession session;

	public DragAndDropTraversalFilter(DragSession session, byte kind) {
		this.kind = kind;
		this.session = session;
	}

	/**
	 * event and dragNode are not kept, and this form always builds the kind 0 visitor.
	 */
	public DragAndDropTraversalFilter(DragEventWrapper event, DragNode dragNode, DragSession session) {
		this.kind = 0;
		this.session = session;
	}

	@Override
	public Object invoke(Object node) {
		DragSession session = this.session;

		switch (this.kind) {
			case 0: {
				DragNode dragNode = (DragNode) node;
				if (dragNode.active) {
					if (dragNode.selfReference != null) {
						Preconditions.check("DragAndDropTarget self reference must be null at" +
								" the start of a drag and drop session");
					}
					dragNode.selfReference = null;
					session.allowed = session.allowed;
					return TraversalResult.ContinueTraversal;
				} else {
					return TraversalResult.SkipSubtreeAndContinueTraversal;
				}
			}

			case 1: {
				if (((DetachableNode) node).active) {
					session.allowed = false;
					return TraversalResult.CancelTraversal;
				}
				return TraversalResult.ContinueTraversal;
			}

			default: {
				// An empty text payload leaves allowed as it was, while any text clears it.
				int length = ((DragEvent)node).data.payload.text.value.length();
				if (length <= 0) {
					return Unit.INSTANCE;
				} else {
					session.allowed = false;
					return Unit.INSTANCE;
				}
			}
		}
	}
}
