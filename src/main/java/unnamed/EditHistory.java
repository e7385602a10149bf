/*
 * Keeps a linked stack of text field values, with the newest on top. It pushes a new node only
 * when the text itself changes. A value with the same text but otherwise different replaces the
 * top value in place. Each push clears pending and adds the text length to totalLength. Once that
 * total passes 100000, one node is cut from the far end of the chain.
 */
package unnamed;

public final class EditHistory {
   public ConverterHolder top;
   public ConverterHolder pending;
   public int totalLength;
   public Long timestamp;
   public boolean dirty;

   public final void addEntry(TextFieldValue entry) {
      // Cleared on every call, even when the entry is ignored.
      this.dirty = false;
      ConverterHolder node = this.top;
      // An entry equal to the current top value is ignored.
      if (!ColorUtils.areEqual(entry, node != null ? (TextFieldValue)node.value : null)) {
         String text = entry.text.content;
         String previousText;
         node = this.top;
         TextFieldValue previous;
         if (node != null && (previous = (TextFieldValue)node.value) != null) {
            previousText = previous.text.content;
         } else {
            previousText = null;
         }

         // Same text as the top but an unequal value: the top node is overwritten instead of
         // pushed, so no extra history node is made.
         if (ColorUtils.areEqual(text, previousText)) {
            node = this.top;
            if (node != null) {
               node.value = entry;
            }
         } else {
            // The new node links to the old top, so older entries sit further down the chain.
            this.top = new ConverterHolder(this.top, entry, (byte)4);
            this.pending = null;
            int length = this.totalLength;
            this.totalLength = entry.text.content.length() + length;
            if (this.totalLength > 100000) {
               // once the stored text is too large, the last node of the chain is cut off
               node = this.top;
               // A chain of one node is never cut.
               if ((node != null ? (ConverterHolder)node.next : null) != null) {
                  ConverterHolder holder = node;

                  // The loop stops at the second-to-last node. For A->B->C, holder ends at B
                  // because C has no next. B.next is then cleared, which drops C, and only one
                  // node goes per push.
                  while(true) {
                     node = null;
                     if (holder != null) {
                        node = (ConverterHolder)holder.next;
                     }

                     if (node == null || (ConverterHolder)node.next == null) {
                        break;
                     }

                     holder = (ConverterHolder)holder.next;
                  }

                  if (holder != null) {
                     holder.next = null;
                  }
               }
            }

         }
      }
   }
}
