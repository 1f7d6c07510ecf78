/*
 * Checks a purchase signature. The Base64 X.509 public key is decoded into an RSA key, and the
 * Base64 signature is verified with SHA1withRSA against the signed data. verifyPurchase is the
 * entry point: it rejects empty inputs, then calls generatePublicKey and verifySignature in that
 * order. Most failures come back as false or as a null key.
 */
package app.billing;

import android.text.TextUtils;
import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import app.utils.AppLogger;

public class SignatureVerifier {

    public static final String TAG = "Security";
    /**
     * Algorithm names are plain fields read on each call.
     */
    public String keyAlgorithm = "RSA";
    public String signatureAlgorithm = "SHA1withRSA";

    /**
     * Returns null when the key algorithm is unavailable or the bytes are not a valid X.509 key
     * spec.
     */
    public final PublicKey generatePublicKey(String encodedPublicKey) {
        PublicKey result = null;
        try {
            byte[] decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT);
            KeyFactory keyFactory = KeyFactory.getInstance(keyAlgorithm);
            result = keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Returns false for a signature that is not valid Base64, a rejected algorithm or key, or a
     * failed check; it returns true only when verify passes.
     */
    public final boolean verifySignature(PublicKey publicKey, String signedData, String signature) {
        byte[] decodedSig;
        try {
            decodedSig = Base64.decode(signature, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            AppLogger.warn(TAG,"Base64 decoding failed.");
            return false;
        }
        try {
            Signature signatureAlgorithm = Signature.getInstance(this.signatureAlgorithm);
            signatureAlgorithm.initVerify(publicKey);
            // Hashes signedData encoded with the platform default charset.
            signatureAlgorithm.update(signedData.getBytes());
            if (!signatureAlgorithm.verify(decodedSig)) {
                AppLogger.warn(TAG,"Signature verification failed...");
                return false;
            }
            return true;
        } catch (NoSuchAlgorithmException e1) {
        } catch (InvalidKeyException e2) {
            AppLogger.warn(TAG,"Invalid key specification.");
        } catch (SignatureException e3) {
            AppLogger.warn(TAG,"Signature exception.");
        }
        return false;
    }

    /**
     * Any null or empty argument yields false before the key is decoded.
     */
    public boolean verifyPurchase(String base64PublicKey, String signedData, String signature) {
        if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(base64PublicKey)
                || TextUtils.isEmpty(signature)) {
            return false;
        }
        PublicKey publicKey = generatePublicKey(base64PublicKey);
        return verifySignature(publicKey, signedData, signature);
    }


    public static SignatureVerifier getInstance() {
        return InstanceHolder.get();
    }

    public SignatureVerifier() {
    }

    public static class InstanceHolder {
        public static SignatureVerifier instance = new SignatureVerifier();

        public static SignatureVerifier get() {
            return instance;
        }
    }

}
