/*
 * Sends the byte sequence for a Backspace key press to the editor callback, with the Ctrl and Alt
 * flags given at construction, and returns the unit value.
 */
package unnamed;

public final class BackspaceAction implements Invokable {
   public final Callback editor;
   public final boolean withCtrl;
   public final boolean withAlt;

   public BackspaceAction(Callback editor, boolean withCtrl, boolean withAlt) {
      this.editor = editor;
      this.withCtrl = withCtrl;
      this.withAlt = withAlt;
   }

   @Override
   public final Object invoke() {
      byte[] bytes = KeyInput.keyBytes(SpecialKey.BACKSPACE, this.withCtrl, this.withAlt, false, 24);
      this.editor.invoke(bytes);
      return UnitValue.INSTANCE;
   }
}
