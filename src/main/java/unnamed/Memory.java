/*
 * Immutable record of one stored memory: its ids, text, category, status, source and creation time
 * as a long. Equality and hashing use all seven fields, so two instances with identical values act
 * as the same map key. toString lists every field in declaration order.
 */
package unnamed;

public final class Memory {
	public static final AgentUtils SERIALIZER_KEY = new AgentUtils((byte) 23);
	public final String id;
	public final String botId;
	public final String text;
	public final String category;
	public final String status;
	public final String source;
	public final long createdAt;

	public Memory(String id, String botId, String text, String category, String status, String source, long createdAt) {
		this.id = id;
		this.botId = botId;
		this.text = text;
		this.category = category;
		this.status = status;
		this.source = source;
		this.createdAt = createdAt;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Memory)) {
			return false;
		}
		Memory memory = (Memory) obj;
		// Each string field is compared by calling equals on this instance's value, so these
		// fields are expected to be non-null; a null id on this side throws NullPointerException.
		if (!this.id.equals(memory.id) || !this.botId.equals(memory.botId) || !this.text.equals(memory.text) || !this.category.equals(memory.category) || !this.status.equals(memory.status) || !this.source.equals(memory.source) || this.createdAt != memory.createdAt) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int hashCode = HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(HashCodes.mix(
				this.id.hashCode() * 31, 31, this.botId), 31, this.text), 31, this.category),
				31, this.status), 31, this.source);
		// createdAt is added last, after the six strings have been folded in with multiplier 31.
		return Long.hashCode(this.createdAt) + hashCode;
	}

	@Override
	public String toString() {
		StringBuilder sb = StringParts.begin("Memory(id=", this.id, ", botId=", this.botId, ", text=");
		StringParts.appendParts(sb, this.text, ", category=", this.category, ", status=");
		StringParts.appendParts(sb, this.status, ", source=", this.source, ", createdAt=");
		sb.append(this.createdAt);
		sb.append(")");
		return sb.toString();
	}
}
