/*
 * Immutable value holding model and provider lists, an optional default model id and a canAnswer
 * flag, with equality over all four fields.
 */
package unnamed;

import java.util.List;

public final class ModelsResponse {
    public final boolean canAnswer;
    public final String defaultModelId;
    public final List models;
    public final List providers;
    public static final el0 Companion = new el0((byte) 24);
    /**
     * EMPTY uses wk0.f for both lists, no default id and canAnswer true.
     */
    public static final ModelsResponse EMPTY = new ModelsResponse(wk0.f, (String) null, true, wk0.f);

    public ModelsResponse(List models, String defaultModelId, boolean canAnswer, List providers) {
        this.models = models;
        this.defaultModelId = defaultModelId;
        this.canAnswer = canAnswer;
        this.providers = providers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModelsResponse)) {
            return false;
        }
        ModelsResponse modelsResponse = (ModelsResponse) obj;
        // defaultModelId goes through n31.w since it can be null, as in EMPTY; the lists use their
        // own equals.
        return this.models.equals(modelsResponse.models) && n31.w(this.defaultModelId, modelsResponse.defaultModelId) && this.canAnswer == modelsResponse.canAnswer && this.providers.equals(modelsResponse.providers);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.models.hashCode() * 31;
        String defaultModelId = this.defaultModelId;
        // A null defaultModelId contributes 0. kq1.c folds in the canAnswer term before the
        // providers' hash is added.
        return this.providers.hashCode() + kq1.c((hashCode + (defaultModelId == null ? 0 : defaultModelId.hashCode())) * 31, 31, this.canAnswer);
    }

    @Override
    public final String toString() {
        return "ModelsResponse(models=" + this.models + ", defaultModelId=" + this.defaultModelId + ", canAnswer=" + this.canAnswer + ", providers=" + this.providers + ')';
    }
}
