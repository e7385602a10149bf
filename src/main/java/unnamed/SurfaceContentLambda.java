/*
 * One four-argument composable lambda class serving fifteen screen bodies chosen by the variant
 * byte. Each call casts its arguments to a LayoutScope, an Observer, a Composer and an Integer,
 * checks they are non-null, and wraps a content object in a composableLambda that is passed to
 * ConnectionScreens.CenteredColumn with the same composer. Most variants build SurfaceContent or
 * BotActionEffect from the shared scope and the content field cast to ContentCallback; two read
 * string arguments from the Observer's bundle for BrowserSelectorContent, and the default treats
 * content as a Processor. Every path returns Unit.INSTANCE.
 */
package unnamed;

import android.os.BaseBundle;

public final class SurfaceContentLambda implements ComposeLambda4 {
    /**
     * Selects the branch of invoke; values 0 through 13 have their own cases and any other value
     * falls to the Processor branch.
     */
    public final byte variant;
    /**
     * Shared scope handed to the content object built in every branch.
     */
    public final ContentScope scope;
    /**
     * Typed loosely as SlotSpacing and cast per branch, so the object passed in must match the
     * variant: a ContentCallback for 0 through 13, a Processor otherwise, or invoke throws
     * ClassCastException.
     */
    public final SlotSpacing content;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The numbered cases differ only in the content object they build and the constant passed
        // to composableLambda; argument handling is the same in each.
        switch (this.variant) {
            case 0:
                ContentCallback callback = (ContentCallback) this.content;
                LayoutScope layoutScope = (LayoutScope) obj;
                Observer observer = (Observer) obj2;
                Composer composer = (Composer) obj3;
                ((Integer) obj4).getClass();
                // The getClass calls force a NullPointerException on a null argument, and the
                // Integer cast also rejects a non-Integer fourth argument.
                layoutScope.getClass();
                observer.getClass();
                // Variant 0 renders SurfaceContent tag 0; in every later branch the inner tag byte
                // differs from the variant number, so match branches by the constructor argument.
                ConnectionScreens.CenteredColumn(FailureChecks.composableLambda(-403137023, new SurfaceContent(this.scope, callback, (byte) 0), composer), composer, 6);
                return Unit.INSTANCE;
            case 1:
                ContentCallback callback2 = (ContentCallback) this.content;
                LayoutScope layoutScope2 = (LayoutScope) obj;
                Observer observer2 = (Observer) obj2;
                Composer composer2 = (Composer) obj3;
                ((Integer) obj4).getClass();
                layoutScope2.getClass();
                observer2.getClass();
                // Variant 1 uses SurfaceContent tag 8.
                ConnectionScreens.CenteredColumn(FailureChecks.composableLambda(184259695, new SurfaceContent(this.scope, callback2, (byte) 8), composer2), composer2, 6);
                return Unit.INSTANCE;
            case 2:
                ContentCallback callback3 = (ContentCallback) this.content;
                LayoutScope layoutScope3 = (LayoutScope) obj;
                Observer observer3 = (Observer) obj2;
                Composer composer3 = (Composer) obj3;
                ((Integer) obj4).getClass();
                layoutScope3.getClass();
                observer3.getClass();
                // BotActionEffect also receives the Observer, unlike SurfaceContent; variant 2
                // uses tag 1.
                ConnectionScreens.CenteredColumn(FailureChecks.composableLambda(-278924599, new BotActionEffect(this.scope, observer3, callback3, (byte) 1), composer3), composer3, 6);
                return Unit.INSTANCE;
            case 3:
                ContentCallback callback4 = (ContentCallback) this.content;
                LayoutScope layoutScope4 = (LayoutScope) obj;
                Observer observer4 = (Observer) obj2;
                Composer composer4 = (Composer) obj3;
                ((Integer) obj4).getClass();
                layoutScope4.getClass();
                observer4.getClass();
                // Reads "surface" from the Observer's arguments; a missing bundle and a missing
                // key both end up as an empty string.
                BaseBundle bundle = observer4.getArguments();
                String surface;
                if (bundle != null) {
                    surface = bundle.getString("surface");
                } else {
                    surface = null;
                }
                if (surface == null) {
                    surface = "";
                }
                String botId = null;
                // The bundle is fetched again for "botId"; an absent value becomes an empty string
                // before being passed on.
                BaseBundle bundle2 = observer4.getArguments();
                if (bundle2 != null) {
                    botId = bundle2.getString("botId");
                }
                // Variant 3 passes the surface and bot id strings to BrowserSelectorContent tag 0.
                ConnectionScreens.CenteredColumn(FailureChecks.composableLambda(808664140, new BrowserSelectorContent(this.scope, surface, botId != null ? botId : "", callback4, (byte) 0), composer4), composer4, 6);
                return Unit.INSTANCE;
            case 4:
                ContentCallback callback5 = (ContentCallback) this.content;
                LayoutScope layoutScope5 = (LayoutScope) obj;
                Observer observer5 = (Observer) obj2;
                Composer composer5 = (Composer) obj3;
                ((Integer) obj4).getClass();
                layoutScope5.getClass();
                observer5.getClass();
                // Same surface lookup as variant 3, with an empty string when absent.
                BaseBundle bundle3 = observer5.getArguments();
                String surface2;
                if (bundle3 != null) {
                    surface2 = bundle3.getString("surface");
                } else {
                    surface2 = null;
                }
                if (surface2 == null) {
                    surface2 = "";
                }
                String profile = null;
                BaseBundle bundle4 = observer5.getArguments();
                if (bundle4 != null) {
                    profile = bundle4.getString("profile");
                }
                // Variant 4 passes the "profile" argument instead of "botId" and uses
                // BrowserSelectorContent tag 1.
                ConnectionScreens.CenteredColumn(FailureChecks.composableLambda(102067534, new BrowserSelectorContent(this.scope, surface2, profile != null ? profile : "", callback5, (byte) 1), composer5), composer5, 6);
                return Unit.INSTANCE;
            case 5:
                ContentCallback callback6 = (ContentCallback) this.content;
                LayoutScope layoutScope6 = (LayoutScope) obj;
                Observer observer6 = (Observer) obj2;
                Composer composer6 = (Composer) obj3;
                ((Integer) obj4).getClass();
                layoutScope6.getClass();
                observer6.getClass();
                // Variant 5 uses SurfaceContent tag 2.
                ConnectionScreens.CenteredColumn(FailureChecks.composableLambda(1896252879, new SurfaceContent(this.scope, callback6, (byte) 2), composer6), composer6, 6);
                return Unit.INSTANCE;
            case 6:
                ContentCallback callback7 = (ContentCallback) this.content;
                LayoutScope layoutScope7 = (LayoutScope) obj;
                Observer observer7 = (Observer) obj2;
                Composer composer7 = (Composer) obj3;
                ((Integer) obj4).getClass();
                layoutScope7.getClass();
                observer7.getClass();
                // Variant 6 uses SurfaceContent tag 5.
                ConnectionScreens.CenteredColumn(FailureChecks.composableLambda(-604529072, new SurfaceContent(this.scope, callback7, (byte) 5), composer7), composer7, 6);
                return Unit.INSTANCE;
            case 7:
                ContentCallback callback8 = (ContentCallback) this.content;
                LayoutScope layoutScope8 = (LayoutScope) obj;
                Observer observer8 = (Observer) obj2;
                Composer composer8 = (Composer) obj3;
                ((Integer) obj4).getClass();
                layoutScope8.getClass();
                observer8.getClass();
                // Variant 7 uses SurfaceContent tag 4.
                ConnectionScreens.CenteredColumn(FailureChecks.composableLambda(1189656273, new SurfaceContent(this.scope, callback8, (byte) 4), composer8), composer8, 6);
                return Unit.INSTANCE;
            case 8:
                ContentCallback callback9 = (ContentCallback) this.content;
                LayoutScope layoutScope9 = (LayoutScope) obj;
                Observer observer9 = (Observer) obj2;
                Composer composer9 = (Composer) obj3;
                ((Integer) obj4).getClass();
                layoutScope9.getClass();
                observer9.getClass();
                // Variant 8 uses BotActionEffect tag 3, again with the Observer.
                ConnectionScreens.CenteredColumn(FailureChecks.composableLambda(329916932, new BotActionEffect(this.scope, observer9, callback9, (byte) 3), composer9), composer9, 6);
                return Unit.INSTANCE;
            case 9:
                ContentCallback callback10 = (ContentCallback) this.content;
                LayoutScope layoutScope10 = (LayoutScope) obj;
                Observer observer10 = (Observer) obj2;
                Composer composer10 = (Composer) obj3;
                ((Integer) obj4).getClass();
                layoutScope10.getClass();
                observer10.getClass();
                // Variant 9 uses BotActionEffect tag 2.
                ConnectionScreens.CenteredColumn(FailureChecks.composableLambda(1452196131, new BotActionEffect(this.scope, observer10, callback10, (byte) 2), composer10), composer10, 6);
                return Unit.INSTANCE;
            case 10:
                ContentCallback callback11 = (ContentCallback) this.content;
                LayoutScope layoutScope11 = (LayoutScope) obj;
                Observer observer11 = (Observer) obj2;
                Composer composer11 = (Composer) obj3;
                ((Integer) obj4).getClass();
                layoutScope11.getClass();
                observer11.getClass();
                // Variant 10 uses SurfaceContent tag 3.
                ConnectionScreens.CenteredColumn(FailureChecks.composableLambda(1449957458, new SurfaceContent(this.scope, callback11, (byte) 3), composer11), composer11, 6);
                return Unit.INSTANCE;
            case 11:
                ContentCallback callback12 = (ContentCallback) this.content;
                LayoutScope layoutScope12 = (LayoutScope) obj;
                Observer observer12 = (Observer) obj2;
                Composer composer12 = (Composer) obj3;
                ((Integer) obj4).getClass();
                layoutScope12.getClass();
                observer12.getClass();
                // Variant 11 uses SurfaceContent tag 7.
                ConnectionScreens.CenteredColumn(FailureChecks.composableLambda(-1990917783, new SurfaceContent(this.scope, callback12, (byte) 7), composer12), composer12, 6);
                return Unit.INSTANCE;
            case 12:
                ContentCallback callback13 = (ContentCallback) this.content;
                LayoutScope layoutScope13 = (LayoutScope) obj;
                Observer observer13 = (Observer) obj2;
                Composer composer13 = (Composer) obj3;
                ((Integer) obj4).getClass();
                layoutScope13.getClass();
                observer13.getClass();
                // Variant 12 uses BotActionEffect tag 0.
                ConnectionScreens.CenteredColumn(FailureChecks.composableLambda(-196732438, new BotActionEffect(this.scope, observer13, callback13, (byte) 0), composer13), composer13, 6);
                return Unit.INSTANCE;
            case 13:
                ContentCallback callback14 = (ContentCallback) this.content;
                LayoutScope layoutScope14 = (LayoutScope) obj;
                Observer observer14 = (Observer) obj2;
                Composer composer14 = (Composer) obj3;
                ((Integer) obj4).getClass();
                layoutScope14.getClass();
                observer14.getClass();
                // Variant 13 uses SurfaceContent tag 6.
                ConnectionScreens.CenteredColumn(FailureChecks.composableLambda(1597452907, new SurfaceContent(this.scope, callback14, (byte) 6), composer14), composer14, 6);
                return Unit.INSTANCE;
            default:
                // Any variant above 13, or negative, reaches here and needs a Processor as
                // content.
                Processor processor = (Processor) this.content;
                LayoutScope layoutScope15 = (LayoutScope) obj;
                Observer observer15 = (Observer) obj2;
                Composer composer15 = (Composer) obj3;
                ((Integer) obj4).getClass();
                layoutScope15.getClass();
                observer15.getClass();
                // ProcessorContent takes the scope and processor with no tag byte.
                ConnectionScreens.CenteredColumn(FailureChecks.composableLambda(2036206345, new ProcessorContent(this.scope, processor), composer15), composer15, 6);
                return Unit.INSTANCE;
        }
    }

    /**
     * Only stores its arguments; the variant is not range-checked, so an unknown byte selects the
     * default branch.
     */
    public SurfaceContentLambda(ContentScope contentScope, SlotSpacing slotSpacing, byte b) {
        this.variant = b;
        this.scope = contentScope;
        this.content = slotSpacing;
    }
}
