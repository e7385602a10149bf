/*
 * Turns a notification action broadcast into a parsed action and finishes the work in the
 * container's scope; intents that parse to no action are ignored. goAsync keeps the broadcast open
 * after onReceive returns, and its PendingResult goes to the launched continuation.
 */
package groot.mobile.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import groot.mobile.GrootMobileApp;

import unnamed.AppContainer;
import unnamed.CoroutineLauncher;
import unnamed.NotificationAction;
import unnamed.PushActionContinuation;
import unnamed.RadixCheck;

/**
 * Receives notification action button taps outside the Activity lifecycle.
 */
public final class NotificationActionReceiver extends BroadcastReceiver {
  @Override
  public final void onReceive(Context context, Intent intent) {
    context.getClass();
    intent.getClass();
    NotificationAction action = RadixCheck.parseAction(intent);
    if (action == null) return;
    Context appContext = context.getApplicationContext();
    appContext.getClass();
    AppContainer container = ((GrootMobileApp) appContext).getContainer();
    // goAsync is only called after parsing succeeds, so ignored broadcasts complete when onReceive
    // returns.
    BroadcastReceiver.PendingResult pendingResult = goAsync();
    PushActionContinuation continuation = new PushActionContinuation(container, action, pendingResult, null, (byte) 22);
    CoroutineLauncher.launch(container.scope, null, continuation, 3);
  }
}
