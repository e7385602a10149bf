/*
 * Composable body that emits a layout node and then runs a content lambda inside it. Two
 * near-identical branches are chosen by kind. Each branch works out dirty flags and skips when the
 * composer allows. Otherwise it creates or reuses a node from Entry.nodeFactory and writes policy,
 * locals, key hash and modifier to it. When testTag is empty, it also adds muted-color text using
 * text and style. The branches differ in group keys, in the eleventh text argument and the final
 * flag ints, and in where the inner group is closed.
 */
package unnamed;

public final class SkillLabelComposable implements Composable {
   public final byte kind;
   public final String testTag;
   public final String text;
   public final ObjectKey style;

   public SkillLabelComposable(String testTag, String text, ObjectKey style, byte kind) {
      this.kind = kind;
      this.testTag = testTag;
      this.text = text;
      this.style = style;
   }

   @Override
   public final Object call(Object content, Object composer, Object changed) {
      byte kind = this.kind;
      Unit result = Unit.INSTANCE;
      AnimationSpec nodeFactory = Entry.nodeFactory;
      Theme modifier = Theme.DEFAULT;
      // Flag value 2 is used when the composer reports the content as unchanged; 4 is used when it
      // has changed.
      int fallback = 2;
      String testTag = this.testTag;
      switch (kind) {
         case 0:
            {
               SuspendFunction2 content1 = (SuspendFunction2) content;
               Composer composer1 = (Composer) composer;
               int changed1 = (Integer) changed;
               content1.getClass();
               // When the caller's bits 1-2 are unset, they are filled from composer.changed. For
               // example, changed1=0 with changed content gives dirty=4. If either bit is already
               // set, changed1 is kept as is.
               int dirty = (changed1 & 6) == 0 ? changed1 | (composer1.changed(content1) ? 4 : fallback) : changed1;
               // Passes dirty & 1 and whether dirty & 19 differs from 18. For example, dirty=4
               // passes 0 and true.
               if (composer1.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
                  IconState policy = TextStylesKt.styleFor(JobKey.TOP_START, false);
                  int keyHash = Long.hashCode(composer1.compoundKeyHash);
                  PersistentHashMap locals = composer1.currentLocals();
                  ComposeNode node = ComposeDiffUtils.materialize(composer1, modifier);
                  UiNode.Companion.getClass();
                  composer1.startNode();
                  // A fresh node is created while inserting; otherwise the existing node is
                  // reused. The updates below apply in both cases.
                  if (composer1.inserting) {
                     composer1.createNode(nodeFactory);
                  } else {
                     composer1.useNode();
                  }

                  NodeWriter.update(JobKey.SET_POLICY, composer1, policy);
                  NodeWriter.update(JobKey.SET_LOCALS, composer1, locals);
                  Integer boxedHash = keyHash;
                  NodeWriter.update(JobKey.SET_KEY_HASH, composer1, boxedHash);
                  NodeWriter.applyKeyHash(composer1);
                  NodeWriter.update(JobKey.SET_MODIFIER, composer1, node);
                  // Text is drawn only when testTag is empty. A non-empty tag opens an empty group
                  // with a different key, so each case has its own group.
                  if (testTag.length() == 0) {
                     composer1.startGroup(-222022814);
                     long color = ((ColorPalette) composer1.consume(ColorLocals.LOCAL_PALETTE)).mutedText;
                     DialogBuilder.text(this.text, null, color, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0, this.style, composer1, 0, 24576, 114682);
                  } else {
                     composer1.startGroup(-221928636);
                  }

                  // Closes the inner group opened by either arm before the content runs inside the
                  // node.
                  composer1.endGroup(false);
                  // Content receives only bits 1-3 of dirty (dirty & 14).
                  content1.invoke(composer1, dirty & 14);
                  composer1.endGroup(true);
               } else {
                  // Nothing is emitted, and the composer moves past this group.
                  composer1.skipToGroupEnd();
               }

               return result;
            }
         // Same steps as case 0, with different group keys.
         default:
            {
               SuspendFunction2 content1 = (SuspendFunction2) content;
               Composer composer1 = (Composer) composer;
               int changed1 = (Integer) changed;
               content1.getClass();
               int dirty = (changed1 & 6) == 0 ? changed1 | (composer1.changed(content1) ? 4 : fallback) : changed1;
               if (composer1.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
                  IconState policy = TextStylesKt.styleFor(JobKey.TOP_START, false);
                  int keyHash = Long.hashCode(composer1.compoundKeyHash);
                  PersistentHashMap locals = composer1.currentLocals();
                  ComposeNode node = ComposeDiffUtils.materialize(composer1, modifier);
                  UiNode.Companion.getClass();
                  composer1.startNode();
                  if (composer1.inserting) {
                     composer1.createNode(nodeFactory);
                  } else {
                     composer1.useNode();
                  }

                  NodeWriter.update(JobKey.SET_POLICY, composer1, policy);
                  NodeWriter.update(JobKey.SET_LOCALS, composer1, locals);
                  Integer boxedHash = keyHash;
                  NodeWriter.update(JobKey.SET_KEY_HASH, composer1, boxedHash);
                  NodeWriter.applyKeyHash(composer1);
                  NodeWriter.update(JobKey.SET_MODIFIER, composer1, node);
                  if (testTag.length() == 0) {
                     composer1.startGroup(-1532130877);
                     long color = ((ColorPalette) composer1.consume(ColorLocals.LOCAL_PALETTE)).mutedText;
                     // Differs from case 0 in the eleventh argument (2 instead of 0) and in the
                     // last two flag ints.
                     DialogBuilder.text(this.text, null, color, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, this.style, composer1, 0, 24960, 110586);
                     // Each arm closes its own group here, where case 0 shares one endGroup(false)
                     // after the if.
                     composer1.endGroup(false);
                  } else {
                     composer1.startGroup(-1531974265);
                     composer1.endGroup(false);
                  }

                  content1.invoke(composer1, dirty & 14);
                  composer1.endGroup(true);
               } else {
                  composer1.skipToGroupEnd();
               }

               return result;
            }
      }
   }
}
