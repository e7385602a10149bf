/*
 * Runs a parsed notification action from an activity, asking for the keyguard to be dismissed
 * first when the device is locked; an intent with no parsable action just finishes the activity.
 */
package groot.mobile.push;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Intent;
import android.os.Bundle;

import groot.mobile.GrootMobileApp;

import unnamed.AppContainer;
import unnamed.DismissCallback;
import unnamed.NotificationAction;
import unnamed.RadixCheck;
import unnamed.SwitchTask;

public final class UnlockToAnswerActivity extends Activity {
  public static final int STABLE = 0;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent intent = getIntent();
    intent.getClass();
    NotificationAction action = RadixCheck.parseAction(intent);
    if (action == null) {
      finish();
      return;
    }
    Application application = getApplication();
    application.getClass();
    AppContainer container = ((GrootMobileApp) application).getContainer();
    KeyguardManager manager = getSystemService(KeyguardManager.class);
    SwitchTask sendTask = new SwitchTask(container, this, action, (byte) 29);
    boolean keyguardLocked = (manager != null) && manager.isKeyguardLocked();
    if (manager != null) {
      // When locked, the send task goes to the dismiss callback instead of running here; when
      // unlocked, or with no KeyguardManager, it runs at once below.
      if (keyguardLocked) {
        DismissCallback callback = new DismissCallback(sendTask, this);
        manager.requestDismissKeyguard(this, callback);
        return;
      }
    }
    sendTask.run();
  }
}
