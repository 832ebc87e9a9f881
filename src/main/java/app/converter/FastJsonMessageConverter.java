package app.converter;

import java.nio.charset.Charset;

import org.springframework.messaging.Message;
import org.springframework.messaging.MessageHeaders;
import org.springframework.messaging.converter.AbstractMessageConverter;
import org.springframework.util.MimeType;

/**
 * Spring message converter that claims every payload class and delegates JSON work to the
 * configured settings object.
 */
public class FastJsonMessageConverter extends AbstractMessageConverter {
    public S.a_2 fastJsonConfig;

    public FastJsonMessageConverter() {
        super(new MimeType("application", "json", Charset.forName("UTF-8")));
        this.fastJsonConfig = new S.a_2();
    }

    public S.a_2 getFastJsonConfig() {
        return this.fastJsonConfig;
    }

    public void setFastJsonConfig(S.a_2 fastJsonConfig) {
        this.fastJsonConfig = fastJsonConfig;
    }

    /**
     * Accepting every class means this converter wins whenever it is consulted first.
     */
    public boolean supports(Class<?> clazz) {
        return true;
    }

    public boolean canConvertFrom(Message<?> message, Class<?> clazz) {
        return supports(clazz);
    }

    /**
     * The payload must be non-null, because its class is read directly.
     */
    public boolean canConvertTo(Object payload, MessageHeaders headers) {
        return supports(payload.getClass());
    }

    /**
     * Only byte[] and String payloads are decoded. Any other payload type yields null instead of
     * an exception.
     */
    public Object convertFromInternal(Message<?> message, Class<?> targetClass, Object conversionHint) {
        Object payload = message.getPayload();
        if (payload instanceof byte[]) {
            return M.a_2.a((byte[]) payload, this.fastJsonConfig.a(), targetClass, this.fastJsonConfig.f(), this.fastJsonConfig.e(), M.a_2.f, this.fastJsonConfig.d());
        } else if (payload instanceof String) {
            return M.a_2.a((String) payload, targetClass, this.fastJsonConfig.f(), this.fastJsonConfig.e(), M.a_2.f, this.fastJsonConfig.d());
        } else {
            return null;
        }
    }

    /**
     * With a byte[] target the result is always bytes. Otherwise a String that passes the check
     * below is returned unchanged, and anything else is serialized.
     */
    public Object convertToInternal(Object payload, MessageHeaders headers, Object conversionHint) {
        if (byte[].class == getSerializedPayloadClass()) {
            // A string that is already JSON is passed on as its raw bytes
            if (payload instanceof String) {
                String payloadAsString = (String) payload;
                if (M.a_2.a(payloadAsString)) {
                    payload = payloadAsString.getBytes(this.fastJsonConfig.a());
                    return payload;
                }
            }
            payload = M.a_2.a(this.fastJsonConfig.a(), payload, this.fastJsonConfig.g(), this.fastJsonConfig.h(), this.fastJsonConfig.c(), M.a_2.g, this.fastJsonConfig.i());
        } else if (!(payload instanceof String) || !M.a_2.a((String) payload)) {
            payload = M.a_2.b(payload, this.fastJsonConfig.g(), this.fastJsonConfig.h(), this.fastJsonConfig.c(), M.a_2.g, this.fastJsonConfig.i());
        }
        return payload;
    }
}
