/*
 * A fastjson serializer that writes a springfox Json's value() text directly into the output, so
 * JSON that is already formed is embedded as it is rather than as a quoted string.
 */
package app.json;

import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;

import java.io.IOException;
import java.lang.reflect.Type;

import springfox.documentation.spring.web.json.Json;

public class JsonValueSerializer implements ObjectSerializer {
   public static final JsonValueSerializer INSTANCE = new JsonValueSerializer();

   @Override
   public void write(JSONSerializer serializer, Object value, Object fieldName, Type fieldType, int features) throws IOException {
      // The value must be a Json; anything else fails with a ClassCastException.
      serializer.getWriter().write(((Json)value).value());
   }
}
