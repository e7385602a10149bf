/*
 * Adapts a two-argument call into a call to BotSettingsScreenKt.renderFields. The composer comes
 * from the first argument, and the other values come from the fields set at construction. It
 * returns the shared d43.a value.
 */
package unnamed;

import java.util.List;

public final class ContentLambda implements ht0 {
    public final String name;
    public final VaultPolicyDraft policyDraft;
    public final Processor processor;
    public final List items;
    public final List extraItems;
    public final short changed;

    public ContentLambda(String name, VaultPolicyDraft policyDraft, Processor processor, List items, List extraItems, int changed) {
        this.name = name;
        this.policyDraft = policyDraft;
        this.processor = processor;
        this.items = items;
        this.extraItems = extraItems;
        // The int flags are narrowed to a short here, so only their low 16 bits are kept.
        this.changed = (short) changed;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        zt0 composer = (zt0) obj;
        ((Integer) obj2).getClass();
        // The stored flags are ORed with 1 before ResultWrapper.updateFlags, so the lowest bit is
        // always set in the value passed on.
        BotSettingsScreenKt.renderFields(this.name, this.policyDraft, this.processor, this.items, this.extraItems, composer, ResultWrapper.updateFlags(this.changed | 1));
        return d43.a;
    }
}
