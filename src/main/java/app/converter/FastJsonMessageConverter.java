/*
 * Converts Spring messaging payloads to and from JSON with the fastjson library, using the
 * settings held in one shared FastJsonConfig. On the way in, a byte array or String payload is
 * parsed into the requested target class. On the way out, an object becomes JSON bytes or a JSON
 * String, depending on the serialized payload class configured on the base converter. Strings that
 * already hold valid JSON skip serialization in both output modes. Every class is reported as
 * supported, and headers are never consulted, so the canConvert checks here never reject a
 * message.
 */
package app.converter;

import java.nio.charset.Charset;

import org.springframework.messaging.Message;
import org.springframework.messaging.MessageHeaders;
import org.springframework.messaging.converter.AbstractMessageConverter;
import org.springframework.util.MimeType;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.support.config.FastJsonConfig;

public class FastJsonMessageConverter extends AbstractMessageConverter {
    /**
     * Read on every conversion for the charset, parser and serializer settings, so it must be
     * non-null before any message is converted; the setter replaces it outright.
     */
    public FastJsonConfig fastJsonConfig;

    public FastJsonMessageConverter() {
        super(new MimeType("application", "json", Charset.forName("UTF-8")));
        this.fastJsonConfig = new FastJsonConfig();
    }

    public FastJsonConfig getFastJsonConfig() {
        return this.fastJsonConfig;
    }

    public void setFastJsonConfig(FastJsonConfig fastJsonConfig) {
        this.fastJsonConfig = fastJsonConfig;
    }

    public boolean supports(Class<?> clazz) {
        return true;
    }

    public boolean canConvertFrom(Message<?> message, Class<?> clazz) {
        return supports(clazz);
    }

    public boolean canConvertTo(Object payload, MessageHeaders headers) {
        return supports(payload.getClass());
    }

    /**
     * Byte payloads are decoded with the configured charset, while String payloads are parsed
     * directly. Any other payload type yields null rather than an exception.
     */
    public Object convertFromInternal(Message<?> message, Class<?> targetClass, Object conversionHint) {
        Object payload = message.getPayload();
        if (payload instanceof byte[]) {
            return JSON.parseObject((byte[]) payload, this.fastJsonConfig.getCharset(), targetClass, this.fastJsonConfig.getParserConfig(), this.fastJsonConfig.getParseProcess(), JSON.DEFAULT_PARSER_FEATURE, this.fastJsonConfig.getFeatures());
        } else if (payload instanceof String) {
            return JSON.parseObject((String) payload, targetClass, this.fastJsonConfig.getParserConfig(), this.fastJsonConfig.getParseProcess(), JSON.DEFAULT_PARSER_FEATURE, this.fastJsonConfig.getFeatures());
        } else {
            return null;
        }
    }

    public Object convertToInternal(Object payload, MessageHeaders headers, Object conversionHint) {
        // In byte mode a valid JSON string such as {"a":1} is sent as its own bytes, while a plain
        // string such as abc is serialized to the quoted literal "abc".
        if (byte[].class == getSerializedPayloadClass()) {
            // A string that is already JSON is passed on as its raw bytes
            if (payload instanceof String) {
                String payloadAsString = (String) payload;
                if (JSON.isValid(payloadAsString)) {
                    payload = payloadAsString.getBytes(this.fastJsonConfig.getCharset());
                    return payload;
                }
            }
            payload = JSON.toJSONBytes(this.fastJsonConfig.getCharset(), payload, this.fastJsonConfig.getSerializeConfig(), this.fastJsonConfig.getSerializeFilters(), this.fastJsonConfig.getDateFormat(), JSON.DEFAULT_GENERATE_FEATURE, this.fastJsonConfig.getSerializerFeatures());
        } else if (!(payload instanceof String) || !JSON.isValid((String) payload)) {
            payload = JSON.toJSONString(payload, this.fastJsonConfig.getSerializeConfig(), this.fastJsonConfig.getSerializeFilters(), this.fastJsonConfig.getDateFormat(), JSON.DEFAULT_GENERATE_FEATURE, this.fastJsonConfig.getSerializerFeatures());
        }
        return payload;
    }
}
