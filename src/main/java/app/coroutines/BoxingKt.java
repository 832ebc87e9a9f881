/*
 * Static helpers that wrap each primitive type in its matching wrapper object, one method per
 * type.
 */
package app.coroutines;

import kotlin.PublishedApi;
import kotlin.SinceKotlin;

import org.jetbrains.annotations.NotNull;

public final class BoxingKt {

    @SinceKotlin(version = "1.3")
    @PublishedApi
    @NotNull
    public static final Boolean getBoxBoolean(boolean z) {
        // Boolean.valueOf returns one of the two shared constants, so equal inputs give the same
        // instance.
        return Boolean.valueOf(z);
    }

    @SinceKotlin(version = "1.3")
    @PublishedApi
    @NotNull
    public static final Byte getBoxByte(byte b) {
        // Byte.valueOf returns a cached instance for every byte value.
        return Byte.valueOf(b);
    }

    @SinceKotlin(version = "1.3")
    @PublishedApi
    @NotNull
    public static final Short getBoxShort(short s) {
        // Here and in the methods below, the constructor makes a new object on each call, so equal
        // values are equal by equals but not by ==.
        return new Short(s);
    }

    @SinceKotlin(version = "1.3")
    @PublishedApi
    @NotNull
    public static final Integer getBoxInt(int i) {
        return new Integer(i);
    }

    @SinceKotlin(version = "1.3")
    @PublishedApi
    @NotNull
    public static final Long getBoxLong(long j) {
        return new Long(j);
    }

    @SinceKotlin(version = "1.3")
    @PublishedApi
    @NotNull
    public static final Float getBoxFloat(float f) {
        return new Float(f);
    }

    @SinceKotlin(version = "1.3")
    @PublishedApi
    @NotNull
    public static final Double getBoxDouble(double d) {
        return new Double(d);
    }

    @SinceKotlin(version = "1.3")
    @PublishedApi
    @NotNull
    public static final Character getBoxChar(char c) {
        return new Character(c);
    }
}
