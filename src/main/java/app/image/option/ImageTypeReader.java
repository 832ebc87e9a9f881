/*
 * Asks an ordered list of ImageHeaderParser instances, one after another, for an image's type or
 * orientation, and takes the first answer that is not the unknown value. The buffer form hands the
 * same ByteBuffer to each parser. The stream forms first wrap a stream without mark support in a
 * RecyclableBufferedInputStream backed by the given ArrayPool, mark it once, and reset it after
 * every parser so each one reads from the same start. A null source or an empty parser list yields
 * the unknown value.
 */
package app.image.option;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class ImageTypeReader {
    /**
     * Read limit passed to mark: 5 * 1024 * 1024 = 5,242,880 bytes. A parser reading further than
     * this past the mark may leave reset unable to return.
     */
    public static final int MARK_LIMIT = 5 * 1024 * 1024;

    @NonNull
    public static ImageHeaderParser.ImageType getType(@NonNull List<ImageHeaderParser> parsers,
                                               @Nullable final ByteBuffer byteBuffer)
            throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }

        int parsersSize = parsers.size();
        for (int i = 0; i < parsersSize; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageHeaderParser.ImageType type = parser.getType(byteBuffer);
            // The first non-UNKNOWN answer wins, so list order sets priority. If two parsers both
            // recognise the data, the earlier one decides.
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    @NonNull
    public static ImageHeaderParser.ImageType getTypeFromStream(@NonNull List<ImageHeaderParser> parsers, @Nullable InputStream is, @NonNull ArrayPool byteQueue) throws IOException {

        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        // Each parser needs to re-read the header, which takes mark and reset. A stream lacking
        // them is wrapped, and only the local variable is replaced; the caller's reference still
        // points at the original stream.
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteQueue);
        }
        // Marked once before the loop, so every reset returns to this same position.
        is.mark(MARK_LIMIT);
        int parsersSize = parsers.size();
        for (int i = 0; i < parsersSize; i++) {
            ImageHeaderParser parser = parsers.get(i);
            // Every parser starts reading at the mark, so the stream is rewound after each attempt.
            try {
                ImageHeaderParser.ImageType type = parser.getType(is);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // Runs in finally, so the stream is rewound on the successful return too. It is
                // also rewound when a parser throws, but the exception still propagates and later
                // parsers are not tried.
                is.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static int getOrientation(@NonNull List<ImageHeaderParser> parsers,
                              @Nullable InputStream is, @NonNull ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return ImageHeaderParser.UNKNOWN_ORIENTATION;
        }
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        is.mark(MARK_LIMIT);
        int parsersSize = parsers.size();
        for (int i = 0; i < parsersSize; i++) {
            ImageHeaderParser parser = parsers.get(i);
            try {
                // The pool is handed to the parser as well, besides backing the wrapping buffer.
                int orientation = parser.getOrientation(is, byteArrayPool);
                if (orientation != ImageHeaderParser.UNKNOWN_ORIENTATION) {
                    return orientation;
                }
            } finally {
                // As in getTypeFromStream, the reset also runs before a found orientation is
                // returned, so the stream is left at the mark.
                is.reset();
            }
        }
        return ImageHeaderParser.UNKNOWN_ORIENTATION;
    }
}
