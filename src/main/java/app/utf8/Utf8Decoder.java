/*
 * Decodes UTF-8 bytes into UTF-16 chars as a CharsetDecoder, working directly on the backing
 * arrays of both buffers. decodeLoop passes each call to decodeArray, which copies ASCII runs,
 * assembles two- to four-byte sequences and splits values above U+FFFF into surrogate pairs. When
 * input runs short or output fills, resultAt sets both buffers to the end of the last whole
 * sequence. On a bad sequence, decodeAt rewinds to its lead byte and leadByteResult measures how
 * many bytes are malformed.
 */
package app.utf8;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CoderResult;

public class Utf8Decoder extends CharsetDecoder {
    public static final Charset utf8Charset = Charset.forName("UTF-8");

    /**
     * Declares 1.0 average and maximum chars per byte: one-byte input gives one char, while a
     * four-byte sequence gives two chars, which is only half a char per byte.
     */
    public Utf8Decoder() {
        super(utf8Charset, 1.0F, 1.0F);
    }

    /**
     * Returns true unless the top two bits are 10; for example, 0xA9 & 0xC0 is 0x80, so 0xA9
     * counts as a continuation byte.
     */
    public static boolean isNotContinuation(int value) {
        return (value & 192) != 128;
    }

    // Reports how many of the following bytes still belong to a malformed sequence.
    public static CoderResult checkContinuation(ByteBuffer bb, int extraBytes) {
        int i;
        for (i = 1; i < extraBytes; ++i) {
            if (isNotContinuation(bb.get())) {
                return CoderResult.malformedForLength(i);
            }
        }

        return CoderResult.malformedForLength(extraBytes);
    }

    // Works out the malformed length of the sequence at the buffer's current position.
    public static CoderResult leadByteResult(ByteBuffer bb, int extraBytes) {
        int by2;
        switch (extraBytes) {
            case 1:
                by2 = bb.get();
                // Here by2 holds the lead byte itself. Leads 0xF8 to 0xFB (shifted right by two
                // gives -2) are checked as five-byte runs, and 0xFC or 0xFD as six-byte runs. Too
                // few remaining bytes gives UNDERFLOW; any other lead gives length 1.
                return by2 >> 2 == -2 ? (bb.remaining() < 4 ? CoderResult.UNDERFLOW : checkContinuation(bb, 5)) : (by2 >> 1 == -2 ? (bb.remaining() < 5 ? CoderResult.UNDERFLOW : checkContinuation(bb, 6)) : CoderResult.malformedForLength(1));
        }

        byte by1;
        switch (extraBytes) {
            case 2:
                return CoderResult.malformedForLength(1);
            case 3:
                by1 = bb.get();
                by2 = bb.get();
                return CoderResult.malformedForLength(((by1 == -32) && ((by2 & 224) == 128)) || isNotContinuation(by2) ? 1 : 2);
            case 4:
                int b1 = bb.get() & 255;
                int b2 = bb.get() & 255;
                // Each of these cases is length 1: a lead above 0xF4, an 0xF0 lead whose second
                // byte lies outside 0x90 to 0xBF, an 0xF4 lead whose second byte lies outside 0x80
                // to 0x8F, or a second byte that is not a continuation. Otherwise the third byte
                // decides between 2 and 3.
                if (b1 > 244 || (b1 == 240 && (b2 < 144 || b2 > 191)) || (b1 == 244 && (b2 & 240) != 128) || isNotContinuation(b2)) {
                    return CoderResult.malformedForLength(1);
                } else {
                    return isNotContinuation(bb.get()) ? CoderResult.malformedForLength(2) : CoderResult.malformedForLength(3);
                }
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Offsets are backing-array indices, so the array offset is subtracted to get positions. Input
     * is reset to the lead byte after measuring, leaving the malformed bytes for CharsetDecoder to
     * handle by the reported length.
     */
    public static CoderResult decodeAt(ByteBuffer bb, int offset, CharBuffer out, int position, int bytes) {
        ((Buffer) bb).position(offset - bb.arrayOffset());
        CoderResult cr = leadByteResult(bb, bytes);
        ((Buffer) bb).position(offset - bb.arrayOffset());
        ((Buffer) out).position(position - out.arrayOffset());
        return cr;
    }

    /**
     * Returns OVERFLOW only when enough input remains for the pending sequence, which means the
     * output is full. For example, a three-byte lead with two bytes left gives UNDERFLOW, and with
     * three left gives OVERFLOW. A bytesNeeded of 0 marks input fully consumed.
     */
    public static CoderResult resultAt(Buffer bb, int start, int limit, Buffer out, int position, int bytesNeeded) {
        bb.position(start - bb.arrayOffset());
        out.position(position - out.arrayOffset());
        return bytesNeeded != 0 && limit - start >= bytesNeeded ? CoderResult.OVERFLOW : CoderResult.UNDERFLOW;
    }

    /**
     * Calls array() on both buffers, so each buffer must be backed by an accessible array.
     */
    private CoderResult decodeArray(ByteBuffer inBB, CharBuffer outCB) {
        byte[] ba = inBB.array();
        int curInPos = inBB.arrayOffset() + inBB.position();
        int endInPos = inBB.arrayOffset() + inBB.limit();
        char[] ca = outCB.array();
        int curOutPos = outCB.arrayOffset() + outCB.position();
        int endOutPos = outCB.arrayOffset() + outCB.limit();
        int width = Math.min(endInPos - curInPos, endOutPos - curOutPos);
        int jEnd = curOutPos + width;

        // Copies a leading run of ASCII bytes directly.
        for (; curOutPos < jEnd && ba[curInPos] >= 0; ca[curOutPos++] = (char) ba[curInPos++]) {
        }

        while (curInPos < endInPos) {
            byte by1 = ba[curInPos];
            byte by2;
            byte by3;
            byte by4;
            int cp;
            if (by1 >= 0) {
                if (curOutPos >= endOutPos) {
                    return resultAt(inBB, curInPos, endInPos, outCB, curOutPos, 1);
                }

                ca[curOutPos++] = (char) by1;
                ++curInPos;
            } else if (by1 >> 5 == -2) {
                if (endInPos - curInPos < 2 || curOutPos >= endOutPos) {
                    return resultAt(inBB, curInPos, endInPos, outCB, curOutPos, 2);
                }

                by2 = ba[curInPos + 1];
                if (isOverlongTwoByte(by1, by2)) {
                    return decodeAt(inBB, curInPos, outCB, curOutPos, 2);
                }

                // Worked example: C3 A9 gives 0xFFFFF0C0 XOR 0xFFFFFFA9 = 0xF69, and XOR 3968
                // (0xF80) leaves 0xE9.
                ca[curOutPos++] = (char) (by1 << 6 ^ by2 ^ 3968);
                curInPos += 2;
            } else if (by1 >> 4 == -2) {
                if (endInPos - curInPos < 3 || curOutPos >= endOutPos) {
                    return resultAt(inBB, curInPos, endInPos, outCB, curOutPos, 3);
                }

                by2 = ba[curInPos + 1];
                by3 = ba[curInPos + 2];
                if (isInvalidThreeByte(by1, by2, by3)) {
                    return decodeAt(inBB, curInPos, outCB, curOutPos, 3);
                }

                // Worked example: E2 82 AC gives 0xFFFE2000 XOR 0xFFFFE080 XOR 0xFFFFFFAC =
                // 0xFFFE3F2C, and XOR -123008 (0xFFFE1F80) leaves 0x20AC.
                ca[curOutPos++] = (char) (by1 << 12 ^ by2 << 6 ^ by3 ^ -123008);
                curInPos += 3;
            } else if (by1 >> 3 == -2) {
                // A sequence here needs four input bytes and room for two chars, because its
                // result is always a surrogate pair.
                if (endInPos - curInPos < 4 || endOutPos - curOutPos < 2) {
                    return resultAt(inBB, curInPos, endInPos, outCB, curOutPos, 4);
                }

                by2 = ba[curInPos + 1];
                by3 = ba[curInPos + 2];
                by4 = ba[curInPos + 3];
                cp = (by1 & 7) << 18 | (by2 & 63) << 12 | (by3 & 63) << 6 | by4 & 63;
                if (hasNonContinuation(by2, by3, by4) || cp < 65536 || cp > 1114111) {
                    return decodeAt(inBB, curInPos, outCB, curOutPos, 4);
                }

                // Splits the supplementary code point into a surrogate pair.
                cp -= 65536;
                // Example: F0 9F 98 80 gives 0x1F600, minus 0x10000 is 0xF600; the high char is
                // 0xD83D and the low char is 0xDE00.
                ca[curOutPos++] = (char) (cp >> 10 & 1023 | '\ud800');
                ca[curOutPos++] = (char) (cp & 1023 | '\udc00');
                curInPos += 4;
            } else {
                return decodeAt(inBB, curInPos, outCB, curOutPos, 1);
            }
        }

        return resultAt(inBB, curInPos, endInPos, outCB, curOutPos, 0);
    }

    @Override
    public CoderResult decodeLoop(ByteBuffer in, CharBuffer out) {
        return this.decodeArray(in, out);
    }

    public static boolean isOverlongTwoByte(int by1, int by2) {
        return (by1 & 30) == 0 || (by2 & 192) != 128;
    }

    public static boolean isInvalidThreeByte(int by1, int by2, int by3) {
        // -32 and -19 are the signed bytes 0xE0 and 0xED. Masking with 224 keeps the top three
        // bits, so 128 matches 0x80 to 0x9F and 160 matches 0xA0 to 0xBF.
        return by1 == -32 && (by2 & 224) == 128 || by1 == -19 && (by2 & 224) == 160 || (by2 & 192) != 128 || (by3 & 192) != 128;
    }

    public static boolean hasNonContinuation(int by2, int by3, int by4) {
        return (by2 & 192) != 128 || (by3 & 192) != 128 || (by4 & 192) != 128;
    }
}
