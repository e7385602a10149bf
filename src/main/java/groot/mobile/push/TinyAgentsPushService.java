/*
 * Bound service whose onBind returns a new PushBinder for this service; getContainer exposes the
 * application-wide container to code holding the service.
 */
package groot.mobile.push;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import groot.mobile.GrootMobileApp;

import unnamed.AppContainer;
import unnamed.PushBinder;

public final class TinyAgentsPushService extends Service {
  public static final int STABLE = 0;

  public final AppContainer getContainer() {
    Application application = getApplication();
    application.getClass();
    return ((GrootMobileApp) application).getContainer();
  }

  @Override
  public final IBinder onBind(Intent intent) {
    return new PushBinder(this);
  }
}
