/*
 * Visitor for nodes of kind 16 that walks Element2 trees looking for a TraversableNode.
 * visitLocalDescendants and matches share the same depth-first walk. Nodes with bit 16 in kindMask
 * are expanded through DelegatingNode delegate chains: a single matching delegate is followed
 * directly, and several are parked on a lazily created stack of capacity 16. The first method
 * reports a hit through claimsHit and moves the cursor; the second tests isTarget.
 */
package unnamed;

public final class LocalNodeVisitor implements LocalNodeVisitorContract {
    @Override
    public final int getNodeKind() { return 16; }

    @Override
    public final boolean shouldVisit(Entry entry) { return true; }

    @Override
    public final void dispatch(Entry entry, long flags, LocalCursor cursor, int sequence, boolean flag) {
        // Forwards the call to the entry unchanged.
        entry.visit(flags, cursor, sequence, flag);
    }

    @Override
    public final boolean visitLocalDescendants(LocalCursor cursor, Entry entry) {
        // Searches from the entry's tree root for a node of kind 16. Nothing is walked unless such
        // a node is found and attached.
        NodeTree root = entry.tree.root;
        root.getClass();
        Element2 node = root.findNode(NodeKinds.mask(16));
        if (node != null && node.isAttached) {
            if (!node.head.isAttached) {
                Preconditions.check("visitLocalDescendants called on an unattached node");
            }
            Element2 head = node.head;
            // A clear bit 16 in the head's aggregateMask skips the whole chain.
            if ((head.aggregateMask & 16) != 0) {
                // Each node in the head's next chain that carries bit 16 starts its own walk.
                for (; head != null; head = head.next) {
                    if ((head.kindMask & 16) != 0) {
                        Element2 current = head;
                        ObjectArrayList stack = null;
                        while (current != null) {
                            if (current instanceof TraversableNode) {
                                if (((TraversableNode) current).claimsHit()) {
                                    // On a hit, the cursor index points at the last entry of its
                                    // stack.
                                    cursor.index = cursor.stack.size - 1;
                                    return true;
                                }
                            } else if ((current.kindMask & 16) != 0 && current instanceof DelegatingNode) {
                                Element2 child = ((DelegatingNode) current).delegate;
                                int count = 0;
                                for (; child != null; child = child.next) {
                                    if ((child.kindMask & 16) != 0) {
                                        // With delegates A (bit 16), B (no bit) and C (bit 16), A
                                        // becomes current, then C moves both A and C onto the
                                        // stack and clears current. With A alone, the walk
                                        // continues straight into A without allocating a stack.
                                        if (++count == 1) {
                                            current = child;
                                        } else {
                                            if (stack == null) {
                                                stack = new ObjectArrayList(new Element2[16]);
                                            }
                                            if (current != null) {
                                                stack.add(current);
                                                current = null;
                                            }
                                            stack.add(child);
                                        }
                                    }
                                }
                                // Exactly one matching delegate, so the walk descends into it
                                // without touching the stack.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // A node that is not a DelegatingNode, or one with zero or several
                            // matching delegates, resumes from AppUtils.getLastItemOrNull on the
                            // pending stack.
                            current = AppUtils.getLastItemOrNull(stack);
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final boolean matches(Element2 node) {
        Element2 current = node;
        ObjectArrayList stack = null;
        while (true) {
            // Returns false once no node is left to visit.
            if (current == null) return false;
            if (current instanceof TraversableNode) {
                if (((TraversableNode) current).isTarget()) return true;
            } else if ((current.kindMask & 16) != 0 && current instanceof DelegatingNode) {
                Element2 child = ((DelegatingNode) current).delegate;
                Element2 next = null;
                int count = 0;
                while (child != null) {
                    if ((child.kindMask & 16) != 0) {
                        count++;
                        if (count == 1) {
                            next = child;
                        } else {
                            if (stack == null) {
                                stack = new ObjectArrayList(new Element2[16]);
                            }
                            if (next != null) {
                                stack.add(next);
                                next = null;
                            }
                            stack.add(child);
                        }
                    }
                    child = child.next;
                }
                // Same single-child shortcut as in visitLocalDescendants, where next holds the
                // lone matching delegate.
                if (count == 1) {
                    current = next;
                    continue;
                }
            }
            current = AppUtils.getLastItemOrNull(stack);
        }
    }
}
