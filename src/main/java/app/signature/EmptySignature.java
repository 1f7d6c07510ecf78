package app.signature;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

import z.b_2;

/**
 * Singleton signature that adds no bytes to the digest.
 */
public final class EmptySignature implements b_2 {

    public static final EmptySignature INSTANCE = new EmptySignature();

    @NonNull
    public static EmptySignature getInstance() {
        return INSTANCE;
    }

    @Override
    public void a(@NonNull MessageDigest messageDigest) {
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
