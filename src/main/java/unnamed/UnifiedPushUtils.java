/*
 * Registers and unregisters this app with push distributors by sending them broadcasts, and keeps
 * the matching rows in a DbStore. Registration first stores pending registrations in a database
 * transaction, then broadcasts a REGISTER intent for each one. Unregistration broadcasts
 * UNREGISTER for each stored token, and removing a distributor also clears its rows. Every
 * broadcast carries a PendingIntent created by this app as the "pi" extra. On API 34 and above it
 * is sent with background-allowing BroadcastOptions, otherwise through Context.sendBroadcast.
 */
package unnamed;

import android.app.BroadcastOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public abstract class UnifiedPushUtils {
    /**
     * Accepts exactly 87 characters from letters, digits, "_" and "-", so a key with trailing "="
     * padding fails unless the padding is stripped first.
     */
    public static final MarkdownRegex vapidKeyPattern = new MarkdownRegex("^[A-Za-z0-9_-]{87}$");

    
    /**
     * Throws NullPointerException on null context or data before any broadcast is sent.
     */
    public static void unregister(Context context, TokenEntry data) {
        context.getClass();
        data.getClass();

        Intent intent = new Intent("org.unifiedpush.dummy_app");
        // Sent as the pi extra; a PendingIntent carries its creator's package, here this app's.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, intent, 67108864);
        
        Intent notIntent = new Intent();
        // Addressed to the distributor package stored with the token, so only that app receives
        // it.
        notIntent.setPackage(data.distributor);
        notIntent.setAction("org.unifiedpush.android.distributor.UNREGISTER");
        notIntent.putExtra("token", data.token);
        notIntent.putExtra("pi", broadcast);
        if (Build.VERSION.SDK_INT >= 34) {
            BroadcastOptions options = BroadcastCompat.allowBackground(BroadcastOptions.makeBasic());
            options.getClass();
            BroadcastCompat.send(context, notIntent, options.toBundle());
        } else {
            context.sendBroadcast(notIntent);
        }
    }

    /**
     * Returns receivers for action, limited to packageName when it is non-null and drawn from all
     * packages otherwise.
     */
    public static final ArrayList queryDistributors(Context context, String action, String packageName) {
        context.getClass();
        Intent intent = new Intent(action);
        if (packageName != null) {
            intent.setPackage(packageName);
        }
        
        List<ResolveInfo> queryBroadcastReceivers;
        // API 33 and above use the flags-object overload of queryBroadcastReceivers; older
        // versions take an int.
        if (Build.VERSION.SDK_INT >= 33) {
            queryBroadcastReceivers = context.getPackageManager().queryBroadcastReceivers(intent, PackageQuery.matchAll());
            queryBroadcastReceivers.getClass();
        } else {
            queryBroadcastReceivers = context.getPackageManager().queryBroadcastReceivers(intent, 64);
            queryBroadcastReceivers.getClass();
        }

        ArrayList arrayList = new ArrayList();
        for (Object item : queryBroadcastReceivers) {
            ResolveInfo resolveInfo = (ResolveInfo) item;
            // A receiver is kept if it is exported or belongs to this app's own package.
            if (resolveInfo.activityInfo.exported || ColorUtils.sameText(resolveInfo.activityInfo.packageName, context.getPackageName())) {
                arrayList.add(item);
            }
        }
        return arrayList;
    }

    /**
     * The transaction returns the registrations to send, and broadcasting starts only after it
     * completes. An UnsupportedFeatureException from register therefore leaves the stored rows in
     * place and skips the remaining broadcasts.
     */
    public static final void registerEndpoints(Context context, String instance, String message, String vapid, Prefs prefs) throws UnsupportedFeatureException {
        context.getClass();

        RegistrationStore registrationStore = DbStore.INSTANCE.get(context).registry;
        if (vapid != null) {
            // Strips "=" so a padded key can pass vapidKeyPattern in register.
            vapid = Numbers.replace(vapid, "=", "");
        }
        DbStore db = registrationStore.store;
        SQLiteDatabase writableDatabase = db.getWritableDatabase();
        writableDatabase.getClass();

        Iterable<PendingRegistration> models = (Set<PendingRegistration>) DbStore.transaction(writableDatabase, new RegisterTransaction(instance, writableDatabase, db, prefs, Predicates.ALWAYS, message, vapid, registrationStore));

        for (PendingRegistration model : models) {
            register(context, model);
        }
    }

    public static final void register(Context context, PendingRegistration pending) throws UnsupportedFeatureException {
        context.getClass();
        pending.getClass();
        RegistrationInfo registration = pending.registration;
        String vapid = registration.vapid;
        // A null vapid is allowed and left out of the intent; a non-null one must match the
        // pattern or nothing is sent.
        if (vapid != null && !vapidKeyPattern.matches(vapid)) {
            throw new UnsupportedFeatureException();
        }
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, new Intent("org.unifiedpush.dummy_app"), 67108864);
        Intent intent = new Intent();
        intent.setPackage(pending.distributor);
        intent.setAction("org.unifiedpush.android.distributor.REGISTER");
        intent.putExtra("token", pending.token);
        // Declares support for byte messages to the distributor.
        intent.putExtra("features", new String[]{"org.unifiedpush.android.distributor.feature.BYTES_MESSAGE"});
        intent.putExtra("application", context.getPackageName());
        intent.putExtra("pi", broadcast);
        String message = registration.messageForDistributor;
        // The message and vapid extras are added only when present.
        if (message != null) {
            intent.putExtra("message", message);
        }
        if (vapid != null) {
            intent.putExtra("vapid", vapid);
        }
        if (Build.VERSION.SDK_INT >= 34) {
            BroadcastOptions allowBackground = BroadcastCompat.allowBackground(BroadcastOptions.makeBasic());
            allowBackground.getClass();
            BroadcastCompat.send(context, intent, allowBackground.toBundle());
        } else {
            context.sendBroadcast(intent);
        }
    }

    public static final void unregisterAll(Context context, String instance) {
        context.getClass();
        // Sends one UNREGISTER per token row stored for instance.
        for (TokenEntry entry : (Set<TokenEntry>) DbStore.INSTANCE.get(context).stateStore.lookup(instance).rows) {
            unregister(context, entry);
        }
    }

    public static final void removeDistributor(Context context, String instance, Prefs prefs) {
        context.getClass();
        instance.getClass();
        DbStore dbStore = DbStore.INSTANCE.get(context);
        RegistrationStore registrationStore = dbStore.registry;
        SQLiteDatabase readableDatabase = registrationStore.store.getReadableDatabase();
        readableDatabase.getClass();
        // Tokens are read before the removal transaction, so they can still be unregistered after
        // their rows are gone.
        Set<TokenEntry> query = (Set<TokenEntry>) RegistrationStore.query(instance, readableDatabase);
        SQLiteDatabase writableDatabase = registrationStore.store.getWritableDatabase();
        writableDatabase.getClass();
        // When the transaction's result set is empty, every row of the distributors table is
        // deleted.
        if (((Set) DbStore.transaction(writableDatabase, new RemoveTransaction(instance, writableDatabase, prefs, registrationStore, (byte) 6))).isEmpty()) {
            dbStore.stateStore.store.getWritableDatabase().delete("distributors", null, null);
        }
        // Broadcasts run after the database changes, one per token read earlier.
        for (TokenEntry entry : query) {
            unregister(context, entry);
        }
    }
}
