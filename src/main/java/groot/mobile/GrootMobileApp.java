/*
 * Application subclass that builds one AppContainer in onCreate; getContainer hands it to
 * activities, receivers and services, and throws when read before that.
 */
package groot.mobile;

import android.app.Application;

import unnamed.AppContainer;
import unnamed.ColorUtils;

public final class GrootMobileApp extends Application {
  public AppContainer container;

  public final AppContainer getContainer() {
    AppContainer current = container;
    if (current == null) {
      ColorUtils.requireNotNull("container");
      throw null;
    }
    return current;
  }

  @Override
  public final void onCreate() {
    super.onCreate();
    container = new AppContainer(this);
  }
}
