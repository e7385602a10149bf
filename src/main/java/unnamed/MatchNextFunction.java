/*
 * A function reference object whose invoke casts its argument to RegexMatch and returns that
 * match's next(). NEXT is the shared instance, with arity 1.
 */
package unnamed;

public final class MatchNextFunction extends FunctionRef implements Processor {
   public static final MatchNextFunction NEXT = new MatchNextFunction(1, RegexMatch.class, "next", "next()Lkotlin/text/MatchResult;", 0);

   @Override
   public final Object invoke(Object match) {
      return ((RegexMatch)match).next();
   }

   public MatchNextFunction(int arity, Class owner, String name, String signature, int callableModuleIndex) {
      super(arity, owner, name, signature, callableModuleIndex);
   }
}
