/*
 * Immutable value holder pairing a resource kind, bot id, task id, tool name and a grantable flag,
 * with field-by-field equality, a matching hash and a readable string form.
 */
package unnamed;

public final class ApprovalActions {
    public final String botId;
    public final boolean grantable;
    public final ResourceType kind;
    public final int taskId;
    public final String tool;

    public ApprovalActions(ResourceType kind, String botId, int taskId, String tool, boolean grantable) {
        this.kind = kind;
        this.botId = botId;
        this.taskId = taskId;
        this.tool = tool;
        this.grantable = grantable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ApprovalActions) {
                ApprovalActions approvalActions = (ApprovalActions) obj;
                // Equal only when all five fields match; kind is compared by reference and botId
                // and tool by equals, so a null botId on this side throws NullPointerException.
                if (this.kind == approvalActions.kind && this.botId.equals(approvalActions.botId) && this.taskId == approvalActions.taskId && this.tool.equals(approvalActions.tool) && this.grantable == approvalActions.grantable) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds kind, botId, taskId and tool through the HashUtils helpers with multiplier 31 in
        // that order, then adds the grantable hash last, so equal objects hash alike.
        return Boolean.hashCode(this.grantable) + HashUtils.combineString(HashUtils.combineInt(this.taskId, HashUtils.combineString(this.kind.hashCode() * 31, 31, this.botId), 31), 31, this.tool);
    }

    @Override
    public final String toString() {
        return "ApprovalActions(kind=" + this.kind + ", botId=" + this.botId + ", taskId=" + this.taskId + ", tool=" + this.tool + ", grantable=" + this.grantable + ")";
    }
}
