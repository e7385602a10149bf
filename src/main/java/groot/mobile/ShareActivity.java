/*
 * Share target activity: onCreate turns an ACTION_SEND or ACTION_SEND_MULTIPLE intent into a
 * ShareRequest of file URIs, trimmed text, trimmed subject and an optional shortcut id, and
 * finishes at once when nothing usable remains. For a usable request it starts container tasks,
 * reads the shortcut source with a blocking call, seeds the ShareViewModel once with a send event
 * and the files, then sets the composed content. The view model is obtained lazily from the
 * builder assembled in the constructor.
 */
package groot.mobile;

import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.AbstractKeyed;
import unnamed.AppContainer;
import unnamed.AppContent;
import unnamed.BlockingRunner;
import unnamed.ClassRefs;
import unnamed.CollectionUtils;
import unnamed.ComposableBlock;
import unnamed.ComposeHost;
import unnamed.ComposeRuntime;
import unnamed.ContainerTask;
import unnamed.CoroutineLauncher;
import unnamed.DefaultContext;
import unnamed.Dispatch;
import unnamed.Emitter;
import unnamed.EmptyLists;
import unnamed.ExtrasProducer;
import unnamed.IndexCursor;
import unnamed.IndexIterator;
import unnamed.IndexRange;
import unnamed.Numbers;
import unnamed.RequestBodyBuilder;
import unnamed.SendMessage;
import unnamed.Session2;
import unnamed.ShareRequest;
import unnamed.ShareViewModel;
import unnamed.ShortcutApi33;
import unnamed.ShortcutSource;
import unnamed.StringJoiner;
import unnamed.StringUtils;
import unnamed.ViewModelClass;
import unnamed.ViewModelProducer;

/**
 * Activity that handles ACTION_SEND and ACTION_SEND_MULTIPLE intents.
 */
public final class ShareActivity extends Dispatch {
  public static final int STABLE = 0;
  /**
   * Holds the view model class and the store, factory and extras producers; the ShareViewModel is
   * only obtained when getValue is called in onCreate.
   */
  public final RequestBodyBuilder viewModelDelegate;

  public ShareActivity() {
    ExtrasProducer extrasProducer = new ExtrasProducer(this, (byte) 0);
    ViewModelClass viewModelClass = ClassRefs.classOf(ShareViewModel.class);
    ViewModelProducer storeProducer = new ViewModelProducer(this, (byte) 0);
    ViewModelProducer factoryProducer = new ViewModelProducer(this, (byte) 1);
    RequestBodyBuilder builder = new RequestBodyBuilder();
    builder.viewModelClass = viewModelClass;
    builder.storeProducer = storeProducer;
    builder.extrasProducer = extrasProducer;
    builder.factoryProducer = factoryProducer;
    this.viewModelDelegate = builder;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    ComposeRuntime.setup(this);
    super.onCreate(savedInstanceState);
    Application application = getApplication();
    application.getClass();
    AppContainer container = ((GrootMobileApp) application).getContainer();

    Intent intent = getIntent();
    intent.getClass();
    String action = intent.getAction();
    ShareRequest request;
    if (action == null
        || !(action.equals("android.intent.action.SEND_MULTIPLE") || action.equals("android.intent.action.SEND"))) {
      request = null;
    } else {
      // The empty list is both the default when a stream extra is absent and the fallback that
      // clip data may replace.
      List fallbackFiles = EmptyLists.EMPTY;
      List collectedFiles;
      if (action.equals("android.intent.action.SEND_MULTIPLE")) {
        List uris;
        // API 34 and above read the stream list through the typed helper; older versions use the
        // untyped extra getter.
        if (Build.VERSION.SDK_INT >= 34) {
          uris = ShortcutApi33.getStreamList(intent);
        } else {
          uris = intent.getParcelableArrayListExtra("android.intent.extra.STREAM");
        }
        // A missing list falls back to the empty list before copyOf.
        collectedFiles = CollectionUtils.copyOf(uris == null ? fallbackFiles : uris);
      } else {
        Object singleUri;
        if (Build.VERSION.SDK_INT >= 34) {
          singleUri = ShortcutApi33.getStream(intent);
        } else {
          Class<Uri> uriClass = Uri.class;
          singleUri = intent.getParcelableExtra("android.intent.extra.STREAM");
          // A stream extra that is not a Uri is treated as absent instead of being cast.
          if (!uriClass.isInstance(singleUri)) {
            singleUri = null;
          }
        }
        if (singleUri != null) {
          collectedFiles = CoroutineLauncher.listOf(singleUri);
        } else {
          collectedFiles = fallbackFiles;
        }
      }
      // Falls back to the clip data URIs when no stream extra was given.
      ClipData clip = intent.getClipData();
      if (collectedFiles.isEmpty() && clip != null) {
        IndexRange clipRange = AbstractKeyed.range(0, clip.getItemCount());
        ArrayList clipUris = new ArrayList<>();
        fallbackFiles = clipUris;
        Iterator iterator = clipRange.iterator();
        while (((IndexIterator) iterator).hasNext) {
          Uri uri = clip.getItemAt(((IndexCursor) iterator).nextInt()).getUri();
          // Only clip items that carry a Uri are kept; items without one are skipped.
          if (uri != null) {
            clipUris.add(uri);
          }
        }
      }
      // Stream URIs win; the clip list is used only when no stream URI was found, and the empty
      // list when there was no clip either.
      List files = CollectionUtils.unmodifiable(collectedFiles.isEmpty() ? fallbackFiles : collectedFiles);
      CharSequence textExtra = intent.getCharSequenceExtra("android.intent.extra.TEXT");
      String textRaw;
      String text;
      // Text is kept only when its trimmed form is non-empty; otherwise it becomes null.
      if (textExtra == null || (textRaw = textExtra.toString()) == null
          || (text = StringUtils.trim(textRaw).toString()) == null || text.length() <= 0) {
        text = null;
      }
      String subjectExtra = intent.getStringExtra("android.intent.extra.SUBJECT");
      String subject;
      if (subjectExtra == null || (subject = StringUtils.trim(subjectExtra).toString()) == null
          || subject.length() <= 0) {
        subject = null;
      }
      String shortcutExtra = intent.getStringExtra("android.intent.extra.shortcut.ID");
      String shortcutId;
      if (shortcutExtra != null) {
        // Only ids starting with bot: are accepted and the prefix is removed: bot:42 gives 42,
        // while bot: alone or any other id gives null.
        if (!Numbers.startsWith(shortcutExtra, "bot:", false)) {
          shortcutExtra = null;
        }
        if (shortcutExtra != null) {
          shortcutId = StringUtils.removePrefix(shortcutExtra, "bot:");
          if (shortcutId.length() <= 0) {
            shortcutId = null;
          }
        } else {
          shortcutId = null;
        }
      } else {
        shortcutId = null;
      }
      request = new ShareRequest(files, text, subject, shortcutId);
      // A request with no files and no non-blank text is dropped even when it carries a subject or
      // a shortcut id.
      if (files.isEmpty() && (text == null || StringUtils.isBlank(text))) {
        request = null;
      }
    }
    if (request == null) {
      finish();
      return;
    }
    // Unauthenticated sessions get an extra container task before the shortcut lookup.
    boolean authenticated = ((Session2) container.session.repository.state.getValue()).isAuthenticated();
    if (!authenticated) {
      ContainerTask startTask = new ContainerTask(container, null, (byte) 6);
      BlockingRunner.launchBlocking(startTask);
    }
    ContainerTask shortcutTask = new ContainerTask(container, null, (byte) 7);
    // Blocks the main thread on DefaultContext until the shortcut source is ready, so the content
    // below can use it.
    ShortcutSource shortcuts = (ShortcutSource) BlockingRunner.runBlocking(DefaultContext.INSTANCE, shortcutTask);
    RequestBodyBuilder builder = this.viewModelDelegate;
    ShareViewModel viewModel = (ShareViewModel) builder.getValue();
    List files = request.files;
    // The started flag stops the send event and files from being emitted again when onCreate runs
    // again with the same view model.
    if (!viewModel.started) {
      viewModel.started = true;
      Emitter emitter = viewModel.events;
      String shortcutIdValue = request.shortcutId;
      String message = request.text;
      String subject = request.subject;
      // Text alone is used as it is; a subject alone becomes the message only when no files are
      // attached; with both, subject and text are joined by a newline unless the text already
      // contains the subject, so subject Trip and text Photos give Trip, newline, Photos.
      if (message == null) {
        if (subject != null && files.isEmpty()) {
          message = subject;
        } else {
          message = null;
        }
      } else if (subject != null && !StringUtils.contains(message, subject, false)) {
        message = StringJoiner.join(subject, "\n", message);
      }
      SendMessage sendEvent = new SendMessage(54, shortcutIdValue, message);
      emitter.emit(null, sendEvent);
      viewModel.setFiles(files);
    }
    AppContent content = new AppContent(container, shortcuts, this, (byte) 21);
    ComposableBlock lambda = new ComposableBlock(2098488849, true, content);
    ComposeHost.setContent(this, lambda);
  }
}
