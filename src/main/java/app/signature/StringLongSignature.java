/*
 * Provides a Glide Key built from a string, a long and an int. Two keys are equal only when all
 * three values match and both keys are of exactly the same class. The digest is fed the long and
 * the int as fixed-width bytes, followed by the string's bytes.
 */
package app.signature;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public class StringLongSignature implements Key {
    @NonNull
    public final String stringValue;
    public final long longValue;
    public final int intValue;

    public StringLongSignature(@Nullable String stringValue, long longValue, int intValue) {
        // A null string is stored as an empty string, so null and "" give equal keys and the same
        // digest.
        this.stringValue = stringValue == null ? "" : stringValue;
        this.longValue = longValue;
        this.intValue = intValue;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The buffer holds 8 plus 4 bytes, 12 in total. ByteBuffer writes them big-endian, so the
        // byte layout is the same on every device.
        messageDigest.update(
                ByteBuffer.allocate(Long.SIZE / Byte.SIZE + Integer.SIZE / Byte.SIZE)
                        .putLong(longValue)
                        .putInt(intValue)
                        .array());
        messageDigest.update(stringValue.getBytes(CHARSET));
    }

    @Override
    public boolean equals(/*nullable*/ Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass object is never equal
        // to a plain StringLongSignature.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        StringLongSignature that = (StringLongSignature) o;
        return longValue == that.longValue && intValue == that.intValue && stringValue.equals(that.stringValue);
    }

    @Override
    public int hashCode() {
        int result = stringValue.hashCode();
        // The long is folded into 32 bits. For example, for 0x100000005 the shift gives 1, the XOR
        // gives 0x100000004, and the int cast leaves 4.
        result = 31 * result + (int) (longValue ^ (longValue >>> 32));
        result = 31 * result + intValue;
        return result;
    }
}
