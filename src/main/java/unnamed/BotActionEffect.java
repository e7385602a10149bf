/*
 * Composable lambda that reads an id from a bundle and renders one of four sections chosen by
 * mode, passing the request context and callback along. Modes 0 and 1 read "botId" and pass it on
 * unchanged, which is null when there is no bundle. Mode 2 and every other mode read "threadId"
 * and fall back to the empty literal.
 */
package unnamed;

import android.os.BaseBundle;

public final class BotActionEffect implements SuspendFunction2 {
    public final byte mode;
    public final RequestContext context;
    public final BundleProvider bundleProvider;
    public final ValueProvider2 callback;

    public BotActionEffect(RequestContext context, BundleProvider bundleProvider, ValueProvider2 callback, byte mode) {
        this.mode = mode;
        this.context = context;
        this.bundleProvider = bundleProvider;
        this.callback = callback;
    }

    @Override public final Object invoke(Object arg1, Object arg2) {
        byte mode = this.mode;
        String empty = "";
        Unit unit = Unit.INSTANCE;
        String id = null;
        // Always false, so the second argument to composer.N below comes down to (intValue & 3) !=
        // 2.
        boolean flag = false;
        ValueProvider2 callback = this.callback;
        BundleProvider bundleProvider = this.bundleProvider;
        RequestContext context = this.context;
        Composer composer = (Composer) arg1;
        int intValue = (Integer) arg2;
        switch (mode) {
            case 0:
                // The second argument is false only when the low two bits are binary 10, as with
                // intValue 2 or 6, and true for 0, 1, 3 or 7. When N returns false, only
                // composer.Q is called and no section is built.
                if (composer.N(intValue & 1, (intValue & 3) != 2 ? true : flag)) {
                    BaseBundle bundle = bundleProvider.get();
                    // With no bundle, a null id is passed through.
                    BotComponents.botSection(context, bundle != null ? bundle.getString("botId") : id, callback, composer, 8 /* 0b00001000 */);
                } else {
                    composer.Q();
                }
                return unit;
            case 1:
                if (composer.N(intValue & 1, (intValue & 3) != 2 ? true : flag)) {
                    BaseBundle bundle = bundleProvider.get();
                    ColorUtils.botHeader(context, bundle != null ? bundle.getString("botId") : id, callback, composer, 8 /* 0b00001000 */);
                } else {
                    composer.Q();
                }
                return unit;
            case 2:
                if (composer.N(intValue & 1, (intValue & 3) != 2 ? true : flag)) {
                    BaseBundle bundle = bundleProvider.get();
                    if (bundle != null) {
                        id = bundle.getString("threadId");
                    }
                    // threadId falls back to the empty literal when the bundle or the key is
                    // missing.
                    PullRequestComponents.mergeSection(context, id != null ? id : empty, callback, composer, 8 /* 0b00001000 */);
                } else {
                    composer.Q();
                }
                return unit;
            // Every mode other than 0, 1 and 2 ends up here.
            default:
                if (composer.N(intValue & 1, (intValue & 3) != 2 ? true : flag)) {
                    BaseBundle bundle = bundleProvider.get();
                    if (bundle != null) {
                        id = bundle.getString("threadId");
                    }
                    CoroutineLauncher.launchSection(context, id != null ? id : empty, callback, composer, 8 /* 0b00001000 */);
                } else {
                    composer.Q();
                }
                return unit;
        }
    }
}
