/*
 * Holds one vault-use entry in eleven fields, with value equality, hashing and printing.
 * cardBrand, cardLast4 and username may be null and are compared and hashed in a null-tolerant
 * way. The other strings and both lists are dereferenced directly, so they must not be null.
 */
package unnamed;

import java.util.ArrayList;

public final class VaultUse {
    public final String handle;
    public final String label;
    public final String kind;
    public final String tool;
    public final String target;
    public final String cardBrand;
    public final String cardLast4;
    public final String username;
    public final boolean grantable;
    public final ArrayList env;
    public final ArrayList hosts;

    public VaultUse(String handle, String label, String kind, String tool, String target, String cardBrand, String cardLast4, String username, boolean grantable, ArrayList env, ArrayList hosts) {
        this.handle = handle;
        this.label = label;
        this.kind = kind;
        this.tool = tool;
        this.target = target;
        this.cardBrand = cardBrand;
        this.cardLast4 = cardLast4;
        this.username = username;
        this.grantable = grantable;
        this.env = env;
        this.hosts = hosts;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VaultUse)) {
            return false;
        }
        VaultUse vaultUse = (VaultUse) other;
        // Strings and lists compare with equals and grantable with ==. The three optional fields
        // use EqualityUtils.areEqual, so null matches null.
        return this.handle.equals(vaultUse.handle) && this.label.equals(vaultUse.label) && this.kind.equals(vaultUse.kind) && this.tool.equals(vaultUse.tool) && this.target.equals(vaultUse.target) && EqualityUtils.areEqual(this.cardBrand, vaultUse.cardBrand) && EqualityUtils.areEqual(this.cardLast4, vaultUse.cardLast4) && EqualityUtils.areEqual(this.username, vaultUse.username) && this.grantable == vaultUse.grantable && this.env.equals(vaultUse.env) && this.hosts.equals(vaultUse.hosts);
    }

    @Override
    public final int hashCode() {
        // Folds the five required strings in declaration order with factor 31.
        int stringsHash = CommonUtils.combineString(CommonUtils.combineString(CommonUtils.combineString(CommonUtils.combineString(this.handle.hashCode() * 31, 31, this.label), 31, this.kind), 31, this.tool), 31, this.target);
        String cardBrand = this.cardBrand;
        // Each nullable field adds 0 when it is null, before the next multiplication by 31.
        int brandHash = (stringsHash + (cardBrand == null ? 0 : cardBrand.hashCode())) * 31;
        String cardLast4 = this.cardLast4;
        int last4Hash = (brandHash + (cardLast4 == null ? 0 : cardLast4.hashCode())) * 31;
        String username = this.username;
        // grantable and env are folded in next, and the hosts hash is added last without a further
        // multiplication.
        return this.hosts.hashCode() + CommonUtils.combineArrayList(this.env, CommonUtils.combineBoolean((last4Hash + (username != null ? username.hashCode() : 0)) * 31, 31, this.grantable), 31);
    }

    @Override
    public final String toString() {
        // Appends two fields per StringParts.appendPairs call, then adds grantable and the two
        // lists through their own toString.
        StringBuilder builder = StringParts.start("VaultUse(handle=", this.handle, ", label=", this.label, ", kind=");
        StringParts.appendPairs(builder, this.kind, ", tool=", this.tool, ", target=");
        StringParts.appendPairs(builder, this.target, ", cardBrand=", this.cardBrand, ", cardLast4=");
        StringParts.appendPairs(builder, this.cardLast4, ", username=", this.username, ", grantable=");
        builder.append(this.grantable);
        builder.append(", env=");
        builder.append(this.env);
        builder.append(", hosts=");
        builder.append(this.hosts);
        builder.append(")");
        return builder.toString();
    }
}
