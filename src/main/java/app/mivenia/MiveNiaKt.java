/*
 * Bitwise not, and, or and xor for byte and short values. Each one widens its operands to int,
 * applies the Java operator and casts back, which keeps only the low 8 or 16 bits. For example,
 * and((byte)0xF0, (byte)0x3C) gives 0x30, and inv((byte)0) gives -1.
 */
package app.mivenia;

import kotlin.SinceKotlin;
import kotlin.internal.InlineOnly;

public final class MiveNiaKt {
    @SinceKotlin(
            version = "1.1"
    )
    @InlineOnly
    public static final byte inv(byte $this$inv) {
        // ~ works on the sign-extended int: inv((byte)5) is ~5 = -6, and the cast keeps it as -6
        // (0xFA).
        return (byte) ~$this$inv;
    }

    @SinceKotlin(
            version = "1.1"
    )
    @InlineOnly
    public static final byte and(byte $this$and, byte other) {
        return (byte) ($this$and & other);
    }

    @SinceKotlin(
            version = "1.1"
    )
    @InlineOnly
    public static final short inv(short $this$inv) {
        return (short) ~$this$inv;
    }

    @SinceKotlin(
            version = "1.1"
    )
    @InlineOnly
    public static final short and(short $this$and, short other) {
        return (short) ($this$and & other);
    }

    @SinceKotlin(
            version = "1.1"
    )
    @InlineOnly
    public static final byte or(byte $this$or, byte other) {
        // Sign extension sets the high bits for negative operands, but the cast drops them:
        // or((byte)-128, (byte)1) gives -127.
        return (byte) ($this$or | other);
    }

    @SinceKotlin(
            version = "1.1"
    )
    @InlineOnly
    public static final short or(short $this$or, short other) {
        return (short) ($this$or | other);
    }

    @SinceKotlin(
            version = "1.1"
    )
    @InlineOnly
    public static final byte xor(byte $this$xor, byte other) {
        return (byte) ($this$xor ^ other);
    }

    @SinceKotlin(
            version = "1.1"
    )
    @InlineOnly
    public static final short xor(short $this$xor, short other) {
        return (short) ($this$xor ^ other);
    }
}
