/*
 * Identifies an image format from the leading bytes of a stream, reading only as far as each check
 * needs. The first two bytes settle JPEG. Otherwise the first four bytes form a big-endian int
 * that is tested against the PNG, GIF and RIFF signatures in turn. A RIFF file is then checked for
 * the WEBP tag and a VP8 chunk, whose last byte chooses the alpha test. All reads go through
 * StreamImageReader, so the stream position advances with every check.
 */
package app.image;

import com.lxj.xpopup.enums.ImageType;

import java.io.IOException;
import java.io.InputStream;

public class ImageTypeDetector {
    public static final int JPEG_SOI = 65496;
    public static final int PNG_MAGIC = -1991225785;
    public static final int GIF_MAGIC = 4671814;
    public static final int RIFF_MAGIC = 1380533830;
    public static final int WEBP_MAGIC = 1464156752;
    public static final int VP8_CHUNK = 1448097792;
    public static final int HIGH_BITS_MASK = -256;
    public static final int BYTE_MASK = 255;
    public static final int VP8X_FLAG = 88;
    public static final int VP8L_FLAG = 76;
    public static final int SHIFT_8 = 8;
    public static final int SHIFT_16 = 16;

    public static ImageType readImageType(InputStream is) throws IOException {
        ImageReader reader = new StreamImageReader(is);
        // An empty stream gives 0xFFFF here and again below. That combines to -1, which matches
        // none of the signatures, so the method returns UNKNOWN.
        int signature = reader.readUnsignedShort();
        if (signature == JPEG_SOI) {
            return ImageType.JPEG;
        }

        // Set the second unsigned short of the first int.
        final int SECOND_MASK = (-1 << SHIFT_16);
        // The first short moves to the top 16 bits and the second fills the bottom, so the result
        // can be negative; PNG_MAGIC is a negative constant for that reason.
        signature = (signature << SHIFT_16) & SECOND_MASK | reader.readUnsignedShort() & 0xffff;
        if (signature == PNG_MAGIC) {
            // Four bytes are already consumed, so this lands on the byte at offset 25. A value of
            // 3 or more gives PNG_A, while -1 at end of stream gives PNG.
            reader.skip(21L);
            int alpha = reader.readUnsignedByte();
            if (alpha >= 3) {
                return ImageType.PNG_A;
            } else {
                return ImageType.PNG;
            }
        }
        // Compare the first three bytes of the first int only.
        if ((signature >> SHIFT_8) == GIF_MAGIC) {
            // The arithmetic shift keeps the sign, so a negative signature never equals the
            // positive GIF_MAGIC.
            return ImageType.GIF;
        }
        if (signature != RIFF_MAGIC) {
            return ImageType.UNKNOWN;
        }

        // Ignore four bytes
        reader.skip(4L);

        // Reset signature
        signature = (reader.readUnsignedShort() << SHIFT_16) & SECOND_MASK | reader.readUnsignedShort() & 0xffff;
        // These are bytes 8 to 11; offsets 4 to 7 were skipped.
        if (signature != WEBP_MAGIC) {
            return ImageType.UNKNOWN;
        }

        // Reset signature
        signature = (reader.readUnsignedShort() << SHIFT_16) & SECOND_MASK | reader.readUnsignedShort() & 0xffff;
        // Bytes 12 to 15 are checked here: the mask keeps their top three bytes for the VP8_CHUNK
        // test, and the low byte picks the case below.
        if ((signature & HIGH_BITS_MASK) != VP8_CHUNK) {
            return ImageType.UNKNOWN;
        }

        // Get the lowest byte
        switch (signature & BYTE_MASK) {
            // Sixteen bytes are consumed, so skipping four puts the flags byte at offset 20. VP8X
            // tests bit 0x10 of it and VP8L tests bit 0x08.
            case VP8X_FLAG:
                // Read through bytes until we get to the flag then check alpha flag.
                reader.skip(4);
                return ((reader.readUnsignedByte() & 0x10) != 0) ? ImageType.WEBP_A : ImageType.WEBP;
            case VP8L_FLAG:
                // Read through bytes until we get to the flag then check alpha flag.
                reader.skip(4);
                return ((reader.readUnsignedByte() & 0x08) != 0) ? ImageType.WEBP_A : ImageType.WEBP;
            default:
                break;
        }
        // Only this fall-through path closes is; every earlier return leaves the stream open for
        // the caller.
        is.close();
        // This is likely a plain WEBP file that does not have alpha.
        return  ImageType.WEBP;
    }

    /**
     * readImageType calls only readUnsignedShort, readUnsignedByte and skip through this
     * interface.
     */
    private interface ImageReader {

        int readUnsignedShort() throws IOException;

        short readByte() throws IOException;

        int readUnsignedByte() throws IOException;

        long skip(long total) throws IOException;

        int readFully(byte[] buffer, int byteCount) throws IOException;
    }

    private static final class StreamImageReader implements ImageReader {

        public final InputStream stream;

        public StreamImageReader(InputStream stream) {
            this.stream = stream;
        }

        @Override
        public int readUnsignedShort() throws IOException {
            // Two bytes are combined as a big-endian value in the range 0 to 65535. A -1 from end
            // of stream turns to all ones under the masks.
            return ((stream.read() << 8) & 0xFF00) | (stream.read() & 0xFF);
        }

        @Override
        public short readByte() throws IOException {
            // The result lies in 0..255; end of stream masks to 255.
            return (short) (stream.read() & 0xff);
        }

        @Override
        public int readUnsignedByte() throws IOException {
            // The raw read is passed through, so end of stream returns -1 here.
            return stream.read();
        }

        @Override
        public long skip(long total) throws IOException {
            if (total < 0) {
                return 0;
            }
            long toSkip = total;
            while (toSkip > 0) {
                long skipped = stream.skip(toSkip);
                // InputStream.skip may return 0 before the end. A single read() then either counts
                // as one skipped byte or shows end of stream and stops.
                if (skipped <= 0) {
                    if (stream.read() != -1) {
                        skipped = 1;
                    } else {
                        break;
                    }
                }
                toSkip -= skipped;
            }
            // Returns the bytes actually skipped; for example, a request of 21 with 10 bytes left
            // gives 10.
            return total - toSkip;
        }

        @Override
        public int readFully(byte[] buffer, int byteCount) throws IOException {
            int toRead = byteCount;
            int read;
            while (toRead > 0) {
                // Each read appends after the bytes already filled. The method returns less than
                // byteCount only if the stream ends first.
                read = stream.read(buffer, byteCount - toRead, toRead);
                if (read == -1) {
                    break;
                }
                toRead -= read;
            }
            return byteCount - toRead;
        }

    }
}
