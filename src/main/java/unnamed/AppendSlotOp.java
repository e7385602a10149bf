/*
 * Inserts one object as a new slot just after the existing slots of an anchored group. The
 * writer's slot cursor is moved to the insertion point while insertSlots runs, and is then
 * restored.
 */
package unnamed;

public final class AppendSlotOp extends NodeOperation {
   public static final AppendSlotOp INSTANCE = new AppendSlotOp(0, 2, 1);

   @Override
   public final void apply(OperationArgs args, NodeApplier applier, SlotTableWriter writer, RememberTracker tracker, ErrorContext errorContext) {
      SlotAnchor anchor = (SlotAnchor) args.getObject(0);
      Object slot = args.getObject(1);
      if (slot instanceof RememberedObserver) {
         RememberedObserver observer = (RememberedObserver) slot;
         tracker.forgetting.recordForget(observer);
         tracker.abandoning.add(observer);
      }

      if (writer.inserting != 0) {
         Logger.log("Can only append a slot if not current inserting");
      }

      int previousSlot = writer.currentSlot;
      int previousSlotEnd = writer.currentSlotEnd;
      int anchorIndex = writer.indexOf(anchor);
      // The data index of the group after the anchor marks where the anchor group's slots end.
      int slotIndex = writer.dataIndex(writer.groups, writer.groupIndexToAddress(anchorIndex + 1));
      writer.currentSlot = slotIndex;
      writer.currentSlotEnd = slotIndex;
      writer.insertSlots(1, anchorIndex);
      // Insertion shifts later slots right by one. For example, a saved cursor at 5 with slotIndex
      // 3 moves to 6, while a cursor at 2 stays where it is.
      if (previousSlot >= slotIndex) {
         previousSlot++;
         previousSlotEnd++;
      }

      writer.slots[slotIndex] = slot;
      writer.currentSlot = previousSlot;
      writer.currentSlotEnd = previousSlotEnd;
   }

   public AppendSlotOp(int intArgs, int objectArgs, int flags) {
      super(intArgs, objectArgs, flags);
   }
}
