/*
 * Immutable value record for a code project: id, display name, repository, base branch and an
 * optional default instance id. It compares and hashes by all five fields, and it prints them in a
 * readable form.
 */
package unnamed;

public final class CodeProject {
    public final String baseBranch;
    public final String defaultInstanceId;
    public final String id;
    public final String name;
    public final String repo;

    public CodeProject(String id, String name, String repo, String baseBranch, String defaultInstanceId) {
        this.id = id;
        this.name = name;
        this.repo = repo;
        this.baseBranch = baseBranch;
        this.defaultInstanceId = defaultInstanceId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CodeProject) {
                CodeProject codeProject = (CodeProject) obj;
                // id, name, repo and baseBranch are dereferenced directly, so equals throws
                // NullPointerException if this object's copies are null. Only defaultInstanceId
                // goes through ColorUtils.equal, and hashCode likewise allows it to be null.
                if (this.id.equals(codeProject.id) && this.name.equals(codeProject.name) && this.repo.equals(codeProject.repo) && this.baseBranch.equals(codeProject.baseBranch)) {
                    return ColorUtils.equal(this.defaultInstanceId, codeProject.defaultInstanceId);
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from id.hashCode() * 31 and chains CommonUtils.combineString over name,
        // repo and baseBranch in that order, using 31 as the multiplier each time. Reordering
        // these calls would change every hash value.
        int combineString = CommonUtils.combineString(CommonUtils.combineString(CommonUtils.combineString(this.id.hashCode() * 31, 31, this.name), 31, this.repo), 31, this.baseBranch);
        String str = this.defaultInstanceId;
        // A null defaultInstanceId adds 0, so two projects that differ only by one having null and
        // one having an id whose hash is 0 hash alike but stay unequal.
        return combineString + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // Null fields are appended as the text null, e.g. CodeProject(id=p1, name=Demo, repo=r,
        // baseBranch=main, defaultInstanceId=null).
        StringBuilder sb = new StringBuilder();
        sb.append("CodeProject(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", repo=");
        sb.append(this.repo);
        sb.append(", baseBranch=");
        sb.append(this.baseBranch);
        sb.append(", defaultInstanceId=");
        sb.append(this.defaultInstanceId);
        sb.append(")");
        return sb.toString();
    }
}
