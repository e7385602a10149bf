/*
 * Packs many unrelated small callbacks into one ValueProvider2: the kind byte picks a branch of
 * getValue2, and the three captured Object arguments are cast to whatever that branch needs. Most
 * branches update UI state, launch a coroutine or forward to a callback, then return Unit. A few
 * return a computed value instead, such as a rectangle, a key, a deleted-row count, a request, a
 * snapshot or Boolean.TRUE. A mismatch between kind and argument types shows up as a
 * ClassCastException only when getValue2 runs, and any kind above 28 runs the activity-finishing
 * branch.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import groot.mobile.push.UnlockToAnswerActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;
import java.util.concurrent.atomic.AtomicInteger;

public final class SwitchTask implements ValueProvider2 {
	public final byte kind;

	public final Object arg0;
	public final Object arg1;
	public final Object arg2;

	public SwitchTask(Object arg0, Object arg1, Object arg2, byte kind) {
		this.kind = kind;
		this.arg0 = arg0;
		this.arg1 = arg1;
		this.arg2 = arg2;
	}

	/**
	 * extra is not stored, so this form behaves like the four-argument constructor.
	 */
	public SwitchTask(Object arg0, Object arg1, Object arg2, Object extra, byte kind) {
		this.kind = kind;
		this.arg0 = arg0;
		this.arg1 = arg1;
		this.arg2 = arg2;
	}

	@Override
	public Object getValue2() {
		Object arg0 = this.arg0;
		Object arg1 = this.arg1;
		Object arg2 = this.arg2;
		Unit unit = Unit.INSTANCE;

		switch (this.kind) {
			case 0: {
				((Releaser)arg0).release();
				// Decrements the counter only while bits 27 to 30 of its value equal the slot
				// index, retrying on contention; with index 2, (2<<27)|5 becomes (2<<27)|4, while
				// a value tagged 3 is written back unchanged.
				AtomicInteger counter = (AtomicCounter) ((CounterHolder)arg1).counter;
				int index = ((Slot)arg2).index;
				int hitcount;
				do {
					hitcount = counter.get();
				} while (!counter.compareAndSet(hitcount, ((hitcount >>> 27 & 0xf) == index) ? hitcount - 1 : hitcount));

				return unit;
			}
			case 1:
				if (((ViewState)arg0).isPending()) {
					CoroutineLauncher.launch((CoroutineScope)arg1, null, new ToggleCoroutine((ViewState)arg0, null, (byte) 0), 3);
					((MutableState)arg2).setValue(Boolean.FALSE);
				}
				return unit;

			case 2: {
				Result rect = BringIntoViewHost.requestBringIntoView(
						(BringIntoViewHost)arg0, (ListState)arg1, (BringIntoViewRequest)arg2);

				// A null rectangle means there is nothing to bring into view, and the caller
				// receives null.
				if (rect == null) {
					return null;
				}
				NodeCoordinator nodeCoordinator = ((BringIntoViewHost)arg0).coordinator;
				// A last size of -1 is treated as not yet placed; the branch only warns and still
				// computes the offset.
				if (IntSizes.equals(nodeCoordinator.lastSize, -1L)) {
					Warnings.warn("Expected BringIntoViewRequester to not be used before parents are" +
							" placed.");
				}
				// Flipping both packed sign bits negates the calculated offset.
				return rect.offsetBy(nodeCoordinator.calculateRect(
						rect, nodeCoordinator.getOffset(), 0L) ^ 0x8000000080000000L);
			}

			// Clears the stored slot before launching the coroutine, then hands the pending value
			// to the callback.
			case 3:
				((OwnerScope)arg0).store.slot.set(null);
				CoroutineLauncher.launch(((OwnerScope)arg0).scope, null, new OwnerCoroutine(
						(OwnerScope)arg0, null, (byte) 3), 3);
				((Processor)arg1).invoke(((PendingResult)arg2).value);
				return unit;
			case 4:
				((Processor)arg0).invoke(Boolean.FALSE);
				((Processor)arg1).invoke(((HarnessInfo)arg2).value);
				return unit;
			case 5: {
				// The shown state is cleared first, and the model switch then runs through
				// runReporting together with the message used if it fails.
				TerminalConnection connection = (TerminalConnection)arg0;
				((MutableState)arg2).setValue(null);
				String modelName = ((ModelInfo)arg1).name;
				SwitchCoroutine switchCoroutine = new SwitchCoroutine(connection, modelName, null, (byte) 3);
				TerminalConnection.runReporting(connection, "Could not change the setting.",
						new ViewActionSetupTask(switchCoroutine, connection, null, (byte) 6));
				return unit;
			}
			case 6: {
				TerminalConnection connection = (TerminalConnection)arg0;
				((MutableState)arg1).setValue(null);
				// The title is read from the text state and trimmed before the rename runs.
				String title = CommonUtils.trim((String)((MutableState)arg2).getValue()).toString();
				TerminalConnection.runReporting(connection, "Could not rename the thread.",
						new SwitchCoroutine(connection, title, null, (byte) 1));
				return unit;
			}
			case 7:
				((SuspendFunction2)((Dispatcher)arg0).listener).invoke(((String)arg1), (LinkedHashMap)arg2);
				return unit;
			case 8: {
				OptionList owner = ((NodeKey2)arg0).owner;
				List items = ((ListProvider)arg1).getItems();
				return owner.createKey(((ItemContext)arg2).entry.key, items);
			}
			case 9:
				((SuspendFunction2)arg0).invoke("Could not reconnect.", new ViewActionSetupTask(
						(OwnerScope)arg1, (McpServer)arg2, null, (byte) 7));
				return unit;
			case 10: {
				NodeCoordinator coordinator = (NodeCoordinator)arg0;
				// Drains pending requests from the top of the stack: each one whose bounds are
				// null or can be placed is removed and its continuation is resumed with Unit. The
				// loop stops at the first request that cannot be placed, leaving it and every
				// older request pending.
				NodeStack nodeStack = coordinator.pendingRequests;

				while (true) {
					ObjectArrayList list = nodeStack.list;
					int count = list.count;
					if (count == 0) {
						break;
					}
					if (count == 0) {
						RuntimeHelpers.fail("MutableVector is empty.");
						return null;
					}
					count--;

					Result bounds = (Result)((RequestInfo)list.content[count]).boundsSource.getValue2();
					boolean placed;
					if (bounds == null) {
						placed = true;
					} else {
						placed = NodeCoordinator.placeAt(coordinator, bounds, 0L, 0L, 3);
					}
					if (!placed) {
						break;
					}
					ObjectArrayList list2 = nodeStack.list;
					((RequestInfo)list2.removeAt(list2.count - 1)).continuation.resume(unit);
				}

				// A dirty coordinator retries placing its own bounds, and it stays dirty if those
				// bounds are null or placement fails.
				if (coordinator.dirty) {
					Result bounds2 = (Result)coordinator.boundsProvider.getValue2();
					if (bounds2 != null && NodeCoordinator.placeAt(
							coordinator, bounds2, 0L, 0L, 3)) {
						coordinator.dirty = false;
					}
				}

				((LayoutHolder)arg1).measured = coordinator.measureAt((Placement)arg2, 0L);
				return unit;
			}
			case 11: {
				// Copies only fields whose value is a non-empty string into an insertion-ordered
				// map, so {host="a", port=""} yields {host="a"}; every value must be a String or
				// the cast fails.
				LinkedHashMap dependencies = new LinkedHashMap();

				for (Object entry : ((FormData)arg1).fields) {
					if (((String)((Map.Entry)entry).getValue()).length() > 0) {
						dependencies.put(((Map.Entry)entry).getKey(), ((Map.Entry)entry).getValue());
					}
				}

				((SuspendFunction2)arg0).invoke(dependencies, (Boolean)((MutableState)arg2).getValue());
				return unit;
			}
			case 12: {
				String[] args = {(String)arg0};
				SQLiteDatabase database = (SQLiteDatabase)arg1;
				Distributor distributor = (Distributor)arg2;
				// Marks rows whose distributor column equals arg0 as acknowledged, reads the rows
				// naming it in fallback_from into distributor.fallback, then deletes those rows
				// and returns the deleted-row count. The lookup has to run before the delete, or
				// it would find no rows.
				ContentValues values = new ContentValues();
				values.put("ack", Integer.valueOf(1));

				database.update("distributors", values,
						"distributor = ?", args);

				distributor.fallback = DataStore.lookup(
						"fallback_from = ?", args, database);

				return database.delete("distributors", "fallback_from = ?", args);
			}

			case 13: {
				ComposeContext composer = (ComposeContext)arg0;
				ScopeValue current = (ScopeValue)arg1;
				GroupState groups = (GroupState)arg2;
				ComposeScope scopeState = composer.scopeState;
				// Runs an inner composition with current set to the given scope value, slots and
				// keys cleared, groups replaced and skipping forced off. Each try layer restores
				// what it changed, on success and on failure alike, innermost first, so the
				// composer is left as it was found even when composeInner throws.
				ScopeValue previous = scopeState.current;

				try {
					scopeState.current = current;

					SlotSet slotSet = composer.slots;
					int[] keys = composer.keys;
					GroupState groupState = composer.groups;

					composer.slots = null;
					composer.keys = null;

					try {
						composer.groups = groups;

						boolean wasSkipping = scopeState.skipping;

						try {
							scopeState.skipping = false;
							composer.composeInner(null, null);
						} catch (Throwable th) {
							scopeState.skipping = wasSkipping;
							throw th;
						}

						scopeState.skipping = wasSkipping;

						composer.groups = groupState;
						composer.keys = keys;
						composer.slots = slotSet;

						scopeState.current = previous;
						return unit;

					} catch (Throwable th) {
						composer.groups = groupState;
						composer.keys = keys;
						composer.slots = slotSet;
						throw th;
					}

				} catch (Throwable th) {
					scopeState.current = previous;
					throw th;
				}
			}

			case 14: {
				SessionManager manager = (SessionManager)arg0;
				((MutableState)arg2).setValue(Boolean.FALSE);

				String sessionId = ((SessionInfo)arg1).id;
				SessionRepository repository = manager.store.repository;
				SessionInfo existing = ((SessionStore)repository.sessions.getValue()).find(sessionId);
				// A session that is missing, or present without a marker, counts as unmarked.
				boolean unmarked = (existing != null ? existing.marker : null) == null;
				TabCloseCoroutine tabCloseCoroutine = new TabCloseCoroutine(repository,
						sessionId, unmarked, null);
				CoroutineLauncher.launch(repository.scope, null, tabCloseCoroutine, 3);

				return unit;
			}
			case 15:
				CoroutineLauncher.launch((CoroutineScope)arg0, null, new NewBotCoroutine(
						(DrawerState)arg2, null, (byte) 2), 3);
				((Processor)arg1).invoke("bot/new");
				return unit;
			case 16: {
				ShortcutRefresher refresher = (ShortcutRefresher)arg1;
				ShortcutState state = (ShortcutState)((ValueSource)arg0).getValue();
				Combiner combiner = new Combiner(
						(Descriptor)((ValueCell)refresher.source.current).getValue(), state);
				return new ShortcutRequest(refresher, state, (ShortcutHolder)arg2, combiner);
			}
			case 17:
				((MutableState)arg2).setValue(Boolean.FALSE);
				((VncSessionViewModel)arg0).connect(StringParts.concat(
						"Could not open ", ((DesktopApp)arg1).name
								, "."), new OpenCoroutine((VncSessionViewModel)arg0, (DesktopApp)arg1,
						null, (byte) 3));
				return unit;
			case 18: {
				Distributor owner = (Distributor)arg1;
				AlignmentLayoutNode node = (AlignmentLayoutNode)owner.fallback;
				ViewKey viewKey = (ViewKey)arg2;
				Registry registry = node.registry;
				if (registry == null) {
					// Creates the registry and the per-key note on first use, so later calls for
					// the same key reuse one note with its dirty flag reset.
					long[] emptyGroup = ScatterDefaults.EMPTY_GROUP;
					registry = new Registry();
					node.registry = registry;
				}
				note n = (note)registry.get(viewKey);
				if (n == null) {
					n = new note(node);
					registry.put(viewKey, n);
				}
				n.dirty = false;
				((SuspendFunction2)arg0).invoke(n, viewKey);
				return unit;
			}

			case 19:
				((SuspendFunction2)arg0).invoke(CommonUtils.trim(
						(String)((MutableState)arg1).getValue()).toString(), (String)((MutableState)arg2).getValue());
				return unit;
			case 20: {
				SheetController sheetState = (SheetController)arg0;
				// The expand coroutine starts only when anchorsState answers true for Expanded,
				// but TRUE is returned either way.
				if ((Boolean) sheetState.draggableState.anchorsState
						.invoke(SheetValue.Expanded)) {
					CoroutineLauncher.launch((CoroutineScope)arg1, null,
							new ExpandCoroutine((SheetController)arg2, null,
									(byte) 6), 3);
				}
				return Boolean.TRUE;
			}
			case 21:
				((MutableState)arg1).setValue(((ModelInfo)arg0).name);
				((MutableState)arg2).setValue(Boolean.FALSE);
				return unit;
			case 22:
				((MutableState)arg1).setValue((String)arg0);
				((MutableState)arg2).setValue(null);
				return unit;
			case 23: {
				// The callback fills the shared ListState.DEFAULT info. isViewportReset and
				// isPivotReset are true when the viewport and pivot rectangle equal the recorded
				// ones, and isReversedChanged is true when the direction flipped.
				LayoutInfo layoutInfo = ListState.DEFAULT;
				((Processor)arg0).invoke(layoutInfo);

				boolean isViewportReset = Equality.isEquals(((ListState)arg1).lastViewport, layoutInfo.viewport);
				boolean isReversedChanged = ((ListState)arg1).lastReversed != layoutInfo.reversed;

				AbstractKeyed lookup = layoutInfo.viewport.lookup(layoutInfo.start,
						layoutInfo.end, layoutInfo.size);

				layoutInfo.result = lookup;

				boolean isPivotReset = Equality.isEquals(((ListState)arg1).lastPivot,
						lookup != null ? lookup.getRect() : null);

				((DragSession)arg2).allowed = !isPivotReset;

				// Any change records the new viewport, direction, pivot and anchor, with pivot and
				// anchor falling back to Result.EMPTY so neither is null after an update.
				if (!isViewportReset || isReversedChanged || !isPivotReset) {

					((ListState)arg1).lastViewport = layoutInfo.viewport;
					((ListState)arg1).lastReversed = layoutInfo.reversed;

					Result rect2;
					if (layoutInfo.result == null) {
						rect2 = null;
					} else {
						rect2 = layoutInfo.result.getRect();
						if (rect2 == null) {
							rect2 = Result.EMPTY;
						}
					}

					Result rect3 = rect2;
					if (rect2 == null) {
						rect3 = Result.EMPTY;
					}

					((ListState)arg1).lastPivot = rect3;

					Result rect4 = layoutInfo.result == null ? null : layoutInfo.result.getRect();
					if (rect4 != null) {
						IntBounds rounded = RectMath.roundToIntBounds(rect4);
						rect4 = new Result(rounded.left, rounded.top, rounded.right, rounded.bottom);
					}

					if (rect4 == null) {
						rect4 = Result.EMPTY;
					}

					((ListState)arg1).anchor = rect4;

					// lastReversed already holds the new direction here, so a relayout happens
					// when the direction flipped or when a reversed list saw its viewport change.
					// placed becomes true at the end of every call, so the first call never
					// relayouts.
					if (((ListState)arg1).placed) {
						if (isReversedChanged ||
								(((ListState)arg1).lastReversed && !isViewportReset)) {

							((ListState)arg1).controller.relayout();
						}
					}
				}

				((ListState)arg1).placed = true;
				return unit;
			}
			case 24: {
				PlaceholderNode node2 = (PlaceholderNode)arg0;
				LayoutContext ctx = (LayoutContext)arg1;
				ChildProvider source = (ChildProvider)arg2;

				// A non-null placeholder shifts the context by its distance from base, and the key
				// of the first collected neighbor decides where the source children attach.
				if (node2 != null) {
					ctx.shift(ctx.indexOf(node2) - ctx.base);
				}

				List neighbors = FloatMath.collect(ctx, null, ctx.base, null);
				Marker marker = (Marker)Lists.first(neighbors);

				Integer attachPos = marker != null ? marker.key : null;
				List children = source.children(attachPos);

				// When children attach at a key, the first child is replaced by a marker carrying
				// the last child's index and the attach key, so [A, B, C] becomes [Marker(C.index,
				// null, key), B, C].
				if (attachPos != null && !children.isEmpty()) {
					Marker last = (Marker) Lists.last(children);
					int remain = children.size() - 1;
					List rest;

					if (remain <= 0) {
						rest = EmptyList.INSTANCE;
					} else if (remain == 1) {
						rest = CoroutineLauncher.singletonList(Lists.last(children));
					} else {
						ArrayList arrayList = new ArrayList<>(remain);
						if (children instanceof RandomAccess) {
							int size = children.size();

							for (int i = 1; i < size; i++) {
								arrayList.add(children.get(i));
							}
						} else {
							Iterator iterator = children.listIterator(1);
							while (iterator.hasNext()) {
								arrayList.add(iterator.next());
							}
						}
						rest = arrayList;
					}

					children = Lists.concat(
							CoroutineLauncher.singletonList(new Marker(last.index, null, attachPos)), rest);
				}

				return new Snapshot(Lists.concat(neighbors, children), source.meta());
			}
			case 25:
				((MutableState)arg1).setValue(null);
				((MutableState)arg2).setValue((Payload)arg0);
				return unit;
			case 26: {
				// Nothing happens unless the selected id is found in the store and the current
				// selection is valid. The compare-and-set loop retries until the copy replaces the
				// exact snapshot it was made from, so a concurrent update is not overwritten.
				SessionInfo find = ((SessionStore)((MutableState)arg0).getValue()).find(
						((SelectionSnapshot)((MutableState)arg1).getValue()).id);

				if (find != null) {
					SelectionOwner owner2 = (SelectionOwner)arg2;
					AtomicState flow = owner2.selection;

					if (((SelectionSnapshot)flow.getValue()).isValid()) {
						Object value;
						do {
							value = flow.getValue();
						} while (!flow.compareAndSet(value, SelectionSnapshot.copy((SelectionSnapshot) value,
								null, null, null, null, true, 31)));

						SelectionCoroutine selectionCoroutine = new SelectionCoroutine(owner2,
								find, null, (byte) 7);

						CoroutineScope coroutineScope = CloseHelper.scopeOf(owner2);
						CoroutineLauncher.launch(coroutineScope, null, selectionCoroutine, 3);
					}

					return unit;
				}
				return unit;
			}
			case 27: {
				// Whitespace-only input is ignored; otherwise the field is cleared before the add
				// task runs with the trimmed text and its failure message.
				String trim = CommonUtils.trim((String)((MutableState)arg1).getValue()).toString();

				if (trim.length() > 0) {
					MutableState mutableState = (MutableState)arg1;
					mutableState.setValue("");
					((ErrorSink)arg0).report("Could not add the task.",
							new ValueFactory((byte)0), new AddTask((OwnerScope)arg2, trim, null, (byte) 3));
				}
				return unit;
			}
			case 28: {
				TabsViewModel viewModel = (TabsViewModel)arg0;
				String tabId = (String)arg1;
				((MutableState)arg2).setValue(Boolean.FALSE);
				CoroutineLauncher.launch(CloseHelper.scopeOf(viewModel), null, new TabRemoveCoroutine(
						viewModel, tabId, false, null), 3);
				return unit;
			}
			default: {
				// Launches the finish coroutine on the owner scope first, then finishes the
				// activity.
				OwnerScope ownerScope = (OwnerScope)arg0;
				Activity finish = (UnlockToAnswerActivity)arg1;
				ActivityEvent activityEvent = (ActivityEvent)arg2;
				int flags = UnlockToAnswerActivity.NO_FLAGS;
				CoroutineLauncher.launch(ownerScope.scope, null,
						new FinishCoroutine(ownerScope, activityEvent, null, (byte) 17), 3);
				finish.finish();
				return unit;
			}
		}
	}
}
