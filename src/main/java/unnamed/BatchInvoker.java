/*
 * Defers rendering an option list: the constructor captures the items, label, current id,
 * selection callback and modifier, and invoke later passes them to OptionList.render with its
 * first argument as the composer, returning Unit.
 */
package unnamed;

import java.util.List;

public final class BatchInvoker implements SuspendFunction2 {
	public final byte kind;
	public final List items;
	public final String label;
	public final String currentId;
	public final Processor onSelect;
	public final ComposeModifier modifier;

	public BatchInvoker(List items, String title, String currentId, Processor onSelect,
	                    ComposeModifier modifier, int key, byte kind) {
		this.kind = kind;
		this.items = items;
		this.label = title;
		this.currentId = currentId;
		this.onSelect = onSelect;
		this.modifier = modifier;
	}

	@Override
	public Object invoke(Object composer, Object key) {
		// Both branches make the same render call, so the kind value does not change what is
		// drawn.
		switch (this.kind) {
			case 0:
				OptionList.render(this.items, this.label, this.currentId, this.onSelect, this.modifier,
						(ComposeContext) composer, ProtoColor.updateChangedFlags(1));
				break;
			default:
				OptionList.render(this.items, this.label, this.currentId, this.onSelect, this.modifier,
						(ComposeContext) composer, ProtoColor.updateChangedFlags(1));
				break;
		}
		return Unit.INSTANCE;
	}
}
