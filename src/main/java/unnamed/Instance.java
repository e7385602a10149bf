/*
 * Value object for a distributor and instance string pair, whose equality, hash and text form all
 * use both fields.
 */
package unnamed;

public final class Instance {
    public final String distributor;
    public final String instance;

    public Instance(final String distributor, final String instance) {
        this.distributor = distributor;
        this.instance = instance;
    }

    @Override
    public boolean equals(final Object other) {
        // Identity returns true at once; otherwise both fields must be equal, and a null
        // distributor or instance on this object throws NullPointerException.
        if (this != other) {
            if (other instanceof Instance) {
                Instance that = (Instance) other;
                if (this.distributor.equals(that.distributor) && this.instance.equals(that.instance)) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int result = this.distributor.hashCode();
        // Standard 31-multiplier combination, so field order matters: swapping the two strings
        // usually changes the hash.
        result = result * 31 + this.instance.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "Instance(distributor=" + this.distributor + ", instance=" + this.instance + ")";
    }
}
