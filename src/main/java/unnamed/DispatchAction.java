/*
 * Deferred action that runs one of many unrelated operations on a single target chosen by a kind
 * code, returning that operation's value or Unit. The two-argument constructor takes the code
 * directly, while the MeasureAction constructor always uses code 4. getValue2 casts the target to
 * the type its code expects, so a target paired with the wrong code fails with ClassCastException.
 * Codes from 29 up, and negative codes, fall to the default, which returns a ProviderHolder's
 * provider.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.util.HashSet;

public final class DispatchAction implements ValueProvider2 {
    // selects which deferred action runs on the target
    public final byte kind;
    /**
     * Typed only as Object; each case casts it to the type that its kind expects.
     */
    public final Object target;

    /**
     * The constraints argument is not stored; kind 4 later reads the target's value.
     */
    public DispatchAction(MeasureAction target, long constraints) {
        this.kind = (byte) 4;
        this.target = target;
    }

    @Override
    public Object getValue2() {
        // Locals shared across cases: case 14 returns offset as 0 when no scroll position exists,
        // and result stays null in cases 15 and 26 when their checks fail.
        float offset = 0.0F;
        int index = 0;
        Context context = null;
        String reason = null;
        Object result = null;
        switch (this.kind) {
            case 0:
                // 125 dp converted to pixels with the target's density.
                return ((Density) this.target).dpToPx(125.0F);
            case 1:
                // Cancels the target's scope with no cause.
                AppUtils.cancel(((ScopeHolder) this.target).scope, null);
                return Unit.INSTANCE;
            case 2:
                CommonUtil.release((ReleasableItem) this.target);
                return Unit.INSTANCE;
            case 3:
                return ((StateReader) this.target).readValue();
            case 4:
                // Expects a MeasureActionImpl, which is what the MeasureAction constructor stores
                // with this code.
                return ((MeasureActionImpl) (MeasureAction) this.target).value;
            case 5:
                return Unit.INSTANCE;
            case 6: {
                ((TargetNode) this.target).owner.getClass();
                throw new ClassCastException();
            }
            case 7:
                // Cases 7 and 8 return the target itself after the cast.
                return (StoredValue) this.target;
            case 8:
                return (StoredResult) this.target;
            case 9: {
                ModeToggle toggle = (ModeToggle) this.target;
                ActionRunner runner = toggle.owner.runner;
                String id = toggle.id;
                runner.getClass();
                id.getClass();
                // Hands runner a SetModeAction built for this id with false, along with an error
                // message; the getClass calls above throw NullPointerException early if runner or
                // id is null.
                runner.run("Could not change YOLO mode.", new SetModeAction(runner, id, false, null));
                return Unit.INSTANCE;
            }
            case 10: {
                View view = ((ViewRef) this.target).view;
                if (PackedSize.isEqual(0L, 0L)) {
                    // Prefer the metrics of the enclosing activity, service or application
                    Context viewContext = view.getContext();
                    ContextWrapper wrapper;
                    // Walks the ContextWrapper chain toward the base context, stopping at the
                    // first Activity, InputMethodService or Application, at a wrapper whose base
                    // is null, or at a context that is not a wrapper.
                    for (Context current = viewContext; current instanceof ContextWrapper; current = wrapper.getBaseContext()) {
                        if (current instanceof Activity || current instanceof InputMethodService
                                || current instanceof Application) {
                            context = current;
                            result = context;
                            break;
                        }
                        wrapper = (ContextWrapper) current;
                        if (wrapper.getBaseContext() == null) {
                            break;
                        }
                    }
                    if (result != null) {
                        WindowMetricsSource.INSTANCE.getClass();
                        WindowMetricsDefaults defaults = WindowMetricsDefaults.INSTANCE;
                        MetricsDecorator decorator = WindowMetricsDefaults.decorator;
                        decorator.getClass();
                        int sdk = Build.VERSION.SDK_INT;
                        // Picks the metrics implementation by API level: 34 and up, 30 to 33, or
                        // older.
                        WindowBounds bounds = (sdk >= 34 ? MetricsApi34.INSTANCE : sdk >= 30 ? MetricsApi30.INSTANCE : MetricsLegacy.INSTANCE)
                                .compute(context, decorator.mode);
                        // Packs the width into the high 32 bits and the height into the low 32,
                        // e.g. 1080 by 2400 gives (1080L << 32) | 2400; masking the height keeps
                        // its sign bits out of the width.
                        long size = (long) bounds.getBounds().width() << 32 | bounds.getBounds().height() & 0xffffffffL;
                        long dpSize = UiUtil.densityOf(context).toDpSize(CommonUtil.toSize(size));
                        return new WindowSize(size, dpSize);
                    }
                    // Fallback when no such context is found: the screen size in dp from the
                    // configuration, converted to pixels with the view's density.
                    Configuration configuration = viewContext.getResources().getConfiguration();
                    Density density = UiUtil.densityOf(viewContext);
                    long dpSize = SizePacking.pack(configuration.screenWidthDp, configuration.screenHeightDp);
                    long pxSize = density.toSize(dpSize);
                    // Each 32-bit half of pxSize holds float bits; both halves are read back as
                    // floats, truncated to int and repacked, so 1080.7 px becomes 1080.
                    long intSize = (long) (int) Float.intBitsToFloat((int) (pxSize >> 32)) << 32
                            | (int) Float.intBitsToFloat((int) (pxSize & 0xffffffffL)) & 0xffffffffL;
                    return new WindowSize(intSize, dpSize);
                }
                long dpSize = UiUtil.densityOf(view.getContext()).toDpSize(CommonUtil.toSize(0L));
                return new WindowSize(0L, dpSize);
            }
            case 11: {
                AnimatableSource source = (AnimatableSource) this.target;
                // The animated value starts at 0.
                return new AnimatedValue(source, 0.0F);
            }
            case 12:
                return ((LazyProvider) this.target).create();
            case 13:
                ((ClosableResource) this.target).close();
                return Unit.INSTANCE;
            case 14: {
                // Returns 0 when the layout or its scroll position is null.
                LayoutInfo layout = ((ScrollHost) this.target).layout;
                if (layout != null) {
                    ScrollPosition position = layout.scroll;
                    if (position != null) {
                        offset = position.getOffset();
                    }
                }
                return offset;
            }
            case 15: {
                DrawerState drawerState = (DrawerState) this.target;
                Density density = (Density) drawerState.density.getValue();
                // With a density, the result is 400 dp in pixels; without one, ErrorMessages.fail
                // is called and null is returned if that call comes back.
                if (density != null) {
                    DrawerConstant constant = DrawerConstants.DEFAULT;
                    result = density.dpToPx(400.0F);
                } else {
                    ErrorMessages.fail("The density on DrawerState (", drawerState,
                            ") was not set. Did you use DrawerState with the ModalNavigationDrawer or DismissibleNavigationDrawer composables?");
                }
                return result;
            }
            case 16: {
                File file = (File) this.target;
                // The path set is changed only while holding ActiveFiles.LOCK, and the entry is
                // looked up by absolute path.
                synchronized (ActiveFiles.LOCK) {
                    ActiveFiles.paths.remove(file.getAbsolutePath());
                }
                return Unit.INSTANCE;
            }
            case 17:
                ((DrawNode) this.target).invalidate();
                return Unit.INSTANCE;
            case 18: {
                StreamConnection connection = (StreamConnection) this.target;
                connection.getClass();
                try {
                    // An IOException from the send closes the connection with PROTOCOL_ERROR as
                    // both codes and the exception as cause; it is not rethrown.
                    connection.writer.send(2, 0, false);
                } catch (IOException e) {
                    ErrorCode code = ErrorCode.PROTOCOL_ERROR;
                    connection.close(code, code, e);
                }
                return Unit.INSTANCE;
            }
            case 19:
                return Values.wrap(((ValueSource) this.target).current());
            case 20: {
                // Fetches the input method service through the view's context; getClass throws
                // NullPointerException if the service is null, before the cast. Case 21 does the
                // same for a different target type.
                Object systemService = ((View) ((InputTarget) this.target).view).getContext().getSystemService("input_method");
                systemService.getClass();
                return (InputMethodManager) systemService;
            }
            case 21: {
                Object systemService = ((View) ((InputHost) this.target).view).getContext().getSystemService("input_method");
                systemService.getClass();
                return (InputMethodManager) systemService;
            }
            case 22: {
                LayoutDelegate delegate = ((LayoutNode) this.target).layoutDelegate;
                // Marks measurement dirty, and the lookahead state as well when one exists.
                delegate.measureState.dirty = true;
                LookaheadState lookahead = delegate.lookahead;
                if (lookahead != null) {
                    lookahead.dirty = true;
                }
                return Unit.INSTANCE;
            }
            case 23: {
                ActiveJob activeJob = (ActiveJob) this.target;
                // Cancels the handle only while finished is false and a handle exists; otherwise
                // nothing happens.
                if (!(Boolean) activeJob.finished.getValue()) {
                    JobHandle handle = activeJob.handle;
                    if (handle != null) {
                        handle.cancel();
                    }
                }
                return Unit.INSTANCE;
            }
            case 24: {
                InputView inputView = (InputView) this.target;
                // false marks the connection as not being a full editor.
                return new BaseInputConnection(inputView.view, false);
            }
            case 25: {
                ManagedValuesStore store = (ManagedValuesStore) ((StoreOwner) this.target).holder.store;
                // A closed store is left untouched; an already installed store is reported through
                // ErrorReporter.fail before enter is called.
                if (!store.closed) {
                    if (store.installed) {
                        ErrorReporter.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    // enter runs before installed is set, so if enter throws, the store stays
                    // marked as not installed.
                    store.enter();
                    store.installed = true;
                }
                return Unit.INSTANCE;
            }
            case 26: {
                RfbClient client = (RfbClient) this.target;
                // compareAndSet lets only the first call run the session; any later call goes to
                // Preconditions.fail.
                if (client.started.compareAndSet(false, true)) {
                    String message;
                    try {
                        try {
                            client.handshake();
                            client.initialize(false);
                            // Reads messages until an exception ends the loop; each exception type
                            // is turned into a close message.
                            while (true) {
                                client.readMessage();
                            }
                        } catch (RfbException e) {
                            message = e.getMessage();
                        } catch (EOFException e) {
                            // An EOF after the handshake gives no message; before it, the message
                            // says the connection closed during the handshake.
                            message = client.handshakeDone ? null : "Connection closed during the handshake";
                        } catch (IOException e) {
                            // Falls back to the exception's simple class name when the exception
                            // has no message.
                            String detail = e.getMessage();
                            if (detail == null) {
                                detail = e.getClass().getSimpleName();
                            }
                            message = detail;
                        } catch (RuntimeException e) {
                            message = "Internal error: " + e;
                        }
                    } catch (Throwable e) {
                        boolean closedByUser = client.closedByUser;
                        client.cleanUp();
                        client.decoder.inflater.end();
                        RfbListener listener = client.listener;
                        if (!closedByUser) {
                            String closeReason = client.closeReason;
                            if (closeReason != null) {
                                reason = closeReason;
                            }
                        }
                        listener.onClosed(reason);
                        throw e;
                    }
                    boolean closedByUser = client.closedByUser;
                    client.cleanUp();
                    client.decoder.inflater.end();
                    RfbListener listener = client.listener;
                    // When the user closed the client, the reason stays null; otherwise
                    // closeReason wins over the message from the caught exception.
                    if (!closedByUser) {
                        reason = client.closeReason;
                        if (reason == null) {
                            reason = message;
                        }
                    }
                    listener.onClosed(reason);
                    result = Unit.INSTANCE;
                } else {
                    Preconditions.fail("RfbClient.run() can only be called once");
                }
                return result;
            }
            case 27:
                ((ScopeOwner) this.target).scope.cancel();
                return Unit.INSTANCE;
            case 28: {
                InvalidationManager manager = (InvalidationManager) this.target;
                manager.scheduled = false;
                HashSet set = new HashSet<>();
                SparseList layoutNodes = manager.layoutNodes;
                if (layoutNodes != null) {
                    // Iterates up to the size read before the loop, over the raw items array.
                    Object[] items = layoutNodes.items;
                    int size = layoutNodes.size;
                    // For each queued layout node, the state at the same position in
                    // layoutNodeStates is passed with the node's head element to track, but only
                    // if that head is attached; the state list is created on first use.
                    for (int position = 0; position < size; position++) {
                        LayoutNode node = (LayoutNode) items[position];
                        SparseList states = manager.layoutNodeStates;
                        if (states == null) {
                            states = new SparseList();
                            manager.layoutNodeStates = states;
                        }
                        NodeState state = (NodeState) states.get(position);
                        Element2 head = node.nodes.head;
                        if (head.attached) {
                            InvalidationManager.track(head, state);
                        }
                    }
                    // Both lists are cleared after the pass, so the next pass starts from empty
                    // queues.
                    layoutNodes.clear();
                    SparseList states = manager.layoutNodeStates;
                    if (states != null) {
                        states.clear();
                    }
                }
                SparseList targetNodes = manager.targetNodes;
                if (targetNodes != null) {
                    Object[] items = targetNodes.items;
                    int size = targetNodes.size;
                    // index starts at 0 from its declaration at the top of the method.
                    for (; index < size; index++) {
                        Element2 node = (TargetNode) items[index];
                        SparseList states = manager.targetNodeStates;
                        if (states == null) {
                            states = new SparseList();
                            manager.targetNodeStates = states;
                        }
                        NodeState state = (NodeState) states.get(index);
                        if (node.attached) {
                            InvalidationManager.track(node, state);
                        }
                    }
                    targetNodes.clear();
                    SparseList states = manager.targetNodeStates;
                    if (states != null) {
                        states.clear();
                    }
                }
                for (TargetNode node : (HashSet<TargetNode>) set) {
                    node.invalidate();
                }
                return Unit.INSTANCE;
            }
            default:
                return (ValueSource) ((ProviderHolder) this.target).provider;
        }
    }

    public DispatchAction(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
