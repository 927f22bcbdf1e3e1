/*
 * Returns a schema for a Java type given a provider; the second overload also takes an isOptional
 * flag.
 */
package app.schema.json;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.d0_2;
import com.fasterxml.jackson.databind.l_2;

import java.lang.reflect.Type;

public interface SchemaProvider
{
    l_2 getSchema(d0_2 provider, Type type) throws JsonMappingException;

    l_2 getSchema(d0_2 provider, Type type, boolean isOptional) throws JsonMappingException;
}
