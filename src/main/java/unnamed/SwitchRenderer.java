/*
 * A single Lambda3 implementation that renders one of several unrelated UI blocks through a
 * UiComposer, chosen by the byte kind fixed at construction. The constructors only place a kind
 * and four captured objects into fields. invoke then casts those captures to the types its branch
 * needs, along with the scope, composer and Integer flags it receives. Most branches check the
 * flags and either emit nodes and widgets or call skipToGroupEnd. Callbacks are cached with
 * rememberedValue and updateRememberedValue and rebuilt when a keyed input changes. Every
 * startReplaceGroup and startReusableNode is paired with an end call so the composer's group
 * structure stays balanced.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Composable lambda whose body is picked by {@code kind}; the four captured values are cast per branch.
 */
public final class SwitchRenderer implements Lambda3 {

	/**
	 * Selects the branch in invoke: 0 through 9 have their own case, and any other value,
	 * including a negative byte, falls to the default branch.
	 */
	public final byte kind;
	/**
	 * The four capture slots have no fixed type; each branch casts them differently, so a kind
	 * built with values in the wrong slots fails with ClassCastException when invoke runs.
	 */
	public final Object first;
	public final Object second;
	public final Object third;
	public final Object fourth;

	/**
	 * Fixes kind to 6 and stores the label provider, item defaults, content lambda and click
	 * handler in first to fourth, the order case 6 reads them.
	 */
	public SwitchRenderer(Lambda2 lambda2, ItemDefaults itemDefaults, Lambda3 lambda3, ValueProvider2 valueProvider2) {
		this.kind = (byte) 6;
		this.first = lambda2;
		this.second = itemDefaults;
		this.third = lambda3;
		this.fourth = valueProvider2;
	}

	/**
	 * Places the model in second and the two states in first and third, which differs from the
	 * parameter order, so the branches that read a state from first and a model from second
	 * receive them where they expect.
	 */
	public SwitchRenderer(SourceModel list2, MutableValue mutableState, MutableValue mutableState2, Object obj, byte b) {
		this.kind = b;
		this.second = list2;
		this.first = mutableState;
		this.third = mutableState2;
		this.fourth = obj;
	}

	/**
	 * The MutableValue always goes to first, and the three plain objects shift into second, third
	 * and fourth.
	 */
	public SwitchRenderer(Object obj, Object obj2, Object obj3, MutableValue mutableState, byte b) {
		this.kind = b;
		this.second = obj;
		this.third = obj2;
		this.fourth = obj3;
		this.first = mutableState;
	}

	/**
	 * Stores all four values in parameter order; the caller must match the layout of the branch
	 * chosen by b.
	 */
	public SwitchRenderer(Object obj, Object obj2, Object obj3, Object obj4, byte b) {
		this.kind = b;
		this.first = obj;
		this.second = obj2;
		this.third = obj3;
		this.fourth = obj4;
	}

	@Override
	public final Object invoke(Object obj, Object obj2, Object obj3) {
		byte b = this.kind;
		NodeFactory nodeFactory = NodeFactories.layoutNode;
		SentinelValue empty = Sentinels.EMPTY;
		UnitValue unit = UnitValue.INSTANCE;
		boolean enabled = true;
		Object first = this.first;
		Object fourth = this.fourth;
		Object third = this.third;
		Object second = this.second;
		// Shared zero used as the loop index in case 4, and in cases 3 and 5 inside the skip
		// check, where it is still 0, so index != 0 is false there.
		int index = 0;
		switch (b) {
			case 0: {
				MutableValue expandedState = (MutableValue) first;
				ArrayList list = (ArrayList) second;
				PermissionGroup group = (PermissionGroup) third;
				Map map = (Map) fourth;
				ColumnContext scope = (ColumnContext) obj;
				UiComposer composer = (UiComposer) obj2;
				int intValue = (Integer) obj3;
				scope.getClass();
				// When bits 2 and 4 are both clear, the flags say nothing about the scope yet, so
				// the composer is asked: 4 is set if the scope changed, 2 if it did not.
				if ((intValue & 6) == 0) {
					intValue |= composer.changed(scope) ? 4 : 2;
				}
				// Example: incoming flags 16 with an unchanged scope become 18, and 18 & 0x13 ==
				// 18, so false is passed and the body may be skipped; if bit 4 or bit 1 is set,
				// the test passes true.
				if (composer.shouldExecute(intValue & 1, (intValue & 0x13) != 18)) {
					FillModifier fillWidth = ModifierCompanion.fillMaxWidth;
					ClickRole role = new ClickRole(0);
					// Remembered with no keys, so the toggle built on the first composition keeps
					// the expandedState it captured for as long as this slot lives.
					Object toggle = composer.rememberedValue();
					if (toggle == empty) {
						toggle = new StateToggle(expandedState, (byte) 5);
						composer.updateRememberedValue(toggle);
					}
					// The header row spans the full width and runs the remembered toggle on click.
					UiModifier header = ModifierOps.clickable(fillWidth, false, null, role, (ValueProvider2) toggle, 11);
					Spacing.current(composer).getClass();
					// The row spaces its children 12 apart and centres them vertically.
					RowPolicy rowPolicy = RowLayouts.rowPolicy(new SpacedArrangement(12.0F, true, new TaggedLambda((byte) 3)), UiKeys.verticalCenter, composer, 48);
					int hashCode = Long.hashCode(composer.compoundKeyHash);
					LocalMap localMap = composer.currentLocalMap();
					UiModifier materialized = ModifierMaterializer.materialize(composer, header);
					UiNode.companion.getClass();
					// Each layout node follows the same sequence: open a reusable node, create it
					// when the composer is inserting or reuse the existing one otherwise, then
					// write policy, locals, key hash and modifier.
					composer.startReusableNode();
					if (composer.inserting) {
						composer.createNode(nodeFactory);
					} else {
						composer.useNode();
					}
					// These four setters are kept in locals because the inner column node below
					// writes through the same ones.
					NodeSetter setPolicy = UiKeys.setMeasurePolicy;
					NodeWriter.set(setPolicy, composer, rowPolicy);
					NodeSetter setLocals = UiKeys.setLocalMap;
					NodeWriter.set(setLocals, composer, localMap);
					Integer integer = hashCode;
					NodeSetter setHash = UiKeys.setKeyHash;
					NodeWriter.set(setHash, composer, integer);
					NodeWriter.applyKeyHash(composer);
					NodeSetter setModifier = UiKeys.setModifier;
					NodeWriter.set(setModifier, composer, materialized);
					// Weight 1 lets the text column take the row width left over after the count
					// label and the icon.
					WeightModifier weight = new WeightModifier(1.0F, true);
					ColumnPolicy columnPolicy = CommonLayouts.columnPolicy(Arrangements.top, UiKeys.horizontalStart, composer, 0);
					ValueState expanded = expandedState;
					int hashCode1 = Long.hashCode(composer.compoundKeyHash);
					LocalMap localMap2 = composer.currentLocalMap();
					UiModifier materialized2 = ModifierMaterializer.materialize(composer, weight);
					composer.startReusableNode();
					if (composer.inserting) {
						composer.createNode(nodeFactory);
					} else {
						composer.useNode();
					}
					NodeWriter.set(setPolicy, composer, columnPolicy);
					NodeWriter.set(setLocals, composer, localMap2);
					// Writes the key hash with one helper call, where the row above used set
					// followed by applyKeyHash.
					NodeHelpers.writeKeyHash(hashCode1, composer, setHash, composer);
					NodeWriter.set(setModifier, composer, materialized2);
					String str = group.name;
					String str2 = group.description;
					GroupKey typeKey = TypeScaleKey.local;
					TextAppearance titleStyle = ((TypeScale) composer.consume(typeKey)).titleStyle;
					TextViews.text(str, null, 0L, 0L, FontWeights.semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0,
							131006);
					// Falls back to the group summary when there is no description, and the colour
					// below follows the same test: accent for a description, muted for a summary.
					String subtitle = str2 == null ? group.summary : str2;
					TextAppearance bodyStyle = ((TypeScale) composer.consume(typeKey)).bodyStyle;
					long color;
					int position;
					if (str2 != null) {
						// The two branches open groups with different keys, so switching between
						// them replaces the content instead of reusing it.
						composer.startReplaceGroup(-770361429);
						color = ((TextColors) composer.consume(TextColorKey.local)).accent;
						position = 0;
					} else {
						position = 0;
						composer.startReplaceGroup(-770360234);
						color = ((TextColors) composer.consume(TextColorKey.local)).muted;
					}
					// Closes whichever replace group the if or else opened.
					composer.end(false);
					TextViews.text(subtitle, null, color, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, bodyStyle, composer, 0, 24960, 110586);
					// Closes the inner column node; the row is still open.
					composer.end(true);
					int enabledCount;
					// Counts the entries whose effective mode is not "off"; position starts at 0
					// on both paths above and serves as the index here.
					if (list.isEmpty()) {
						enabledCount = 0;
					} else {
						int size = list.size();
						enabledCount = 0;
						while (position < size) {
							Object item = list.get(position);
							position++;
							PermissionEntry entry = (PermissionEntry) item;
							String str3 = (String) map.get(entry.id);
							// An entry missing from the map gets a default: "allow" when it is not
							// destructive and is read-only or idempotent, otherwise "ask".
							if (str3 == null) {
								if (!entry.destructive && (entry.readOnly || entry.idempotent)) {
									str3 = "allow";
								} else {
									str3 = "ask";
								}
							}
							// Increments only for modes other than "off"; if the int wraps
							// negative, throwCountOverflow runs and the throw null after it is
							// never reached.
							if (!str3.equals("off") && ++enabledCount < 0) {
								ArrayUtils.throwCountOverflow();
								throw null;
							}
						}
					}
					// Example: three entries, one mapped to "off", one unmapped destructive entry
					// ("ask") and one unmapped read-only entry ("allow"), give "2/3".
					String str4 = enabledCount + "/" + list.size();
					TextAppearance labelStyle = ((TypeScale) composer.consume(TypeScaleKey.local)).labelStyle;
					GroupKey colorKey = TextColorKey.local;
					TextViews.text(str4, null, ((TextColors) composer.consume(colorKey)).muted, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer,
							0, 0, 131066);
					IconImage icon;
					// Shows the collapse icon while expanded and the expand icon while collapsed,
					// read from the same state that drives the visibility below.
					if ((Boolean) expanded.getValue()) {
						LazyValue icons = AppIcons.holder;
						icon = AppIcons.expandLess();
					} else {
						LazyValue icons = AppIcons.holder;
						icon = AppIcons.expandMore();
					}
					ComposeComponents.icon(icon, null, null, ((TextColors) composer.consume(colorKey)).muted, 0.0F, composer, 48, 20);
					// Closes the header row node.
					composer.end(true);
					// The expandable body shows a CardBuilder over the same list and map; only
					// bits 1 to 3 of the flags (the scope's change bits) are passed on, combined
					// with the constant 0x180000.
					UiWidgets.animatedVisibility(scope, (Boolean) expanded.getValue(), null, null, null, null,
							ComposableHelpers.composableLambda(165115108, new CardBuilder(list, map, (byte) 2), composer), composer, intValue & 0xe | 0x180000);
				} else {
					// Nothing is emitted; the composer jumps over this group's recorded content.
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 1: {
				NodeSetter setModifier = UiKeys.setModifier;
				NodeSetter setHash = UiKeys.setKeyHash;
				NodeSetter setLocals = UiKeys.setLocalMap;
				NodeSetter setPolicy = UiKeys.setMeasurePolicy;
				ChangesModel model = (ChangesModel) second;
				MutableValue mutableState = (MutableValue) first;
				MutableValue mutableState2 = (MutableValue) third;
				ValueProvider2 onSend = (ValueProvider2) fourth;
				BoxContext scope = (BoxContext) obj;
				UiComposer composer2 = (UiComposer) obj2;
				int intValue = (Integer) obj3;
				scope.getClass();
				// The scope's change bits are not queried in this branch, so only bits 1 and 16 of
				// the flags decide the second argument.
				if (composer2.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
					// Checked in this order: loading first, then error, then an empty entry list,
					// and only then the full changes layout.
					if (((ChangesState) mutableState.getValue()).loading) {
						composer2.startReplaceGroup(691166581);
						ComposeComponents.loading(0, 1, composer2, null);
						composer2.end(false);
					} else if (((ChangesState) mutableState.getValue()).error != null) {
						composer2.startReplaceGroup(-48620852);
						String str5 = ((ChangesState) mutableState.getValue()).error;
						LazyValue icons = AppIcons.holder;
						IconImage errorIcon = AppIcons.error();
						// The retry reference is rebuilt when the model instance changes, so "Try
						// again" always calls refresh on the current model.
						boolean changed = composer2.changedInstance(model);
						Object refresh = composer2.rememberedValue();
						if (changed || refresh == empty) {
							refresh = new MethodRef(0, model, ChangesModel.class, "refresh", "refresh()V", 0, (byte) 6);
							composer2.updateRememberedValue(refresh);
						}
						ComposeComponents.emptyState("Could not load the changes", null, errorIcon, str5, "Try again", (ValueProvider2) (FunctionRef) refresh, composer2, 24582, 2);
						composer2.end(false);
					} else if (((ChangesState) mutableState.getValue()).entries.isEmpty()) {
						composer2.startReplaceGroup(691173948);
						LazyValue icons = AppIcons.holder;
						ComposeComponents.emptyState("No changes", null, AppIcons.empty(), "The working tree is clean.", null, null, composer2, 3078, 50);
						composer2.end(false);
					} else {
						// A full-size column holds a horizontally scrolled tab row, a weighted box
						// for the file list and, when comments exist, a bottom send bar.
						composer2.startReplaceGroup(691179346);
						FillModifier fillSize = ModifierCompanion.fillMaxSize;
						ColumnPolicy columnPolicy = CommonLayouts.columnPolicy(Arrangements.top, UiKeys.horizontalStart, composer2, 0);
						int hashCode = Long.hashCode(composer2.compoundKeyHash);
						LocalMap localMap = composer2.currentLocalMap();
						UiModifier materialized = ModifierMaterializer.materialize(composer2, fillSize);
						UiNode.companion.getClass();
						composer2.startReusableNode();
						if (composer2.inserting) {
							composer2.createNode(nodeFactory);
						} else {
							composer2.useNode();
						}
						NodeWriter.set(setPolicy, composer2, columnPolicy);
						NodeWriter.set(setLocals, composer2, localMap);
						NodeHelpers.writeKeyHash(hashCode, composer2, setHash, composer2);
						NodeWriter.set(setModifier, composer2, materialized);
						// The tab row scrolls horizontally across the full width and is padded 16
						// horizontally and 8 vertically.
						UiModifier tabsModifier = LayoutHelpers.withPadding(composer2, composer2,
								ComposeUtils.horizontalScroll(ModifierCompanion.fillMaxWidth, ComposeUtils.rememberScrollState(composer2), false), 16.0F, 8.0F);
						Spacing.current(composer2).getClass();
						RowPolicy rowPolicy = RowLayouts.rowPolicy(new SpacedArrangement(8.0F, true, new TaggedLambda((byte) 3)), UiKeys.verticalTop, composer2, 0);
						int hashCode1 = Long.hashCode(composer2.compoundKeyHash);
						LocalMap localMap2 = composer2.currentLocalMap();
						UiModifier materialized2 = ModifierMaterializer.materialize(composer2, tabsModifier);
						composer2.startReusableNode();
						if (composer2.inserting) {
							composer2.createNode(nodeFactory);
						} else {
							composer2.useNode();
						}
						NodeWriter.set(setPolicy, composer2, rowPolicy);
						NodeWriter.set(setLocals, composer2, localMap2);
						NodeHelpers.writeKeyHash(hashCode1, composer2, setHash, composer2);
						NodeWriter.set(setModifier, composer2, materialized2);
						// Wraps the loop so the number of tabs can change between compositions
						// inside one group.
						composer2.startReplaceGroup(-43158542);
						for (ChangeEntry changeEntry : (List<ChangeEntry>) ((ChangesState) mutableState.getValue()).entries) {
							String str7 = ArrayUtils.describe(changeEntry);
							String key = changeEntry.getKey();
							ChangeEntry changeEntry2 = ((ChangesState) mutableState.getValue()).selected;
							// An entry counts as selected when its key equals the selected entry's
							// key; with nothing selected the key is compared to null.
							boolean w = StringComparisons.areEqual(key, changeEntry2 != null ? changeEntry2.getKey() : null);
							boolean changed = composer2.changedInstance(model) | composer2.changedInstance(changeEntry);
							Object onClick = composer2.rememberedValue();
							// Each tab's click lambda is rebuilt when either the model or that
							// entry instance changes.
							if (changed || onClick == empty) {
								onClick = new ClickLambda(model, changeEntry, (byte) 19);
								composer2.updateRememberedValue(onClick);
							}
							ComposeComponents.selectableRow(0, 52, (ValueProvider2) onClick, composer2, null, null, str7, w, false);
						}
						// The first end closes the loop group and the second closes the tab row
						// node.
						composer2.end(false);
						composer2.end(true);
						WeightModifier weight = new WeightModifier(1.0F, true);
						BoxPolicy boxPolicy = BoxLayouts.boxPolicy(UiKeys.topStart, false);
						int hashCode2 = Long.hashCode(composer2.compoundKeyHash);
						LocalMap localMap3 = composer2.currentLocalMap();
						UiModifier materialized3 = ModifierMaterializer.materialize(composer2, weight);
						UiNode.companion.getClass();
						composer2.startReusableNode();
						if (composer2.inserting) {
							composer2.createNode(nodeFactory);
						} else {
							composer2.useNode();
						}
						NodeWriter.set(setPolicy, composer2, boxPolicy);
						NodeWriter.set(setLocals, composer2, localMap3);
						NodeHelpers.writeKeyHash(hashCode2, composer2, setHash, composer2);
						NodeWriter.set(setModifier, composer2, materialized3);
						// A null files list is treated as still loading, which is kept separate
						// from an empty list that shows "No changed files".
						List f2 = ((ChangesState) mutableState.getValue()).files;
						if (f2 == null) {
							composer2.startReplaceGroup(-554626536);
							ComposeComponents.loading(0, 1, composer2, null);
							composer2.end(false);
						} else if (f2.isEmpty()) {
							composer2.startReplaceGroup(-554624704);
							LazyValue icons = AppIcons.holder;
							ComposeComponents.emptyState("No changed files", null, AppIcons.empty(), null, null, null, composer2, 6, 58);
							composer2.end(false);
						} else {
							composer2.startReplaceGroup(-554621207);
							FillModifier listModifier = ModifierCompanion.fillMaxSize;
							Spacing.current(composer2).getClass();
							Spacing.current(composer2).getClass();
							ContentPadding padding = new ContentPadding(16.0F, 4.0F, 16.0F, 4.0F);
							// The lazy-column content is rebuilt when the files list, the state
							// object or the model changes.
							boolean changed = composer2.changedInstance(f2) | composer2.changed(mutableState) | composer2.changedInstance(model);
							Object content = composer2.rememberedValue();
							if (changed || content == empty) {
								content = new ContentLambda(f2, model, mutableState, mutableState2);
								composer2.updateRememberedValue(content);
							}
							// The list fills the box and is padded 16 horizontally and 4
							// vertically.
							ComposableHelpers.lazyColumn(6, 506, null, null, null, null, (Lambda1) content, composer2, null, listModifier, padding, false, false);
							composer2.end(false);
						}
						// Closes the weighted box node.
						composer2.end(true);
						// The send bar appears only for a positive comment count; the else branch
						// opens and closes an empty group so the group structure stays the same
						// when the count drops to 0.
						if (((ChangesState) mutableState.getValue()).commentCount > 0) {
							composer2.startReplaceGroup(1763631495);
							FillModifier fillWidth = ModifierCompanion.fillMaxWidth;
							Spacing.current(composer2).getClass();
							UiModifier barModifier = ModifierOps.insetPadding(Paddings.all(fillWidth, 12.0F));
							BoxPolicy barPolicy = BoxLayouts.boxPolicy(UiKeys.bottomCenter, false);
							ValueState changesState = mutableState;
							int hashCode3 = Long.hashCode(composer2.compoundKeyHash);
							LocalMap localMap4 = composer2.currentLocalMap();
							UiModifier materialized4 = ModifierMaterializer.materialize(composer2, barModifier);
							composer2.startReusableNode();
							if (composer2.inserting) {
								composer2.createNode(nodeFactory);
							} else {
								composer2.useNode();
							}
							NodeWriter.set(setPolicy, composer2, barPolicy);
							NodeWriter.set(setLocals, composer2, localMap4);
							NodeHelpers.writeKeyHash(hashCode3, composer2, setHash, composer2);
							NodeWriter.set(setModifier, composer2, materialized4);
							// A count of 1 uses the singular text; any other count is
							// concatenated, so 3 gives "Send 3 comments to the agent".
							String j2 = ((ChangesState) changesState.getValue()).commentCount == 1 ? "Send 1 comment to the agent"
									: LayoutHelpers.concat(((ChangesState) changesState.getValue()).commentCount, "Send ", " comments to the agent");
							// The click lambda is keyed on both the model and onSend so a new send
							// callback replaces the cached one.
							boolean changed = composer2.changedInstance(model) | composer2.changed(onSend);
							Object onClick = composer2.rememberedValue();
							if (changed || onClick == empty) {
								onClick = new ClickLambda(model, onSend, (byte) 20);
								composer2.updateRememberedValue(onClick);
							}
							ValueProvider2 valueProvider22 = (ValueProvider2) onClick;
							LazyValue icons = AppIcons.holder;
							ComposeComponents.primaryButton(0, 28, valueProvider22, composer2, AppIcons.send(), null, j2, false, false);
							// end(true) closes the bar's box node, then end(false) closes its
							// replace group.
							composer2.end(true);
							composer2.end(false);
						} else {
							composer2.startReplaceGroup(1764101424);
							composer2.end(false);
						}
						// Closes the outer column node, then the replace group opened for this
						// layout.
						composer2.end(true);
						composer2.end(false);
					}
				} else {
					composer2.skipToGroupEnd();
				}
				return unit;
			}
			case 2: {
				HostController controller = (HostController) second;
				UiModifier modifier = (UiModifier) third;
				HostListener listener = (HostListener) fourth;
				MutableValue mutableState = (MutableValue) first;
				HostScope scope = (HostScope) obj;
				UiComposer composer = (UiComposer) obj2;
				((Integer) obj3).getClass();
				// The Host is remembered with no keys, so it is created once with the first scope
				// and a StateLambda over mutableState.
				Object hostValue = composer.rememberedValue();
				if (hostValue == empty) {
					hostValue = new Host(scope, new StateLambda(mutableState, (byte) 12));
					composer.updateRememberedValue(hostValue);
				}
				Host host = (Host) hostValue;
				Object hostStateValue = composer.rememberedValue();
				// The HostState wraps an adapter around that single host, so both stay paired for
				// as long as this slot lives.
				if (hostStateValue == empty) {
					hostStateValue = new HostState(new HostAdapter(host));
					composer.updateRememberedValue(hostStateValue);
				}
				HostState hostState = (HostState) hostStateValue;
				// The bridge and the disposable effect are set up only when a controller exists;
				// otherwise an empty group keeps the structure stable.
				if (controller != null) {
					composer.startReplaceGroup(1743490539);
					composer.startReplaceGroup(887527095);
					String fingerprint = Build.FINGERPRINT;
					ViewBridge bridge;
					// Robolectric has no real view to attach the bridge to
					if (fingerprint != null && fingerprint.equals("robolectric")) {
						composer.startReplaceGroup(1345548711);
						// The no-op bridge is remembered once because there is no view to key it
						// on.
						Object bridgeValue = composer.rememberedValue();
						if (bridgeValue == empty) {
							bridgeValue = new NoOpViewBridge();
							composer.updateRememberedValue(bridgeValue);
						}
						bridge = (NoOpViewBridge) bridgeValue;
						composer.end(false);
					} else {
						composer.startReplaceGroup(1345729441);
						View view = (View) composer.consume(AndroidLocals.localView);
						// A different local view forces the bridge to be looked up again.
						boolean changed = composer.changed(view);
						Object bridgeValue = composer.rememberedValue();
						if (changed || bridgeValue == empty) {
							// One bridge per view, cached in the view's tag
							Object tag = view.getTag(2131034162);
							ViewBridge existing;
							if (tag instanceof ViewBridge) {
								existing = (ViewBridge) tag;
							} else {
								existing = null;
							}
							// A tag that is missing or is not a ViewBridge leads to a new
							// AndroidViewBridge, which is stored in the tag so later lookups on
							// the same view reuse it.
							if (existing == null) {
								bridgeValue = new AndroidViewBridge(view);
								view.setTag(2131034162, bridgeValue);
							} else {
								bridgeValue = existing;
							}
							composer.updateRememberedValue(bridgeValue);
						}
						bridge = (ViewBridge) bridgeValue;
						composer.end(false);
					}
					composer.end(false);
					// The effect is keyed on controller, host, hostState and bridge, so a change
					// to any of them disposes the old effect and runs a new one.
					Object[] keys = {controller, host, hostState, bridge};
					boolean changed = composer.changed(controller) | composer.changedInstance(host) | composer.changedInstance(hostState) | composer.changedInstance(bridge);
					Object effect = composer.rememberedValue();
					if (changed || effect == empty) {
						effect = new ContentLambda(controller, host, hostState, bridge, (byte) 8);
						composer.updateRememberedValue(effect);
					}
					ComposeUtils.disposableEffect(keys, (Lambda1) effect, composer);
					composer.end(false);
				} else {
					composer.startReplaceGroup(1744076749);
					composer.end(false);
				}
				int hostDefault = HostDefaults.value;
				if (controller != null) {
					// With a controller, the caller's modifier is extended with a HostModifier; a
					// null result from then keeps the original modifier.
					UiModifier combined = modifier.then(new HostModifier(controller));
					if (combined != null) {
						modifier = combined;
					}
				}
				// The host callback is rebuilt when either the host or the listener changes.
				boolean changed = composer.changed(host) | composer.changed(listener);
				Object callback = composer.rememberedValue();
				if (changed || callback == empty) {
					callback = new HostCallback(host, listener, (byte) 23);
					composer.updateRememberedValue(callback);
				}
				UiWidgets.viewHost(hostState, modifier, (Lambda2) callback, composer, 8);
				return unit;
			}
			case 3: {
				MutableValue memoryState = (MutableValue) first;
				MutableValue autoReviewState = (MutableValue) second;
				MutableValue yoloState = (MutableValue) third;
				MutableValue browserState = (MutableValue) fourth;
				ColumnContext scope = (ColumnContext) obj;
				UiComposer composer = (UiComposer) obj2;
				int intValue = (Integer) obj3;
				scope.getClass();
				// Since index is 0 here, this reduces to the same test as the other branches: true
				// unless bit 16 is set and bit 1 is clear.
				if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : index != 0)) {
					boolean booleanValue = (Boolean) memoryState.getValue();
					// Each of the four switch handlers is remembered with no keys, so it stays
					// bound to the state it captured first; each row reads its state's current
					// value for display.
					Object onMemory = composer.rememberedValue();
					if (onMemory == empty) {
						onMemory = new SwitchLambda(memoryState, (byte) 11);
						composer.updateRememberedValue(onMemory);
					}
					StringComparisons.switchRow("Memory", "Remember what matters across chats", booleanValue, (Lambda1) onMemory, composer, 3126);
					boolean booleanValue1 = (Boolean) autoReviewState.getValue();
					Object onAutoReview = composer.rememberedValue();
					if (onAutoReview == empty) {
						onAutoReview = new SwitchLambda(autoReviewState, (byte) 12);
						composer.updateRememberedValue(onAutoReview);
					}
					StringComparisons.switchRow("Auto-review", "Let a classifier approve low-risk asks", booleanValue1, (Lambda1) onAutoReview, composer,
							3126);
					boolean booleanValue2 = (Boolean) yoloState.getValue();
					Object onYolo = composer.rememberedValue();
					if (onYolo == empty) {
						onYolo = new SwitchLambda(yoloState, (byte) 13);
						composer.updateRememberedValue(onYolo);
					}
					StringComparisons.switchRow("YOLO by default", "New chats run tools without asking", booleanValue2, (Lambda1) onYolo, composer,
							3126);
					boolean booleanValue3 = (Boolean) browserState.getValue();
					Object onBrowser = composer.rememberedValue();
					if (onBrowser == empty) {
						onBrowser = new SwitchLambda(browserState, (byte) 14);
						composer.updateRememberedValue(onBrowser);
					}
					StringComparisons.switchRow("Its own browser", "Off: it shares one browser and its logins with your other bots",
							booleanValue3, (Lambda1) onBrowser, composer, 3126);
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 4: {
				ModelPicker picker = (ModelPicker) second;
				ValueState modelsState = (MutableValue) first;
				ValueState pickerState = (MutableValue) third;
				MutableValue sheetState = (MutableValue) fourth;
				ColumnContext scope = (ColumnContext) obj;
				UiComposer composer = (UiComposer) obj2;
				int intValue = (Integer) obj3;
				scope.getClass();
				if (composer.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
					// Only enabled models are copied into a new list, which is then walked with
					// the shared index.
					Iterable value = (List) modelsState.getValue();
					ArrayList list = new ArrayList<>();
					for (Object element : value) {
						if (((ModelOption) element).enabled) {
							list.add(element);
						}
					}
					int size = list.size();
					while (index < size) {
						Object element = list.get(index);
						index++;
						ModelOption option = (ModelOption) element;
						LazyValue icons = AppIcons.holder;
						IconImage icon = AppIcons.model();
						String label = option.label;
						String id = option.id;
						// Example: a non-default option labelled "Fast" with id "fast-1" shows
						// "fast-1"; if its id equals its label, nothing is shown; the default
						// option shows "Default".
						String supporting = option.isDefault ? "Default" : !id.equals(label) ? id : null;
						SelectedModel selected = ((ModelsState) pickerState.getValue()).selected;
						// The check mark appears only when this option's id matches the selected
						// model's id; with no selection, equals(null) is false.
						TrailingContent trailing = id.equals(selected != null ? selected.id : null) ? StringComparisons.checkMark : null;
						boolean changed = composer.changedInstance(picker) | composer.changedInstance(option);
						Object onClick = composer.rememberedValue();
						// The select lambda is rebuilt when the picker or the option instance
						// changes.
						if (changed || onClick == empty) {
							onClick = new SelectLambda(picker, option, sheetState, (byte) 5);
							composer.updateRememberedValue(onClick);
						}
						ComposeComponents.listItem(icon, label, (ValueProvider2) onClick, null, supporting, false, trailing, composer, 0, 40);
					}
				} else {
					composer.skipToGroupEnd();
				}
				return unit;
			}
			case 5: {
				List options = (List) first;
				SelectionState selection = (SelectionState) second;
				Lambda2 onToggle = (Lambda2) third;
				TaskScope taskScope = (TaskScope) fourth;
				FlowContext scope = (FlowContext) obj;
				UiComposer composer3 = (UiComposer) obj2;
				int intValue = (Integer) obj3;
				scope.getClass();
				if (composer3.shouldExecute(intValue & 1, (intValue & 0x11) != 16 ? true : index != 0)) {
					for (Option option : (List<Option>) options) {
						// Membership is computed on every pass and is itself a key, so toggling an
						// option rebuilds its click lambda with the new value.
						boolean contains = selection.selectedIds.contains(option.id);
						String str8 = option.label;
						boolean z4 = composer3.changed(onToggle) | composer3.changedInstance(taskScope) | composer3.changedInstance(selection) | composer3.changed(contains) | composer3.changedInstance(option);
						Object onClick = composer3.rememberedValue();
						boolean selected;
						// On both paths, selected ends up equal to contains; the cached lambda is
						// reused only when every key is unchanged.
						if (!z4 && onClick != empty) {
							selected = contains;
						} else {
							onClick = new OptionToggle(onToggle, taskScope, selection, selected = contains, option);
							composer3.updateRememberedValue(onClick);
						}
						ComposeComponents.selectableRow(0, 52, (ValueProvider2) onClick, composer3, null, null, str8, selected, false);
					}
				} else {
					composer3.skipToGroupEnd();
				}
				return unit;
			}
			case 6: {
				Lambda2 labelProvider = (Lambda2) first;
				ItemDefaults itemDefaults = (ItemDefaults) second;
				Lambda3 content = (Lambda3) third;
				ValueProvider2 onClick = (ValueProvider2) fourth;
				MenuScope scope = (MenuScope) obj;
				UiComposer composer4 = (UiComposer) obj2;
				int intValue = (Integer) obj3;
				// As in case 0: when the scope bits are clear, 4 is set if the scope changed, 2 if
				// not.
				if ((intValue & 6) == 0) {
					intValue |= composer4.changed(scope) ? 4 : 2;
				}
				// Because enabled is always true, this is (intValue & 0x13) != 18 written as a
				// conditional.
				if (composer4.shouldExecute(intValue & 1, (intValue & 0x13) == 18 ? false : enabled)) {
					// The label is produced by invoking the provider with this composer and 0; a
					// blank result is passed to Checks.fail.
					String label = (String) labelProvider.invoke(composer4, 0);
					if (Strings.isBlank(label)) {
						Checks.fail("Label must not be blank");
					}
					itemDefaults.getClass();
					// Shifting left by 9 and masking with 0x1c00 moves the scope bits 1 to 3 into
					// bits 10 to 12, so flags 4 give 0x800.
					UiHooks.menu.item(label, Boolean.TRUE, scope, content, onClick, composer4, intValue << 9 & 0x1c00);
				} else {
					composer4.skipToGroupEnd();
				}
				return unit;
			}
			case 7: {
				Lambda2 action = (Lambda2) first;
				TaskScope taskScope = (TaskScope) second;
				Schedule schedule = (Schedule) third;
				ValueProvider2 onEdit = (ValueProvider2) fourth;
				FlowContext scope = (FlowContext) obj;
				UiComposer composer5 = (UiComposer) obj2;
				int intValue = (Integer) obj3;
				scope.getClass();
				if (composer5.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
					LazyValue icons = AppIcons.holder;
					LazyValue playIcon = AppIcons.play;
					IconImage value = (IconImage) playIcon.getValue();
					// Each action lambda is keyed on action, scope and schedule and differs only
					// in the byte passed to ScheduleAction.
					boolean z5 = composer5.changed(action) | composer5.changedInstance(taskScope) | composer5.changedInstance(schedule);
					Object onRun = composer5.rememberedValue();
					if (z5 || onRun == empty) {
						onRun = new ScheduleAction(action, taskScope, schedule, (byte) 0);
						composer5.updateRememberedValue(onRun);
					}
					ComposeComponents.primaryButton(6, 28, (ValueProvider2) onRun, composer5, value, null, "Run now", false, false);
					// An active schedule shows Pause with the pause icon; an inactive one shows
					// Resume with the play icon, each in its own replace group.
					if (schedule.active) {
						composer5.startReplaceGroup(547012221);
						IconImage value1 = (IconImage) AppIcons.pause.getValue();
						boolean z6 = composer5.changed(action) | composer5.changedInstance(taskScope) | composer5.changedInstance(schedule);
						Object onPause = composer5.rememberedValue();
						if (z6 || onPause == empty) {
							onPause = new ScheduleAction(action, taskScope, schedule, (byte) 1);
							composer5.updateRememberedValue(onPause);
						}
						ComposeComponents.outlinedButton(6, 92, (ValueProvider2) onPause, composer5, value1, null, "Pause", false, false);
						composer5.end(false);
					} else {
						composer5.startReplaceGroup(547194811);
						IconImage value1 = (IconImage) playIcon.getValue();
						boolean z6 = composer5.changed(action) | composer5.changedInstance(taskScope) | composer5.changedInstance(schedule);
						Object onResume = composer5.rememberedValue();
						if (z6 || onResume == empty) {
							onResume = new ScheduleAction(action, taskScope, schedule, (byte) 2);
							composer5.updateRememberedValue(onResume);
						}
						ComposeComponents.outlinedButton(6, 92, (ValueProvider2) onResume, composer5, value1, null, "Resume", false, false);
						composer5.end(false);
					}
					// onEdit is passed straight through, not wrapped in a remembered lambda.
					ComposeComponents.outlinedButton(6, 92, onEdit, composer5, (IconImage) AppIcons.edit.getValue(), null, "Edit", false, false);
					boolean z7 = composer5.changed(action) | composer5.changedInstance(taskScope) | composer5.changedInstance(schedule);
					Object onDelete = composer5.rememberedValue();
					if (z7 || onDelete == empty) {
						onDelete = new ScheduleAction(action, taskScope, schedule, (byte) 3);
						composer5.updateRememberedValue(onDelete);
					}
					// Delete uses different flag constants from the other buttons and passes true
					// as its last argument, unlike them.
					ComposeComponents.outlinedButton(1572870, 60, (ValueProvider2) onDelete, composer5, null, null, "Delete", false, true);
				} else {
					composer5.skipToGroupEnd();
				}
				return unit;
			}
			case 8: {
				MutableValue keyboardState = (MutableValue) first;
				TerminalConnection terminalConnection = (TerminalConnection) second;
				ValueState terminalState = (MutableValue) third;
				MutableValue menuState = (MutableValue) fourth;
				RowContext scope2 = (RowContext) obj;
				UiComposer composer22 = (UiComposer) obj2;
				int intValue = (Integer) obj3;
				scope2.getClass();
				if (composer22.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
					// The toolbar buttons are emitted only while the terminal status equals
					// "ready"; any other status yields an empty group.
					if (StringComparisons.areEqual(((TerminalState) terminalState.getValue()).status, "ready")) {
						composer22.startReplaceGroup(1698634496);
						LazyValue icons = AppIcons.holder;
						IconImage keyboardIcon = (IconImage) AppIcons.keyboard.getValue();
						// The keyboard button's description follows the keyboard state: "Hide the
						// keyboard" while it is true.
						String str9 = ((Boolean) keyboardState.getValue()).booleanValue() ? "Hide the keyboard"
								: "Show the keyboard";
						boolean f3 = composer22.changed(keyboardState);
						Object onKeyboard = composer22.rememberedValue();
						if (f3 || onKeyboard == empty) {
							onKeyboard = new ToggleLambda(keyboardState, (byte) 14);
							composer22.updateRememberedValue(onKeyboard);
						}
						ComposeComponents.iconButton(keyboardIcon, str9, (ValueProvider2) onKeyboard, null, false, 0L, 0L, 0.0F, composer22, 0, 248);
						IconImage addIcon = AppIcons.add();
						boolean h3 = composer22.changedInstance(terminalConnection);
						Object onNewTab = composer22.rememberedValue();
						if (h3 || onNewTab == empty) {
							// The new-tab reference is rebuilt when the connection instance
							// changes, so it calls newTab on the current connection.
							onNewTab = new MethodRef(0, terminalConnection, TerminalConnection.class, "newTab", "newTab()V", 0, (byte) 26);
							composer22.updateRememberedValue(onNewTab);
						}
						ComposeComponents.iconButton(addIcon, "New tab", (ValueProvider2) (FunctionRef) onNewTab, null, false, 0L, 0L, 0.0F, composer22, 48, 248);
						IconImage moreIcon = (IconImage) AppIcons.more.getValue();
						// The menu toggle is remembered with no keys and keeps the menuState it
						// captured first.
						Object onMore = composer22.rememberedValue();
						if (onMore == empty) {
							onMore = new ToggleLambda(menuState, (byte) 15);
							composer22.updateRememberedValue(onMore);
						}
						ComposeComponents.iconButton(moreIcon, "More", (ValueProvider2) onMore, null, false, 0L, 0L, 0.0F, composer22, 432, 248);
						composer22.end(false);
					} else {
						composer22.startReplaceGroup(1698929523);
						composer22.end(false);
					}
				} else {
					composer22.skipToGroupEnd();
				}
				return unit;
			}
			case 9:
				// Case 9 renders nothing itself; it returns a modifier from
				// applySelectionModifier, using obj as the incoming modifier.
				return applySelectionModifier(obj, obj2, obj3);
			// Handles every kind not listed above, casting its captures to the items model, scope,
			// session and dialog state.
			default: {
				ItemsModel itemsModel = (ItemsModel) second;
				TaskScope taskScope = (TaskScope) third;
				Session session = (Session) fourth;
				MutableValue dialogState = (MutableValue) first;
				RowContext scope = (RowContext) obj;
				UiComposer composer7 = (UiComposer) obj2;
				int intValue = (Integer) obj3;
				scope.getClass();
				if (composer7.shouldExecute(intValue & 1, (intValue & 0x11) != 16)) {
					LazyValue icons = AppIcons.holder;
					IconImage refreshIcon = AppIcons.refresh();
					// Refresh is rebuilt when either the items model or the task scope instance
					// changes.
					boolean z1 = composer7.changedInstance(itemsModel) | composer7.changedInstance(taskScope);
					Object onRefresh = composer7.rememberedValue();
					if (z1 || onRefresh == empty) {
						onRefresh = new RefreshLambda(itemsModel, taskScope, (byte) 20);
						composer7.updateRememberedValue(onRefresh);
					}
					ComposeComponents.iconButton(refreshIcon, "Refresh", (ValueProvider2) onRefresh, null, false, 0L, 0L, 0.0F, composer7, 48, 248);
					IconImage addIcon = AppIcons.add();
					// New item is enabled only when a session exists and reports ready; a null
					// session disables it.
					boolean ready = session != null && session.isReady();
					Object onNewItem = composer7.rememberedValue();
					if (onNewItem == empty) {
						// The open-dialog lambda is remembered with no keys.
						onNewItem = new OpenLambda(dialogState, (byte) 0);
						composer7.updateRememberedValue(onNewItem);
					}
					ComposeComponents.iconButton(addIcon, "New item", (ValueProvider2) onNewItem, null, ready, 0L, 0L, 0.0F, composer7, 432, 232);
				} else {
					composer7.skipToGroupEnd();
				}
				return unit;
			}
		}
	}

	/**
	 * Returns a modifier that adds a selection handler when the editor is focused, visible and has
	 * a collapsed selection, and EmptyModifier.INSTANCE otherwise, all inside one replace group.
	 */
	private final Object applySelectionModifier(Object obj, Object obj2, Object obj3) {
		ContentFlags contentFlags = (ContentFlags) this.first;
		VisibilityState visibilityState = (VisibilityState) this.second;
		EditorValue editorValue = (EditorValue) this.third;
		SelectionHandler selectionHandler = (SelectionHandler) this.fourth;
		UiModifier modifier = (UiModifier) obj;
		UiComposer composer = (UiComposer) obj2;
		((Integer) obj3).getClass();
		composer.startReplaceGroup(-84507373);
		// The flag is read from the composition local and kept in a BooleanState that is recreated
		// whenever the flag's value changes.
		boolean booleanValue = (Boolean) composer.consume(LocalKeys.flag);
		boolean g = composer.changed(booleanValue);
		Object K = composer.rememberedValue();
		SentinelValue empty = Sentinels.EMPTY;
		if (g || K == empty) {
			K = new BooleanState(booleanValue);
			composer.updateRememberedValue(K);
		}
		BooleanState booleanState = (BooleanState) K;
		// Handling is blocked only when content flags exist and equal exactly 16; a null
		// contentFlags allows it.
		int allowed = contentFlags != null && contentFlags.flags == 16L ? 0 : 1;
		UiModifier result;
		// All four conditions must hold: focus, visibility, a collapsed selection and allowed not
		// being 0.
		if (((FocusInfoImpl) (FocusInfo) composer.consume(LocalKeys.focus)).isFocused() && visibilityState.isVisible() && SelectionRange.isCollapsed(editorValue.selection) && allowed != 0) {
			composer.startReplaceGroup(-707487962);
			AnnotatedText text = editorValue.text;
			long selection = editorValue.selection;
			SelectionRange range = new SelectionRange(selection);
			boolean changed = composer.changedInstance(booleanState);
			Object effect = composer.rememberedValue();
			if (changed || effect == empty) {
				effect = new EffectBlock(booleanState, null, (byte) 18);
				composer.updateRememberedValue(effect);
			}
			// The effect restarts whenever the text or the selection range changes, and its block
			// is rebuilt when the BooleanState instance changes.
			ComposeUtils.launchedEffect(text, range, (Lambda2) effect, composer);
			// The handler callback is keyed on every value it captures, so a change to any of them
			// replaces it.
			boolean z = composer.changedInstance(booleanState) | composer.changedInstance(selectionHandler) | composer.changed(editorValue) | composer.changedInstance(visibilityState) | composer.changed(contentFlags);
			Object callback = composer.rememberedValue();
			if (z || callback == empty) {
				SelectionCallback selectionCallback = new SelectionCallback(booleanState, selectionHandler, editorValue, visibilityState, contentFlags, (byte) 6);
				composer.updateRememberedValue(selectionCallback);
				callback = selectionCallback;
			}
			result = UiHooks.withHandler(modifier, (Lambda1) callback);
			composer.end(false);
		} else {
			// The else path opens and closes its own empty group so both paths keep the same group
			// shape.
			composer.startReplaceGroup(-705473241);
			composer.end(false);
			result = EmptyModifier.INSTANCE;
		}
		// Closes the outer group opened at the start of this method.
		composer.end(false);
		return result;
	}
}
