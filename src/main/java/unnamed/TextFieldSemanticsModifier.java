/*
 * Describes the semantics of a text field as a modifier element whose node is an
 * AutofillAttributes. create builds the node from the nine fields and points the manager's
 * callback at that node. update overwrites the same node in place and invalidates its semantics
 * when a relevant input changed or a selection is active. It also rewires the callback, but only
 * when the manager object itself changed.
 */
package unnamed;

public final class TextFieldSemanticsModifier extends ModifierElementBase {
    public final DisplayText transformedText;
    public final FieldValue value;
    public final StateHolder2 state;
    public final boolean enabled;
    public final boolean isPassword;
    public final OffsetMap offsetMapping;
    public final ContentBinding manager;
    public final ImeSettings imeOptions;
    public final FocusTarget focusRequester;

    public TextFieldSemanticsModifier(DisplayText transformedText, FieldValue value, StateHolder2 state, boolean enabled, boolean isPassword, OffsetMap offsetMapping, ContentBinding manager, ImeSettings imeOptions, FocusTarget focusRequester) {
        this.transformedText = transformedText;
        this.value = value;
        this.state = state;
        this.enabled = enabled;
        this.isPassword = isPassword;
        this.offsetMapping = offsetMapping;
        this.manager = manager;
        this.imeOptions = imeOptions;
        this.focusRequester = focusRequester;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextFieldSemanticsModifier)) {
            return false;
        }
        TextFieldSemanticsModifier other = (TextFieldSemanticsModifier) obj;
        // state and manager are compared by identity, so an equal but distinct instance makes two
        // modifiers unequal. value, imeOptions and focusRequester are compared with the
        // null-tolerant helper.
        return this.transformedText.equals(other.transformedText) && EqualityUtils.areEqual(this.value, other.value) && this.state == other.state && this.enabled == other.enabled && this.isPassword == other.isPassword && this.offsetMapping.equals(other.offsetMapping) && this.manager == other.manager && EqualityUtils.areEqual(this.imeOptions, other.imeOptions) && EqualityUtils.areEqual(this.focusRequester, other.focusRequester);
    }

    @Override
    public final Element2 create() {
        // Fields map onto node slots as they stand: enabled goes to isFieldHidden, isPassword to
        // isReadOnly, offsetMapping to autofillHandler, manager to viewState and imeOptions to
        // layoutState.
        AutofillAttributes node = new AutofillAttributes();
        node.outputChannel = this.transformedText;
        node.textContent = this.value;
        node.sessionInfo = this.state;
        node.isFieldHidden = this.enabled;
        node.isReadOnly = this.isPassword;
        node.autofillHandler = this.offsetMapping;
        ContentBinding manager = this.manager;
        node.viewState = manager;
        node.layoutState = this.imeOptions;
        node.focusHelper = this.focusRequester;
        // The manager's callback is pointed at the new node through a NodeAction of kind 4; update
        // uses kind 0 instead.
        manager.callback = new NodeAction(node, (byte) 4);
        return node;
    }

    @Override
    public final void update(Element2 element) {
        AutofillAttributes node = (AutofillAttributes) element;
        // The old values are captured before the node is overwritten so the change checks below
        // can compare against them.
        boolean oldEnabled = node.isFieldHidden;
        boolean oldPassword = node.isReadOnly;
        ImeSettings oldImeOptions = node.layoutState;
        ContentBinding oldManager = node.viewState;
        node.outputChannel = this.transformedText;
        FieldValue value = this.value;
        node.textContent = value;
        node.sessionInfo = this.state;
        boolean enabled = this.enabled;
        node.isFieldHidden = enabled;
        node.isReadOnly = this.isPassword;
        node.autofillHandler = this.offsetMapping;
        ContentBinding manager = this.manager;
        node.viewState = manager;
        ImeSettings imeOptions = this.imeOptions;
        node.layoutState = imeOptions;
        node.focusHelper = this.focusRequester;
        // Semantics are invalidated when enabled, imeOptions or isPassword changed, and also
        // whenever the new selection is not collapsed, even if nothing else changed.
        if (enabled != oldEnabled || enabled != oldEnabled || !EqualityUtils.areEqual(imeOptions, oldImeOptions) || this.isPassword != oldPassword || !RangeUtils.isCollapsed(value.selection)) {
            CompositionProvider.invalidateSemantics(node);
        }
        // Compared by identity; when the manager is the same object, the callback installed
        // earlier stays in place.
        if (manager != oldManager) {
            manager.callback = new NodeAction(node, (byte) 0);
        }
    }

    /**
     * Mixes the same fields that equals compares, with factor 31, and inserts the fixed readOnly
     * flag after state.
     */
    @Override
    public final int hashCode() {
        // 1237 is the hash of the constant readOnly = false
        return this.focusRequester.hashCode() + ((this.imeOptions.hashCode() + ((this.manager.hashCode() + ((this.offsetMapping.hashCode() + CommonUtils.combineBoolean(CommonUtils.combineBoolean(((this.state.hashCode() + ((this.value.hashCode() + (this.transformedText.hashCode() * 31)) * 31)) * 31 + 1237) * 31, 31, this.enabled), 31, this.isPassword)) * 31)) * 31)) * 31);
    }

    /**
     * The printed class name and the readOnly=false entry are fixed text and do not come from
     * fields.
     */
    @Override
    public final String toString() {
        return "CoreTextFieldSemanticsModifier(transformedText=" + this.transformedText + ", value=" + this.value + ", state=" + this.state + ", readOnly=false, enabled=" + this.enabled + ", isPassword=" + this.isPassword + ", offsetMapping=" + this.offsetMapping + ", manager=" + this.manager + ", imeOptions=" + this.imeOptions + ", focusRequester=" + this.focusRequester + ')';
    }
}
