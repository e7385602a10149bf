/*
 * Shared singleton operation whose apply step casts object argument 0 to dt0 and calls j with
 * object argument 1.
 */
package unnamed;

public final class es1 extends ct1 {
   public static final es1 c = new es1(0, 2, 1);

   @Override
   public final void a(d00 args, vf applier, vi2 writer, c52 manager, dt1 context) {
      ((dt0)args.d(0)).j((b50)args.d(1));
   }

   public es1(int intCount, int objectCount, int kind) {
      super(intCount, objectCount, kind);
   }
}
