/*
 * Wraps a Jackson ObjectNode as a schema; equality and hash delegate to the node, and two null
 * nodes count as equal.
 */
package app.schema.json;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

@Deprecated
public final class AnySchema {

	public final ObjectNode schema;

	@JsonCreator
	public AnySchema(ObjectNode schema) {
		this.schema = schema;
	}

	/**
	 * Builds a new object node {"type":"any"} and returns it without wrapping it in an AnySchema.
	 */
	public static ObjectNode createAnySchemaNode() {
		ObjectNode schema = JsonNodeFactory.instance.objectNode();
		schema.put("type", "any");
		return schema;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) return true;
		if (o == null) return false;
		if (!(o instanceof AnySchema)) return false;
		AnySchema other = (AnySchema) o;
		return schema == null ? other.schema == null : schema.equals(other.schema);
	}

	@Override
	public int hashCode() {
		return schema == null ? 0 : schema.hashCode();
	}

	@Override
	public String toString() {
		return schema.toString();
	}
}
