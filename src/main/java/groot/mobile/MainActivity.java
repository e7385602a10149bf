/*
 * Main activity: the constructor registers a permission result launcher, and onCreate resolves the
 * shortcut source, starts container work, routes VIEW deep links into the container's intent
 * events, gets the lifecycle scope and launches an activity job in it, then sets the composed
 * content. handleIntent is shared by onCreate, which calls it only on a fresh start, and by
 * onNewIntent. Every component is reached through the GrootMobileApp container, so the
 * application's onCreate must have run first.
 */
package groot.mobile;

import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.ActivityJob;
import unnamed.ActivityLifecycle;
import unnamed.AppContainer;
import unnamed.AppContent;
import unnamed.BlockingRunner;
import unnamed.ColorUtils;
import unnamed.ComposableBlock;
import unnamed.ComposeHost;
import unnamed.ComposeRuntime;
import unnamed.ContainerTask;
import unnamed.CoroutineLauncher;
import unnamed.DeepLinkRoute;
import unnamed.DeepLinks;
import unnamed.DefaultContext;
import unnamed.DefaultStyles;
import unnamed.Dispatch;
import unnamed.DispatcherHolder;
import unnamed.Emitter;
import unnamed.FailureChecks;
import unnamed.Holder3;
import unnamed.JobFactory;
import unnamed.JobHandle;
import unnamed.LifecycleScope;
import unnamed.LifecycleState;
import unnamed.MainViewModel;
import unnamed.Prefs;
import unnamed.RegistryEntry;
import unnamed.ResultCallback;
import unnamed.ResultCallbackAdapter;
import unnamed.ResultContract;
import unnamed.ResultLauncher;
import unnamed.ResultRegistry;
import unnamed.ScopeContext;
import unnamed.ShortcutQuery;
import unnamed.ShortcutSource;
import unnamed.StyleShape;
import unnamed.SuspendTaskRunner;

public final class MainActivity extends Dispatch {
  public static final int STABLE = 0;
  public boolean autoDemoStarted;
  public MainViewModel viewModel;
  /**
   * Assigned in the constructor, since the registry only accepts registration before the lifecycle
   * reaches STARTED.
   */
  public final ResultLauncher permissionLauncher;

  public MainActivity() {
    ResultContract contract = new ResultContract((byte) 2);
    ResultCallbackAdapter callback = new ResultCallbackAdapter(this, (byte) 1);
    ResultRegistry registry = this.resultRegistry;
    registry.getClass();
    // With the counter at 0 the key is activity_rq#0 and the counter moves to 1, so the next
    // registration through it gets a new key.
    String key = "activity_rq#" + requestCodeCounter.getAndIncrement();
    LinkedHashMap keyToEntry = registry.keyToEntry;
    ActivityLifecycle lifecycle = this.lifecycle;
    // compareTo >= 0 means STARTED or any later state; only earlier states may register, otherwise
    // this throws.
    if (lifecycle.state.compareTo(LifecycleState.STARTED) >= 0) {
      String message = "LifecycleOwner " + this + " is attempting to register while current state is " + lifecycle.state + ". LifecycleOwners must call register before they are STARTED.";
      throw new IllegalStateException(message.toString());
    } else {
      registry.reserveKey(key);
      RegistryEntry existingEntry = (RegistryEntry) keyToEntry.get(key);
      // Reuses an entry already stored under this key so callbacks accumulate on it; otherwise a
      // new entry is tied to this activity's lifecycle.
      if (existingEntry == null) {
        existingEntry = new RegistryEntry(lifecycle);
      }
      ResultCallback newCallback = new ResultCallback(registry, key, callback, contract);
      // The callback is added as an observer of the entry's lifecycle and is also recorded in the
      // entry's callbacks list.
      existingEntry.lifecycle.addObserver(newCallback);
      existingEntry.callbacks.add(newCallback);
      keyToEntry.put(key, existingEntry);
      ResultLauncher launcher = new ResultLauncher(registry, key, contract, (byte) 0);
      this.permissionLauncher = launcher;
    }
  }

  public final void handleIntent(Intent intent) {
    // A null intent gives a null action instead of an exception.
    String action = intent != null ? intent.getAction() : null;
    if (ColorUtils.equalsString(action, "android.intent.action.VIEW")) {
      String url = intent.getDataString();
      if (url != null) {
        Application application = getApplication();
        application.getClass();
        AppContainer container = ((GrootMobileApp) application).getContainer();
        // The URL is parsed against the session's base URL; a null route is ignored and nothing is
        // emitted.
        DeepLinkRoute route = DeepLinks.parse(url, container.session.baseUrl());
        if (route != null) {
          ((Emitter) container.intents.events).emit(null, route);
        }
      }
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    ComposeRuntime.setup(this);
    super.onCreate(savedInstanceState);
    Application application = getApplication();
    application.getClass();
    AppContainer container = ((GrootMobileApp) application).getContainer();
    Holder3 startupState = container.holder;
    ShortcutSource shortcutSource;
    // API 31 and above use the system source directly; older versions run the startup-state query
    // and block the main thread on DefaultContext until it returns.
    if (Build.VERSION.SDK_INT >= 31) {
      shortcutSource = ShortcutSource.System;
    } else {
      ShortcutQuery query = new ShortcutQuery(startupState, null, (byte) 8);
      shortcutSource = (ShortcutSource) BlockingRunner.runBlocking(DefaultContext.INSTANCE, query);
    }
    ContainerTask scheduler = new ContainerTask(container, null, (byte) 5);
    BlockingRunner.launchBlocking(scheduler);
    // A non-null bundle means the activity is being recreated, so the launch intent is not routed
    // a second time.
    if (savedInstanceState == null) {
      handleIntent(getIntent());
    }
    Application app = getApplication();
    app.getClass();
    container = ((GrootMobileApp) app).getContainer();
    container.startup.initialize();
    ActivityLifecycle lifecycle = this.lifecycle;
    LifecycleScope scope;
    // Reuses the lifecycle's scope, or creates and publishes one atomically.
    while (true) {
      lifecycle.getClass();
      Prefs atomic = lifecycle.holder;
      LifecycleScope existing = (LifecycleScope) ((AtomicReference) atomic.value).get();
      // An existing scope wins, so repeated onCreate calls on the same lifecycle share one scope.
      if (existing != null) {
        scope = existing;
        break;
      }
      // The new scope pairs a fresh job with the main dispatcher.
      JobHandle job = JobFactory.create();
      StyleShape shape = DefaultStyles.defaultShape;
      ScopeContext ctx = FailureChecks.withJob(job, DispatcherHolder.main.dispatcher);
      LifecycleScope newScope = new LifecycleScope(lifecycle, ctx);
      for (;;) {
        AtomicReference ref = (AtomicReference) atomic.value;
        // Only the thread whose compareAndSet succeeds launches the scope's startup body.
        if (ref.compareAndSet(null, newScope)) {
          scope = newScope;
          shape = DefaultStyles.defaultShape;
          SuspendTaskRunner body = new SuspendTaskRunner(scope, null, (byte) 7);
          LifecycleScope scopeArg = scope;
          CoroutineLauncher.launch(scopeArg, DispatcherHolder.main.dispatcher, body, 2);
          break;
        }
        // A failed exchange with a non-null value returns to the outer loop, which adopts that
        // scope; a null value retries the exchange.
        if (ref.get() != null) {
          break;
        }
      }
    }
    // The activity job runs in the lifecycle scope obtained above.
    ActivityJob body = new ActivityJob(this, container, null);
    CoroutineLauncher.launch(scope, null, body, 3);
    AppContent content = new AppContent(startupState, shortcutSource, container);
    ComposableBlock composable = new ComposableBlock(-1672991909, true, content);
    ComposeHost.setContent(this, composable);
  }

  @Override
  public final void onNewIntent(Intent intent) {
    // Fails fast on a null intent before any handling.
    intent.getClass();
    super.onNewIntent(intent);
    // Routes links that arrive while the activity already exists, which onCreate does not see.
    handleIntent(intent);
  }
}
