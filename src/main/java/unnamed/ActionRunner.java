/*
 * Runs one action against an AutofillAttributes owner each time getValue2 is called. The type byte
 * fixed at construction picks the action, so one class serves as several distinct no-argument
 * callbacks.
 */
package unnamed;

public final class ActionRunner implements ValueProvider2 {
   public final byte type;
   public final AutofillAttributes owner;

   public ActionRunner(AutofillAttributes owner, byte type) {
      this.type = type;
      this.owner = owner;
   }

   @Override
   public final Object getValue2() {
      byte idx = this.type;
      // Types 0 and 4 request autofill and return UnitValue. Types 1, 2, 3 and 5 update viewState,
      // type 6 drops the layout id from the session registry, and these and the default return
      // Boolean.TRUE.
      switch (idx) {
         case 0:
            AppUtils.requestAutofillForNode(this.owner);
            return UnitValue.INSTANCE;
         case 1:
            this.owner.viewState.setVisible(true);
            break;
         case 2:
            this.owner.viewState.setLoading(true);
            break;
         case 3:
            this.owner.viewState.reset();
            break;
         case 4:
            AppUtils.requestAutofillForNode(this.owner);
            return UnitValue.INSTANCE;
         case 5:
            this.owner.viewState.commit();
            break;
         case 6:
            this.owner.sessionInfo.callback.model.registry.remove(this.owner.layoutState.id);
            break;
         default:
            // The default case toggles: with the session not visible it requests focus, otherwise
            // it dismisses the active view, which must be a DismissibleView when present.
            StateHolder2 sessionInfo = this.owner.sessionInfo;
            FocusHelper focusHelper = this.owner.focusHelper;
            if (!sessionInfo.isVisible()) {
               FocusHelper.requestFocus(focusHelper);
            } else {
               ViewHandle activeView = sessionInfo.activeView;
               if (activeView != null) {
                  ((DismissibleView) activeView).dismiss();
               }
            }
            break;
      }

      return Boolean.TRUE;
   }
}
