/*
 * Composable body that reads the object key from the local host and hands it to
 * SectionAnimator.provide. Along with the key it passes the stored duration and a section lambda
 * built from the stored shape and content. When the composer declines to run, it skips to the end
 * of the group instead.
 */
package unnamed;

public final class AnimatedSectionContent implements SuspendFunction2 {
    public final long durationMillis;
    public final Shape shape;
    public final Composable content;

    public AnimatedSectionContent(long durationMillis, Shape shape, Composable content) {
        this.durationMillis = durationMillis;
        this.shape = shape;
        this.content = content;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Bit 0 and whether the low two bits differ from 2 decide whether the body runs. For
        // example, a changed value of 6 gives 6 & 3 = 2 and passes false, so the composer may
        // skip.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            ObjectKey objectKey = ((LocalHost) composer.consume(LocalKeys.localHost)).objectKey;
            ComposableLambda lambda = FailureChecks.composableLambda(417635459, new SectionLambda(this.shape, this.content, (byte) 1), composer);
            SectionAnimator.provide(this.durationMillis, objectKey, lambda, composer, 384);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
