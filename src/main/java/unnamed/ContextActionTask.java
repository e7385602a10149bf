/*
 * A Producer that clears a state flag and then opens a view intent for the session's host and a
 * path. It does this on every call to getValue2, which returns Unit.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class ContextActionTask implements Producer {
    public final byte variant;
    public final Context context;
    public final ChatSession session;
    public final String path;
    public final MutableStateFlag state;

    public ContextActionTask(Context context, ChatSession session, String filePath, MutableStateFlag stateFlag, byte variant) {
        this.variant = variant;
        this.context = context;
        this.session = session;
        this.path = filePath;
        this.state = stateFlag;
    }

    @Override
    public final Object getValue2() {
        Unit unit;
        // Variant 0 passes the path through unchanged. Any other variant prefixes /code/ and
        // URI-encodes the path, so a/b c becomes /code/a%2Fb%20c.
        switch (variant) {
            case 0:
                MutableStateFlag mutableStateFlag = state;
                // The flag is cleared before the launch, so it is already null if the launch
                // throws.
                mutableStateFlag.setValue(null);
                ChatUtils.launchViewIntent(context, session.host.hostId(), path);
                return Unit.INSTANCE;
            default:
                unit = Unit.INSTANCE;
                state.setValue(null);
                ChatUtils.launchViewIntent(context, session.host.hostId(), "/code/" + Uri.encode(path));
                return unit;
        }
    }
}
