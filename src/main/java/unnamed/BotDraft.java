/*
 * Holds the editable settings of a bot as an immutable value and serializes them to JSON. It also
 * provides value equality, hashing and a readable string, all covering the same twelve fields.
 * toJson passes each field to AppUtils.buildJsonObjectNonNull as a pair keyed by the field's name.
 * equals and hashCode walk the fields in declaration order, so two drafts that compare equal also
 * hash alike.
 */
package unnamed;

import org.json.JSONObject;

public final class BotDraft {
    public final String name;
    public final String description;
    public final String systemPrompt;
    public final String modelId;
    public final ToolPermissions toolPermissions;
    public final IdList skillIds;
    public final IdList connectionIds;
    public final IdList guestIds;
    /**
     * equals and hashCode call methods on these four fields directly, so they need non-null values
     * there. The eight fields above are treated as possibly null by hashCode.
     */
    public final Boolean memoryEnabled;
    public final Boolean autoReview;
    public final Boolean yoloByDefault;
    public final String browserProfile;

    public BotDraft(String name, String description, String systemPrompt, String modelId, ToolPermissions toolPermissions, IdList skillIds, IdList connectionIds, IdList guestIds, Boolean memoryEnabled, Boolean autoReview, Boolean yoloByDefault, String browserProfile) {
        this.name = name;
        this.description = description;
        this.systemPrompt = systemPrompt;
        this.modelId = modelId;
        this.toolPermissions = toolPermissions;
        this.skillIds = skillIds;
        this.connectionIds = connectionIds;
        this.guestIds = guestIds;
        this.memoryEnabled = memoryEnabled;
        this.autoReview = autoReview;
        this.yoloByDefault = yoloByDefault;
        this.browserProfile = browserProfile;
    }

    /**
     * Keys match the field names in declaration order. The nested ToolPermissions and IdList
     * values go into the pairs as they are, with no conversion here.
     */
    public final JSONObject toJson() {
        return AppUtils.buildJsonObjectNonNull(new JsonPair("name", this.name), new JsonPair("description", this.description), new JsonPair("systemPrompt", this.systemPrompt), new JsonPair("modelId", this.modelId), new JsonPair("toolPermissions", this.toolPermissions), new JsonPair("skillIds", this.skillIds), new JsonPair("connectionIds", this.connectionIds), new JsonPair("guestIds", this.guestIds), new JsonPair("memoryEnabled", this.memoryEnabled), new JsonPair("autoReview", this.autoReview), new JsonPair("yoloByDefault", this.yoloByDefault), new JsonPair("browserProfile", this.browserProfile));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BotDraft) {
            BotDraft botDraft = (BotDraft) obj;
            // The first eight fields are compared through ColorUtils.areEqual and the last four
            // with equals called on this draft's values. A mismatch in any one of them makes the
            // result false.
            if (ColorUtils.areEqual(this.name, botDraft.name) && ColorUtils.areEqual(this.description, botDraft.description) && ColorUtils.areEqual(this.systemPrompt, botDraft.systemPrompt) && ColorUtils.areEqual(this.modelId, botDraft.modelId) && ColorUtils.areEqual(this.toolPermissions, botDraft.toolPermissions) && ColorUtils.areEqual(this.skillIds, botDraft.skillIds) && ColorUtils.areEqual(this.connectionIds, botDraft.connectionIds) && ColorUtils.areEqual(this.guestIds, botDraft.guestIds) && this.memoryEnabled.equals(botDraft.memoryEnabled) && this.autoReview.equals(botDraft.autoReview) && this.yoloByDefault.equals(botDraft.yoloByDefault) && this.browserProfile.equals(botDraft.browserProfile)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String name = this.name;
        // Uses the usual multiply-by-31 fold. Each step adds the next field's hash (0 for null) to
        // the running total and multiplies by 31. For example, a name hash of 5 and a null
        // description give (5*31+0)*31 = 4805 before systemPrompt is added. An int overflow simply
        // wraps around.
        int nameHash = (name == null ? 0 : name.hashCode()) * 31;
        String description = this.description;
        int descriptionHash = (nameHash + (description == null ? 0 : description.hashCode())) * 31;
        String systemPrompt = this.systemPrompt;
        int promptHash = (descriptionHash + (systemPrompt == null ? 0 : systemPrompt.hashCode())) * 31;
        String modelId = this.modelId;
        int modelHash = (promptHash + (modelId == null ? 0 : modelId.hashCode())) * 31;
        ToolPermissions toolPermissions = this.toolPermissions;
        int permissionsHash = (modelHash + (toolPermissions == null ? 0 : toolPermissions.hashCode())) * 31;
        IdList skillIds = this.skillIds;
        int skillsHash = (permissionsHash + (skillIds == null ? 0 : skillIds.hashCode())) * 31;
        IdList connectionIds = this.connectionIds;
        int connectionsHash = (skillsHash + (connectionIds == null ? 0 : connectionIds.hashCode())) * 31;
        IdList guestIds = this.guestIds;
        int guestsHash = (connectionsHash + (guestIds != null ? guestIds.hashCode() : 0)) * 31;
        int memoryHash = (this.memoryEnabled.hashCode() + guestsHash) * 31;
        int reviewHash = (this.autoReview.hashCode() + memoryHash) * 31;
        int yoloHash = (this.yoloByDefault.hashCode() + reviewHash) * 31;
        // browserProfile is added last without a trailing multiply, so its hash enters unscaled.
        return this.browserProfile.hashCode() + yoloHash;
    }

    @Override
    public final String toString() {
        // builderOf starts the text with the class name and the first two fields, and appendAll
        // adds systemPrompt and modelId. The remaining labels and values are then appended one by
        // one, giving BotDraft(name=..., ..., browserProfile=...).
        StringBuilder builder = StringJoiner.builderOf("BotDraft(name=", this.name, ", description=", this.description, ", systemPrompt=");
        StringJoiner.appendAll(builder, this.systemPrompt, ", modelId=", this.modelId, ", toolPermissions=");
        builder.append(this.toolPermissions);
        builder.append(", skillIds=");
        builder.append(this.skillIds);
        builder.append(", connectionIds=");
        builder.append(this.connectionIds);
        builder.append(", guestIds=");
        builder.append(this.guestIds);
        builder.append(", memoryEnabled=");
        builder.append(this.memoryEnabled);
        builder.append(", autoReview=");
        builder.append(this.autoReview);
        builder.append(", yoloByDefault=");
        builder.append(this.yoloByDefault);
        builder.append(", browserProfile=");
        builder.append(this.browserProfile);
        builder.append(")");
        return builder.toString();
    }
}
