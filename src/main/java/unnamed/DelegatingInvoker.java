/*
 * Captures the arguments of one of two form renderers and replays them when invoked with a
 * composer. Each constructor fixes kind, 0 for the task-list form and 1 for the other form, and
 * packs its arguments into the same Object fields. invoke casts those fields back before calling
 * TaskListForm.renderForm or HexUtil.renderForm.
 */
package unnamed;

import java.util.List;

public final class DelegatingInvoker implements SuspendFunction2 {
	public final byte kind;

	public final String name;
	public final Object list;
	public final Object sink;
	public final Object callback;
	public final Object handler;
	public final String tag;
	public final boolean enabled;

	public DelegatingInvoker(
			String title, List tasks, Object errorSink, Processor onTaskTap,
			Item onCreateTask, String emptyMessage, boolean enabled, int flags) {
		this.kind = 0;
		this.name = title;
		this.list = tasks;
		this.sink = errorSink;
		this.callback = onTaskTap;
		this.handler = onCreateTask;
		this.tag = emptyMessage;
		this.enabled = enabled;
	}

	public DelegatingInvoker(
			OwnerScope scope, ErrorSink errorSink, String title, String body,
			String primaryLabel, boolean finishOnSuccess, ValueProvider2 canSubmit, int flags) {
		// In this layout list holds the scope, callback the primary label and handler the submit
		// check, and invoke reads them back in these roles.
		this.kind = 1;
		this.list = scope;
		this.sink = errorSink;
		this.name = title;
		this.tag = body;
		this.callback = primaryLabel;
		this.enabled = finishOnSuccess;
		this.handler = canSubmit;
	}

	@Override
	public Object invoke(Object p0, Object p1) {
		switch (this.kind) {
			case 0:
				TaskListForm.renderForm(this.name, (List) this.list, this.sink, (Processor) this.callback,
						(Item) this.handler, this.tag, this.enabled,
						(ComposeContext) p0, ProtoColor.updateChangedFlags(32769));
				break;
			default:
				HexUtil.renderForm((OwnerScope) this.list, (ErrorSink) this.sink, this.name, this.tag,
						(String) this.callback, this.enabled, (ValueProvider2) this.handler,
						(ComposeContext) p0, ProtoColor.updateChangedFlags(73));
				break;
		}
		return Unit.INSTANCE;
	}
}
