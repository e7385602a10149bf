/*
 * Immutable author value identified by id and name, with equality, hashing and toString built over
 * both fields.
 */
package unnamed;

public final class ChatAuthor {
    public final int id;
    public final String name;

    public ChatAuthor(String name, int id) {
        this.id = id;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares id first, then name. A null name on this side throws NullPointerException when
        // the ids match, and always throws in hashCode.
        return this == other || (other instanceof ChatAuthor && id == ((ChatAuthor) other).id && name.equals(((ChatAuthor) other).name));
    }

    @Override
    public final int hashCode() {
        // Computes 31 * id + name hash; for example, id 2 with name "a" (hash 97) gives 159.
        return (Integer.hashCode(this.id) * 31) + this.name.hashCode();
    }

    @Override
    public final String toString() {
        return "ChatAuthor(id=" + this.id + ", name=" + this.name + ")";
    }
}
