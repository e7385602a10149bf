/*
 * Immutable draft of a vault policy: a handle, label, allowed origins and hosts, an optional
 * header injection, permitted tools and bots, an approval mode and usage notes. copy builds an
 * altered copy from a bit mask, and toJson turns the draft into a JSONObject, trimming and
 * lowercasing the handle, trimming text and forcing the strictest approval for card entries.
 * equals and hashCode cover every field.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public final class VaultPolicyDraft {
    /**
     * Used with equals directly in equals and hashCode, so it must not be null.
     */
    public final String handle;
    /**
     * May be null.
     */
    public final String label;
    /**
     * origins, hosts and tools are dereferenced directly in equals and must not be null.
     */
    public final List<String> origins;
    public final List<String> hosts;
    public final String injectName;
    /**
     * Template for the injected header; toJson uses {value} when it is null.
     */
    public final String injectFormat;
    public final List<String> tools;
    /**
     * May be null; compared null-tolerantly.
     */
    public final List<String> bots;
    /**
     * Replaced by every_use in toJson for card entries.
     */
    public final String approval;
    public final boolean allowUnattended;
    public final String whenToUse;
    public final boolean disabled;
    public final String field;

    // Bits of mask pick the values kept from the source draft; label and field are always kept.
    public static VaultPolicyDraft copy(VaultPolicyDraft vaultPolicyDraft, String str, ArrayList list, ArrayList list2, String str3, String str4, ArrayList list3, List list4, String str5, boolean z, String str6, boolean z2, int mask) {
        // A set bit keeps the source field, a clear bit takes the argument: mask 1 | 2048 = 2049
        // keeps handle and disabled and takes every other maskable field from the arguments.
        String handle = (mask & 1) != 0 ? vaultPolicyDraft.handle : str;
        String label = vaultPolicyDraft.label;
        List origins = (mask & 4) != 0 ? vaultPolicyDraft.origins : list;
        List hosts = (mask & 8) != 0 ? vaultPolicyDraft.hosts : list2;
        String injectName = (mask & 16) != 0 ? vaultPolicyDraft.injectName : str3;
        String injectFormat = (mask & 32) != 0 ? vaultPolicyDraft.injectFormat : str4;
        List tools = (mask & 64) != 0 ? vaultPolicyDraft.tools : list3;
        List bots = (mask & 128) != 0 ? vaultPolicyDraft.bots : list4;
        String approval = (mask & 256) != 0 ? vaultPolicyDraft.approval : str5;
        boolean allowUnattended = (mask & 512) != 0 ? vaultPolicyDraft.allowUnattended : z;
        String whenToUse = (mask & 1024) != 0 ? vaultPolicyDraft.whenToUse : str6;
        boolean disabled = (mask & 2048) != 0 ? vaultPolicyDraft.disabled : z2;
        String field = vaultPolicyDraft.field;
        vaultPolicyDraft.getClass();
        // Throws NullPointerException when the chosen handle or whenToUse is null.
        handle.getClass();
        whenToUse.getClass();
        return new VaultPolicyDraft(handle, label, origins, hosts, injectName, injectFormat, tools, bots, approval, allowUnattended, whenToUse, disabled, field);
    }

    public final JSONObject toJson(String str) {
        try {
            // Throws NullPointerException for a null argument; only the exact string card switches
            // to strict approval.
            boolean cardApproval = str.equals("card");
            String injectName = this.injectName;
            JSONObject inject = null;
            if (injectName != null) {
                // An injectName that is blank after trimming produces no inject object.
                String header = StringUtils.trim(injectName).toString();
                if (!(header.length() > 0)) {
                    header = null;
                }
                if (header != null) {
                    // Injection is always described as a header whose name is the trimmed
                    // injectName.
                    inject = AppUtils.buildJsonObject(
                            new JsonPair("as", "header"),
                            new JsonPair("name", header),
                            new JsonPair("format", this.injectFormat != null ? this.injectFormat : "{value}")
                    );
                }
            }
            String handle = this.handle;

            // Locale.ROOT keeps lowercasing independent of the device locale, e.g. " MyVault "
            // becomes "myvault".
            String normalizedHandle = StringUtils.trim(handle).toString().toLowerCase(Locale.ROOT);

            // For card entries approval becomes every_use and allowUnattended false whatever the
            // draft holds; whenToUse is trimmed.
            return AppUtils.buildJsonObjectNonNull(
                    new JsonPair("handle", normalizedHandle),
                    new JsonPair("label", this.label),
                    new JsonPair("origins", this.origins),
                    new JsonPair("hosts", this.hosts),
                    new JsonPair("tools", this.tools),
                    new JsonPair("approval", cardApproval ? "every_use" : this.approval),
                    new JsonPair("allowUnattended", Boolean.valueOf(!cardApproval && this.allowUnattended)),
                    new JsonPair("whenToUse", StringUtils.trim(this.whenToUse).toString()),
                    new JsonPair("disabled", Boolean.valueOf(this.disabled)),
                    new JsonPair("field", this.field)
            ).put("inject", AppUtils.toJsonCompatible(inject)).put("bots", AppUtils.toJsonCompatible(this.bots));
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged, including checked JSON exceptions, without declaring
            // them.
            throw rethrow(thrown);
        }
    }

    public VaultPolicyDraft(String handle, String label, List<String> origins, List<String> hosts, String injectName, String injectFormat, List<String> tools, List<String> bots, String approval, boolean allowUnattended, String whenToUse, boolean disabled, String field) {
        // whenToUse is the only argument checked for null here.
        whenToUse.getClass();
        this.handle = handle;
        this.label = label;
        this.origins = origins;
        this.hosts = hosts;
        this.injectName = injectName;
        this.injectFormat = injectFormat;
        this.tools = tools;
        this.bots = bots;
        this.approval = approval;
        this.allowUnattended = allowUnattended;
        this.whenToUse = whenToUse;
        this.disabled = disabled;
        this.field = field;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order equals checks them, with factor 31; nullable fields
        // contribute 0 when null.
        int result = this.handle.hashCode() * 31;
        result = (result + (this.label == null ? 0 : this.label.hashCode())) * 31;
        result = CommonUtils.hashList(this.origins, result, 31);
        result = CommonUtils.hashList(this.hosts, result, 31);
        result = (result + (this.injectName == null ? 0 : this.injectName.hashCode())) * 31;
        result = (result + (this.injectFormat == null ? 0 : this.injectFormat.hashCode())) * 31;
        result = CommonUtils.hashList(this.tools, result, 31);
        result = (result + (this.bots == null ? 0 : this.bots.hashCode())) * 31;
        result = CommonUtils.hashBoolean(CommonUtils.hashString(CommonUtils.hashBoolean(CommonUtils.hashString(result, 31, this.approval), 31, this.allowUnattended), 31, this.whenToUse), 31, this.disabled);
        return result + (this.field != null ? this.field.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "VaultPolicyDraft(handle=" + this.handle + ", label=" + this.label + ", origins=" + this.origins + ", hosts=" + this.hosts + ", injectName=" + this.injectName + ", injectFormat=" + this.injectFormat + ", tools=" + this.tools + ", bots=" + this.bots + ", approval=" + this.approval + ", allowUnattended=" + this.allowUnattended + ", whenToUse=" + this.whenToUse + ", disabled=" + this.disabled + ", field=" + this.field + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VaultPolicyDraft)) {
            return false;
        }
        VaultPolicyDraft that = (VaultPolicyDraft) other;

        // handle, origins, hosts, tools and approval use equals directly; the nullable fields go
        // through areEqual.
        if (!this.handle.equals(that.handle)) return false;
        if (!ColorUtils.areEqual(this.label, that.label)) return false;
        if (!this.origins.equals(that.origins)) return false;
        if (!this.hosts.equals(that.hosts)) return false;
        if (!ColorUtils.areEqual(this.injectName, that.injectName)) return false;
        if (!ColorUtils.areEqual(this.injectFormat, that.injectFormat)) return false;
        if (!this.tools.equals(that.tools)) return false;
        if (!ColorUtils.areEqual(this.bots, that.bots)) return false;
        if (!this.approval.equals(that.approval)) return false;
        if (this.allowUnattended != that.allowUnattended) return false;
        if (!ColorUtils.areEqual(this.whenToUse, that.whenToUse)) return false;
        if (this.disabled != that.disabled) return false;
        return ColorUtils.areEqual(this.field, that.field);
    }

    /**
     * Casts to an unchecked type parameter so a checked Throwable escapes without a throws clause;
     * it never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
