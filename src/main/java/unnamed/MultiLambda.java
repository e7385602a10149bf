/*
 * Packs ten unrelated two-argument callbacks into one class: the kind byte picks a branch, target
 * supplies that branch's captured object, and both arguments are cast to the types the branch
 * expects. Kind 0 renders content with a slot's selection, 1 orders two nodes by their boxes, 2
 * and 3 react to a set of changed objects, 4 finds the next matching character, 5 to 8 work under
 * a Composer, and any other kind aligns a size into an offset. The lock in 2 and the atomic
 * reference in 3 guard state held by their targets, not by this class.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.view.textclassifier.TextClassification;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/* Two-argument function whose behaviour is selected by kind. */
public final class MultiLambda implements SuspendFunction2 {
    /**
     * Values 0 to 8 have their own case, and any other value, including a negative one, runs the
     * Animator branch.
     */
    public final byte kind;
    /**
     * Its real type depends on kind, so a target that does not match its branch's cast fails with
     * ClassCastException when invoke runs.
     */
    public final Object target;

    public MultiLambda(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ContentSlot contentSlot = (ContentSlot) this.target;
                NotificationState notificationState = (NotificationState) obj;
                Context context = (Context) obj2;
                JsonPair selection = contentSlot.getSelection();
                // A null selection sends both the text and the offset to render as null.
                AnnotatedText annotatedText = selection != null ? (AnnotatedText) selection.first : null;
                Offset offset = selection != null ? (Offset) selection.second : null;
                ContentRenderer.render(notificationState, context, false, annotatedText, offset, contentSlot.handler, new TaggedLambda(contentSlot, context, (byte) 19));
                return Unit.INSTANCE;
            case 1:
                SpatialTransform spatialTransform = (SpatialTransform) this.target;
                Node node = (Node) obj;
                Node node2 = (Node) obj2;
                // A node with no transform keeps an all-zero origin and corner, so it counts as an
                // empty box at 0,0 below.
                SpatialTransform spatialTransform2 = node.getTransform();
                SpatialTransform spatialTransform3 = node2.getTransform();
                long originB = 0L;
                long originA;
                long cornerA;
                if (spatialTransform2 != null) {
                    // Positions are packed as two floats in one long, with x in the high 32 bits
                    // and y in the low 32 bits, and packedSize packs two ints the same way. The
                    // corner is origin plus size: origin (10.0, 20.0) with size (30, 40) gives
                    // corner (40.0, 60.0).
                    originA = spatialTransform.distanceBetween(spatialTransform2, 0L);
                    float right = Float.intBitsToFloat((int) (originA >> 32)) + (int) (spatialTransform2.packedSize() >> 32);
                    float bottom = Float.intBitsToFloat((int) (originA & 0xffffffffL)) + (int) (spatialTransform2.packedSize() & 0xffffffffL);
                    // Masking the low half keeps the sign bits of bottom from spilling into the
                    // high half when the two are ORed.
                    cornerA = (long) Float.floatToRawIntBits(right) << 32 | Float.floatToRawIntBits(bottom) & 0xffffffffL;
                } else {
                    originA = 0L;
                    cornerA = 0L;
                }
                long cornerB;
                if (spatialTransform3 != null) {
                    originB = spatialTransform.distanceBetween(spatialTransform3, 0L);
                    float right = Float.intBitsToFloat((int) (originB >> 32)) + (int) (spatialTransform3.packedSize() >> 32);
                    float bottom = Float.intBitsToFloat((int) (originB & 0xffffffffL)) + (int) (spatialTransform3.packedSize() & 0xffffffffL);
                    long rightBits = Float.floatToRawIntBits(right);
                    cornerB = Float.floatToRawIntBits(bottom) & 0xffffffffL | rightBits << 32;
                } else {
                    cornerB = 0L;
                }
                float leftA = Float.intBitsToFloat((int) (originA >> 32));
                float topA = Float.intBitsToFloat((int) (originA & 0xffffffffL));
                float rightA = Float.intBitsToFloat((int) (cornerA >> 32));
                float bottomA = Float.intBitsToFloat((int) (cornerA & 0xffffffffL));
                float leftB = Float.intBitsToFloat((int) (originB >> 32));
                float topB = Float.intBitsToFloat((int) (originB & 0xffffffffL));
                float rightB = Float.intBitsToFloat((int) (cornerB >> 32));
                float bottomB = Float.intBitsToFloat((int) (cornerB & 0xffffffffL));
                float heightA = bottomA - topA;
                float widthA = rightA - leftA;
                float heightB = bottomB - topB;
                float widthB = rightB - leftB;
                // Overlap is clamped at zero. Take A spanning x 0 to 20 and y 0 to 10, and B
                // spanning x 30 to 50 and y 2 to 12. The vertical overlap of 8 is at least half of
                // height 10, and the horizontal overlap of 0 is under half of both widths. So the
                // lefts 0 and 30 are compared, and the result is -1.
                float verticalOverlap = Math.max(0.0F, Math.min(bottomA, bottomB) - Math.max(topA, topB));
                float horizontalOverlap = Math.max(0.0F, Math.min(rightA, rightB) - Math.max(leftA, leftB));
                // Boxes sharing a row are ordered by x, all others by y.
                return (verticalOverlap >= heightA * 0.5F || verticalOverlap >= heightB * 0.5F)
                        && (horizontalOverlap < widthA * 0.5F && horizontalOverlap < widthB * 0.5F)
                        ? Float.valueOf(leftA).compareTo(Float.valueOf(leftB))
                        : Float.valueOf(topA).compareTo(Float.valueOf(topB));
            case 2:
                SetHolder setHolder = (SetHolder) this.target;
                Set set = (Set) obj;
                Snapshot snapshot = (Snapshot) obj2;
                Flow flow = null;
                // Choosing the collection and testing membership both happen under the holder's
                // lock, and the channel is offered to only after the lock is released.
                synchronized (setHolder.lock) {
                    HashTable hashTable = setHolder.observedSet;
                    if (hashTable == null) {
                        if (Lists.containsAny((Iterable) set, setHolder.observed)) {
                            flow = setHolder.channel;
                        }
                    } else {
                        // Eight one-byte metadata entries are packed into each long. Slot i of
                        // group g maps to elements[g * 8 + i], and a slot is read only when its
                        // byte is below 128.
                        Object[] elements = hashTable.elements;
                        long[] metadata = hashTable.metadata;
                        int lastIndex = metadata.length - 2;
                        if (lastIndex >= 0) {
                            int groupIndex = 0;
                            search:
                            while (true) {
                                long group = metadata[groupIndex];
                                // The constant has the top bit of every byte set. A group is
                                // skipped only when every byte has its top bit set and its lowest
                                // bit clear, and such a group has no byte below 128.
                                if ((((~group) << 7) & group & -9187201950435737472L) != -9187201950435737472L) {
                                    // This is 8 while groupIndex is below lastIndex and 7 when the
                                    // two are equal. For example, with lastIndex 3, groups 0 to 2
                                    // scan 8 slots and group 3 scans 7.
                                    int slotCount = 8 - ((~(groupIndex - lastIndex)) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        if ((group & 255) < 128 && set.contains(elements[(groupIndex << 3) + slot])) {
                                            flow = setHolder.channel;
                                            break search;
                                        }
                                        group >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (groupIndex == lastIndex) {
                                    break;
                                }
                                groupIndex++;
                            }
                        }
                    }
                }
                if (flow != null) {
                    flow.offer(Unit.INSTANCE);
                }
                return Unit.INSTANCE;
            case 3:
                Subscription subscription = (Subscription) this.target;
                Set set2 = (Set) obj;
                Snapshot snapshot2 = (Snapshot) obj2;
                AtomicReference atomicReference = subscription.pending;
                retry:
                while (true) {
                    // pending holds null, one Set or a List of sets, and each change adds to it
                    // without a lock. null becomes the new set S1, then S2 turns it into [S1, S2],
                    // and S3 turns that into [S1, S2, S3].
                    Object current = atomicReference.get();
                    Collection updated;
                    if (current == null) {
                        updated = (Collection) set2;
                    } else if (current instanceof Set) {
                        updated = ArrayUtils.listOf(new Set[]{(Set) current, set2});
                    } else {
                        // Any other stored type is reported and RuntimeChecks.fail is called, and
                        // if that returns, invoke yields null instead of Unit.
                        if (!(current instanceof List)) {
                            Logger.reportError("Unexpected notification");
                            RuntimeChecks.fail();
                            return null;
                        }
                        updated = Lists.plus((Collection) current, ArrayUtils.listOfSingle(set2));
                    }
                    // A failed compareAndSet is retried with the same value while the reference
                    // still holds current. Once another thread has changed the reference, the
                    // value is rebuilt from its new contents.
                    while (!atomicReference.compareAndSet(current, updated)) {
                        if (atomicReference.get() != current) {
                            continue retry;
                        }
                    }
                    // The post happens only after the set is stored, so the posted action finds
                    // the new entry already in pending. With no observers, the entry stays in
                    // pending.
                    if (subscription.hasObservers()) {
                        subscription.dispatcher.post(new ActionLambda(subscription, (byte) 23));
                    }
                    return Unit.INSTANCE;
                }
            case 4:
                char[] chars = (char[]) this.target;
                CharSequence charSequence = (CharSequence) obj;
                int startIndex = (Integer) obj2;
                charSequence.getClass();
                int index = StringUtils.indexOfAny(charSequence, chars, startIndex, false);
                JsonPair match = null;
                // A hit yields a pair of the index and length 1. For chars {',', ';'}, text "a,b"
                // and start 0 the pair is (1, 1), and no hit yields null.
                if (index >= 0) {
                    match = new JsonPair(Integer.valueOf(index), Integer.valueOf(1));
                }
                return match;
            case 5:
                TextClassification textClassification = (TextClassification) this.target;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                composer.startReplaceGroup(950061013);
                // String.valueOf turns a null label into the text "null" rather than failing.
                String string = String.valueOf(textClassification.getLabel());
                composer.end(false);
                return string;
            case 6:
                RemoteAction action = (RemoteAction) this.target;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                composer2.startReplaceGroup(-1376593684);
                String string2 = action.getTitle().toString();
                composer2.end(false);
                return string2;
            case 7:
                ActionContent actionContent = (ActionContent) this.target;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                actionContent.invoke(ResultWrapper.changedFlags(1), composer3);
                return Unit.INSTANCE;
            case 8:
                Item item = (Item) this.target;
                Composer composer4 = (Composer) obj;
                int changed = (Integer) obj2;
                // shouldExecute gets the lowest bit of changed and whether its two low bits differ
                // from 2; for changed 2 these are 0 and false.
                if (composer4.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The title puts item.name between curly quotes, so an item named Notes gives
                    // Delete “Notes”?.
                    DialogBuilder.show(RateView.concat("Delete \u201c", item.name, "\u201d?"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Animator animator = (Animator) this.target;
                Flags flags = (Flags) obj;
                LayoutDirection layoutDirection = (LayoutDirection) obj2;
                long value = animator.align(0L, flags.packedSize, layoutDirection);
                return new Offset2(value);
        }
    }

    /**
     * Fixes kind at 7 so invoke runs the ActionContent branch, and the int argument is ignored.
     */
    public MultiLambda(ActionContent actionContent, int unused) {
        this.kind = 7;
        this.target = actionContent;
    }
}
