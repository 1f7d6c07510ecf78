/*
 * Tests BillingHelper's purchase checks with freshly generated RSA keys. One test sets up the
 * billing client under Robolectric, which has no Play Store, and expects nothing to be ready or
 * bought. The other passes signed purchases to processPurchases and expects only those signed with
 * the configured key's pair to count.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.util.Base64;

import com.android.billingclient.api.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.Signature;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BillingHelperTest {

    private static KeyPair newKeyPair() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // Each call makes a new 2048-bit pair, so a signature from one pair never verifies with
        // another pair's public key.
        generator.initialize(2048);
        return generator.generateKeyPair();
    }

    private static String publicKey(KeyPair keys) {
        // getEncoded gives the public key's X.509 form, written here as one-line Base64.
        return Base64.encodeToString(keys.getPublic().getEncoded(), Base64.NO_WRAP);
    }

    private static Purchase signedPurchase(String sku, PrivateKey key) throws Exception {
        // A minimal purchase JSON whose token is "token-" plus the sku, e.g. "token-vip_month".
        String json = "{\"productId\":\"" + sku + "\",\"purchaseToken\":\"token-" + sku
                + "\",\"purchaseState\":0,\"acknowledged\":true,\"autoRenewing\":true}";
        Signature signature = Signature.getInstance("SHA1withRSA");
        signature.initSign(key);
        // The signature covers exactly these JSON bytes, which Purchase receives as its JSON.
        // getBytes uses the default charset, which makes no difference for this ASCII text.
        signature.update(json.getBytes());
        return new Purchase(json, Base64.encodeToString(signature.sign(), Base64.NO_WRAP));
    }

    @Test
    public void withoutThePlayStoreNothingIsPaid() throws Exception {
        BillingHelper helper = new BillingHelper().withPublicKey(publicKey(newKeyPair()))
                .withSubscriptionSkus(Arrays.asList("vip_month", "vip_year"))
                .withMonthlySkus(Collections.singletonList("vip_month"))
                .withYearlySkus(Collections.singletonList("vip_year"));

        helper.setupBillingClient(RuntimeEnvironment.getApplication());
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(helper.isBillingReady());
        assertFalse(helper.hasAnyPurchase());
        assertFalse(helper.hasMonthlyPurchase());
        assertFalse(helper.hasYearlyPurchase());
    }

    @Test
    public void aPurchaseWithABadSignatureIsNotCounted() throws Exception {
        KeyPair appKeys = newKeyPair();
        KeyPair otherKeys = newKeyPair();
        BillingHelper helper = new BillingHelper().withPublicKey(publicKey(appKeys))
                .withSubscriptionSkus(Arrays.asList("vip_month", "vip_half_year"))
                .withMonthlySkus(Collections.singletonList("vip_month"));

        // vip_half_year is signed with the app's key and vip_month with the other key, so only the
        // first passes verification.
        helper.processPurchases(Arrays.asList(
                signedPurchase("vip_half_year", appKeys.getPrivate()),
                signedPurchase("vip_month", otherKeys.getPrivate())), BillingHelper.SUBS_TYPE);

        assertEquals(Collections.singletonList("vip_half_year"), helper.purchasedSubsSkus);
        // vip_month is in the monthly list, but its purchase was rejected, so no monthly purchase
        // is found.
        assertFalse(helper.hasMonthlyPurchase());
    }
}
