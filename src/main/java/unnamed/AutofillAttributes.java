package unnamed;

import android.view.autofill.AutofillValue;

import java.util.List;

/**
 * Semantics node for an editable text field. It exposes the text, the transformed text, the
 * selection and an autofill value, along with the actions that accessibility and autofill services
 * can invoke.
 */
public final class AutofillAttributes extends DelegatingNode implements SemanticsProvider {
    public AutofillHandle autofillHandler;
    public ContentBinding viewState;
    public KeyboardSettings layoutState;
    public FocusHelper focusHelper;
    public TransformedContent outputChannel;
    public TextFieldValue textContent;
    public StateHolder2 sessionInfo;
    public boolean isFieldHidden;
    public boolean isReadOnly;

    /**
     * Does nothing unless requested. With a live input session, the text goes through the edit
     * processor as finish-composing then commit, and the session and callback get the same result.
     * Without a session, the callback gets a new value with the cursor at the end, e.g. "abc"
     * gives 3..3.
     */
    public static void postTextIfRequested(StateHolder2 stateHolder, String str, boolean requested) {
        if (!requested) {
            return;
        }
        InputSession content = stateHolder.inputSession;
        ValueChangeCallback channel = stateHolder.valueCallback;
        if (content != null) {
            List list = ListUtils.listOf(new EditCommand[]{new FinishComposingCommand(), new CommitTextCommand(str, 1)});
            TextFieldValue newValue = stateHolder.editProcessor.apply(list);
            content.updateState(null, newValue);
            channel.onValueChange(newValue);
            return;
        }
        channel.onValueChange(new TextFieldValue(str, TextRanges.range(str.length(), str.length()), 4));
    }

    @Override
    public final boolean isAutofillSupported() {
        return true;
    }

    @Override
    public final void fillProperties(PropertySink config) {
        boolean z = this.isReadOnly;
        AnnotatedText text = textContent.text;
        config.set(FieldKeys.editableText, text);
        AnnotatedText outputText = outputChannel.text;
        config.set(FieldKeys.transformedText, outputText);
        long selectionRange = textContent.selection;
        config.set(FieldKeys.textSelectionRange, new Offset(selectionRange));
        config.set(FieldKeys.autofillType, UiConstants.textAutofillType);
        AnnotatedText textValue = textContent.text;
        AutofillData autofillData = new AutofillData(AutofillValue.forText(TextConversions.asCharSequence(textValue)));
        config.set(FieldKeys.autofillValue, autofillData);
        config.set(FieldActions.getTextLayout, new ActionEntry(null, new SemanticsActionLambda(this, (byte) 0)));
        // Keyboard type picks the content type: 6 is email, 7 and 8 are password, 4 is phone. Any
        // other type leaves the content type unset.
        int keyboardType = layoutState.keyboardType;
        if (keyboardType != 6) {
            if (keyboardType != 7 && keyboardType != 8) {
                if (keyboardType == 4) {
                    ContentTypeHolder.companion.getClass();
                    FieldSemantics.setContentType(config, ContentTypes.phoneNumber);
                }
            } else {
                ContentTypeHolder.companion.getClass();
                FieldSemantics.setContentType(config, ContentTypes.password);
            }
        } else {
            ContentTypeHolder.companion.getClass();
            FieldSemantics.setContentType(config, ContentTypes.emailAddress);
        }
        // Both the disabled marker and the editable flag follow isFieldHidden. When it is false,
        // the field is reported as disabled.
        boolean hidden = isFieldHidden;
        UnitValue unit = UnitValue.INSTANCE;
        if (!hidden) {
            config.set(FieldKeys.disabled, unit);
        }
        boolean readOnly = z;
        if (readOnly) {
            config.set(FieldKeys.readOnly, unit);
        }
        boolean isCredential = isFieldHidden;
        config.set(FieldKeys.editable, isCredential);
        FieldSemantics.addLayoutAction(config, new SemanticsActionLambda(this, (byte) 1));
        // Set-text and insert-text are offered only when isFieldHidden is true.
        if (isCredential) {
            config.set(FieldActions.setText, new ActionEntry(null, new SemanticsActionLambda(this, (byte) 2)));
            config.set(FieldActions.insertText, new ActionEntry(null, new SemanticsActionLambda(this, config)));
        }
        config.set(FieldActions.setSelection, new ActionEntry(null, new NodeLambda(this, (byte) 8)));
        int imeAction = layoutState.imeAction;
        config.set(FieldKeys.imeAction, new ImeActionValue(imeAction));
        config.set(FieldActions.onImeAction, new ActionEntry(null, new TextActionLambda(this, (byte) 6)));
        config.set(FieldActions.onClick, new ActionEntry(null, new TextActionLambda(this, (byte) 7)));
        config.set(FieldActions.onLongClick, new ActionEntry(null, new TextActionLambda(this, (byte) 1)));
        long selection = textContent.selection;
        // Copy needs a non-empty selection and a field that is not read-only. Cut also needs
        // isFieldHidden.
        if (!Offset.isCollapsed(selection) && !readOnly) {
            config.set(FieldActions.copyText, new ActionEntry(null, new TextActionLambda(this, (byte) 2)));
            if (isFieldHidden) {
                config.set(FieldActions.cutText, new ActionEntry(null, new TextActionLambda(this, (byte) 3)));
            }
        }
        // Paste depends only on isFieldHidden and ignores the selection.
        if (isFieldHidden) {
            config.set(FieldActions.pasteText, new ActionEntry(null, new TextActionLambda(this, (byte) 5)));
        }
    }
}
