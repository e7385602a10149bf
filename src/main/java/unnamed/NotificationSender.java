/*
 * Holds the title, description, checked-state provider, toggle modifier and enabled flag of a
 * toggle row, and when invoked renders it through ComposeHelpers.SaveRow with the first argument
 * as composer; the second argument is ignored and Unit is returned.
 */
package unnamed;

public final class NotificationSender implements SuspendFunction2 {
	public final ComposeModifier toggleOn;
	public final String label;
	public final String description;
	public final ValueProvider2 checked;
	public final boolean enabled;

	public NotificationSender(String title, String description, ValueProvider2 checked,
	                          ComposeModifier onToggle, boolean enabled, int flags) {
		this.label = title;
		this.description = description;
		this.checked = checked;
		this.toggleOn = onToggle;
		this.enabled = enabled;
	}

	@Override
	public Object invoke(Object p0, Object p1) {
		ComposeContext composer = (ComposeContext)p0;
		ComposeHelpers.SaveRow(this.label, this.description, this.checked, this.toggleOn, this.enabled,
				composer, ProtoColor.updateChangedFlags(24577));
		return Unit.INSTANCE;
	}
}
