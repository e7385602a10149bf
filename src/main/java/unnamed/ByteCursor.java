/*
 * Tracks a walk through a tree of byte nodes from a fixed root, keeping the current node, the last
 * code point and a count. reset returns to the root with state 1 and count 0.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteCursor {

    public final ByteNode root;
    public ByteNode current;
    public ByteNode matchedNode;

    public int lastCodepoint;
    public int count;
    public byte state = 1;

    public ByteCursor(ByteNode root) {
        this.root = root;
        this.current = root;
    }

    public final void reset() {
        this.state = 1;
        this.current = this.root;
        this.count = 0;
    }

    public final boolean isEmojiSequence() {
        ByteBlock metadata = this.current.data.getMetadata();
        // A zero offset means field 6 is absent; otherwise a nonzero byte at that field marks the
        // sequence as emoji.
        int offset = metadata.fieldOffset(6);
        // 0xFE0F is the emoji presentation variation selector
        return ((offset != 0) && (((ByteBuffer) metadata.buffer).get(offset + metadata.position) != 0)) || (this.lastCodepoint == 0xFE0F);
    }
}
