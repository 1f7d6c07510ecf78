/*
 * Checks, for each dialog, which listener every button calls and whether the dialog is still
 * showing at that moment. The listeners write to calls and append isShowing(). So "confirm true"
 * means the listener ran before the dismiss, and "confirm false" means it ran after. The loading
 * dialog is checked against its 8-second timeout and against being cancelled or dismissed first.
 * Every dialog is owned by a plain Activity built fresh for each test.
 */
package dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.calvidor.proxy.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** In the manifest's application, DualApp, which AdSourceRewardDialog's ad code reads. */
@RunWith(RobolectricTestRunner.class)
public class DialogButtonsTest {
    private Activity activity;
    /**
     * JUnit makes a new instance for every test, so each test starts with this list empty.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void hotRewardButtonsCallTheirListenerThenDismiss() {
        HotRewardDialog dialog = new HotRewardDialog(activity);
        dialog.setActionListener(new HotRewardDialog.HotRewardActionListener() {
            // Appending isShowing() records whether the listener fires before or after the
            // dismiss.
            @Override public void onConfirm() { calls.add("confirm " + dialog.isShowing()); }
            @Override public void onCancel() { calls.add("cancel " + dialog.isShowing()); }
        });
        // The dialog is set up once and then shown twice, once for each button.
        dialog.setupDialog();
        dialog.show();
        dialog.binding.layoutGet.btn.performClick();
        assertFalse(dialog.isShowing());
        dialog.show();
        dialog.binding.ivDismiss.performClick();
        assertFalse(dialog.isShowing());
        // Both entries read true: each listener ran while the dialog was still up, and the dismiss
        // came after.
        assertEquals(List.of("confirm true", "cancel true"), calls);
    }

    @Test
    public void stopTipButtonsCallTheirListenerThenDismiss() {
        StopTipDialog dialog = new StopTipDialog(activity)
                .setConfirmListener(v -> calls.add("stop"))
                .setCloseListener(v -> calls.add("close"));
        dialog.setupDialog();
        dialog.show();
        dialog.binding.tvStop.performClick();
        assertFalse(dialog.isShowing());
        dialog.show();
        dialog.binding.tvCancel.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("stop", "close"), calls);
    }

    @Test
    public void rewardObtainedButtonsDismissThenCallTheirListener() {
        RewardObtainedDialog dialog = new RewardObtainedDialog(activity);
        dialog.setActionListener(new RewardObtainedDialog.RewardActionListener() {
            @Override public void onConfirm() { calls.add("confirm " + dialog.isShowing()); }
            @Override public void onCancel() { calls.add("cancel " + dialog.isShowing()); }
        });
        // This dialog is opened with present() rather than setupDialog() and show().
        dialog.present();
        dialog.binding.dlgBtnPositive.performClick();
        dialog.present();
        dialog.binding.ibDismiss.performClick();
        // Both entries read false: this dialog dismisses first and calls its listener after.
        assertEquals(List.of("confirm false", "cancel false"), calls);
    }

    @Test
    public void adSourceButtonsDismissThenReportWhetherTheDialogWasDismissed() {
        AdSourceRewardDialog dialog = new AdSourceRewardDialog(activity);
        // The single callback tells the buttons apart by its flag: dismiss reports true and
        // positive reports false, each after the dialog has closed.
        dialog.setResultListener(dismissed -> calls.add("dismissed " + dismissed + " " + dialog.isShowing()));
        dialog.setupDialog();
        dialog.show();
        dialog.binding.ibDismiss.performClick();
        dialog.show();
        dialog.binding.rlPositive.performClick();
        assertEquals(List.of("dismissed true false", "dismissed false false"), calls);
    }

    @Test
    public void privacyTextTogglesTheCheckAndAgreeDismisses() {
        PrivacyDialog dialog = new PrivacyDialog(activity)
                .setConfirmListener(v -> calls.add("agree"))
                .setCheckListener(checked -> calls.add("checked " + checked));
        dialog.createView();
        dialog.show();
        // One tap reports unchecked, so the check starts ticked and the text toggles it.
        dialog.privacyText.performClick();
        // Agree both calls its listener and closes the dialog.
        dialog.agreeButton.performClick();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("checked false", "agree"), calls);
    }

    @Test
    public void loadingTimesOutAfterItsDelayAndNotAfterACancel() {
        LoadingDialog dialog = new LoadingDialog(activity).setTimeoutListener(() -> calls.add("timeout"));
        dialog.createView();
        dialog.showLoading(true);
        // At 7999 ms nothing has fired yet; the next millisecond reaches 8000 and the timeout
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(7999));
        assertEquals(List.of(), calls);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(List.of("timeout"), calls);
        assertFalse(dialog.isShowing());
        // The timeout also closes the dialog and shows the add_time_failed_tips toast.
        assertEquals(activity.getString(R.string.add_time_failed_tips), ShadowToast.getTextOfLatestToast());

        dialog.show();
        // Cancelling straight after a show must drop the pending timeout: 20 seconds later the
        // list still holds the first entry only.
        dialog.cancelLoading();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals(List.of("timeout"), calls);

        // Closed another way (back, or a direct dismiss), it does not time out later either.
        dialog.show();
        // A plain dismiss must drop the timeout too.
        dialog.dismiss();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertEquals(List.of("timeout"), calls);
    }
}
