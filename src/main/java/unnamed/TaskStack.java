/*
 * Builds an ordered list of activity intents in which each added intent is preceded by the chain
 * of parent activities declared for it. The whole list is then launched in one startActivities
 * call, and it can also be iterated directly.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

public final class TaskStack implements Iterable<Intent> {
    public final ArrayList<Intent> intents;
    public final Context context;

    public TaskStack(Context context) {
        this.context = context;
        this.intents = new ArrayList<>();
    }

    public final void addIntent(Intent intent) {
        ComponentName componentResolveActivity = intent.getComponent();
        if (componentResolveActivity == null) {
            // Without an explicit component, the intent is resolved through the package manager;
            // if that also yields null, the intent is appended with no parents.
            componentResolveActivity = intent.resolveActivity(this.context.getPackageManager());
        }
        ArrayList<Intent> arrayList = this.intents;
        if (componentResolveActivity != null) {
            int size = arrayList.size();
            // Walk up the parent chain, inserting each parent ahead of the added intents.
            while (true) {
                try {
                    Intent intent2 = FailureChecks.parentActivityIntent(this.context, componentResolveActivity);
                    if (intent2 == null) {
                        break;
                    }
                    componentResolveActivity = intent2.getComponent();
                    // Inserting at the fixed index size puts each farther ancestor before nearer
                    // ones. With list [X] and chain C to B to A, size is 1, B goes in at 1, then A
                    // goes in at 1, giving [X, A, B], and C is appended last.
                    arrayList.add(size, intent2);
                } catch (PackageManager.NameNotFoundException e) {
                    Log.e("TaskStackBuilder", "Bad ComponentName while traversing activity parent metadata");
                    // Parents inserted before the failure stay in the list.
                    throw new IllegalArgumentException(e);
                }
            }
        }
        arrayList.add(intent);
    }

    public final void startActivities() {
        ArrayList<Intent> arrayList = this.intents;
        if (!arrayList.isEmpty()) {
            Intent[] intentArr = (Intent[]) arrayList.toArray(new Intent[0]);
            // Only a copy of the first intent gets the extra flags, so the stored list keeps its
            // original object.
            intentArr[0] = new Intent(intentArr[0]).addFlags(268484608);
            this.context.startActivities(intentArr, null);
            return;
        }
        SharedLambda.warn("No intents added to TaskStackBuilder; cannot startActivities");
    }

    @Override
    public final Iterator<Intent> iterator() {
        return this.intents.iterator();
    }
}
