/*
 * Plugs animated WebP decoding into Glide using the platform ImageDecoder, available from API 28.
 * The two factories wrap a core decoder in ByteBuffer or InputStream adapters. Glide calls
 * handles() first, which sniffs the header with the supplied parsers and accepts only
 * ANIMATED_WEBP. decode() then builds an ImageDecoder source and calls decodeAnimated. The result
 * is wrapped in a resource that reports an estimated byte size and stops the animation when
 * recycled.
 */
package app.drawable;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.util.Util;

/**
 * Holds the header parsers and the pool that both adapters use.
 */
@RequiresApi(28)
public final class AnimatedWebpDecoder {

    /**
     * Only the stream path uses it, for header sniffing.
     */
    public final ArrayPool arrayPool;

    /**
     * Parsers tried in turn by ImageHeaderParserUtils to detect the image type.
     */
    public final List<ImageHeaderParser> parsers;

    public AnimatedWebpDecoder(List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
        this.parsers = parsers;
        this.arrayPool = arrayPool;
    }

    /**
     * DefaultOnHeaderDecodedListener applies the requested width, height and options during
     * decoding. Any drawable that is not an AnimatedImageDrawable, such as a still-image
     * BitmapDrawable, raises IOException instead of being returned.
     */
    public Resource<Drawable> decodeAnimated(@NonNull ImageDecoder.Source source, int width, int height, @NonNull Options options) throws IOException {
        final Drawable result = ImageDecoder.decodeDrawable(source, new DefaultOnHeaderDecodedListener(width, height, options));
        if (!(result instanceof AnimatedImageDrawable)) {
            throw new IOException("Received unexpected drawable type for animated webp, failing: " + result);
        }
        return new AnimatedDrawableResource((AnimatedImageDrawable) result);
    }

    public static ResourceDecoder<ByteBuffer, Drawable> createByteBufferDecoder(List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
        return new ByteBufferDecoder(new AnimatedWebpDecoder(parsers, arrayPool));
    }

    public static ResourceDecoder<InputStream, Drawable> createStreamDecoder(List<ImageHeaderParser> parsers, ArrayPool arrayPool) {
        return new StreamDecoder(new AnimatedWebpDecoder(parsers, arrayPool));
    }

    /**
     * The stream check uses the pool for its read buffer; the ByteBuffer check does not.
     */
    public boolean handlesStream(InputStream stream) throws IOException {
        return isAnimatedWebp(ImageHeaderParserUtils.getType(parsers, stream, arrayPool));
    }

    public boolean handlesByteBuffer(ByteBuffer buffer) throws IOException {
        return isAnimatedWebp(ImageHeaderParserUtils.getType(parsers, buffer));
    }

    public final boolean isAnimatedWebp(ImageHeaderParser.ImageType type) {
        return type == ImageHeaderParser.ImageType.ANIMATED_WEBP;
    }

    public static final class ByteBufferDecoder implements ResourceDecoder<ByteBuffer, Drawable> {
        public final AnimatedWebpDecoder decoder;

        public ByteBufferDecoder(AnimatedWebpDecoder decoder) {
            this.decoder = decoder;
        }

        @Override
        public Resource<Drawable> decode(@NonNull ByteBuffer source, int width, int height, @NonNull Options options) throws IOException {
            // The buffer is handed to ImageDecoder directly.
            final ImageDecoder.Source imageDecoderSource   = ImageDecoder.createSource(source);
            return decoder.decodeAnimated(imageDecoderSource, width, height, options);
        }

        @Override
        public boolean handles(@NonNull ByteBuffer source, @NonNull Options options) throws IOException {
            return decoder.handlesByteBuffer(source);
        }
    }

    public static final class StreamDecoder implements ResourceDecoder<InputStream, Drawable> {
        public final AnimatedWebpDecoder decoder;

        public StreamDecoder(AnimatedWebpDecoder decoder) {
            this.decoder = decoder;
        }

        @Override
        public Resource<Drawable> decode(@NonNull InputStream source, int width, int height, @NonNull Options options) throws IOException {
            // The whole stream is read into a ByteBuffer first, because the source is built from a
            // buffer.
            final ImageDecoder.Source imageDecoderSource   = ImageDecoder.createSource(ByteBufferUtil.fromStream(source));
            return decoder.decodeAnimated(imageDecoderSource, width, height, options);
        }

        @Override
        public boolean handles(@NonNull InputStream source, @NonNull Options options) throws IOException {
            return decoder.handlesStream(source);
        }
    }

    /**
     * get returns the same drawable instance on every call.
     */
    public static final class AnimatedDrawableResource implements Resource<Drawable> {
        public static final int SIZE_FACTOR = 2;
        public final AnimatedImageDrawable drawable;

        public AnimatedDrawableResource(AnimatedImageDrawable drawable) {
            this.drawable = drawable;
        }

        @Override
        public int getSize() {
            final int width = drawable.getIntrinsicWidth();
            final int height = drawable.getIntrinsicHeight();
            // Estimate is intrinsic width × height × the getBytesPerPixel result × 2. For example, 100×100
            // with a result of 4 gives 80,000.
            return width * height * Util.getBytesPerPixel( Bitmap.Config.ARGB_8888) * SIZE_FACTOR;
        }

        @NonNull
        @Override
        public Class<Drawable> getResourceClass() {
            return Drawable.class;
        }

        @NonNull
        @Override
        public AnimatedImageDrawable get() {
            return drawable;
        }

        /**
         * Stops playback and removes callbacks; the drawable itself is not released.
         */
        @Override
        public void recycle() {
            drawable.stop();
            drawable.clearAnimationCallbacks();
        }
    }
}
