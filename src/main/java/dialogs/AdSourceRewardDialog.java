/*
 * Shows a non-cancelable dialog with optional title and body text. When the ad manager has a
 * hot-start native ad and the VPN reports Connected, it binds that ad into a container; otherwise
 * it hides the container. Callers set text through the chained setters, then call setupDialog,
 * which fills the views, wires the two buttons and loads the ad. Either button dismisses first,
 * which releases the native ad, then tells ResultListener which button was used: true for the
 * close button, false for the positive button.
 */
package dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calvidor.proxy.databinding.DlgAdsourceRewardBinding;
import com.github.shadowsocks.bg.BaseService;
import com.google.android.gms.ads.nativead.NativeAd;

import app.ads.AdManager;
import app.referrer.AnalyticsTracker;
import base.BaseBindingDialog;

import vpn.VpnController;

/**
 * 类型说明：热启动原生广告弹窗
 */
public class AdSourceRewardDialog extends BaseBindingDialog<DlgAdsourceRewardBinding> {

    public Context context;
    public String adContent;
    public String adTitle;
    /**
     * Set only when loadAd takes an ad. dismiss checks it for null to decide whether to destroy
     * the placement.
     */
    public NativeAd nativeAd;
    public ResultListener resultListener;

    public AdSourceRewardDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public AdSourceRewardDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public AdSourceRewardDialog(@NonNull Context context, boolean cancelable,
                                @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    public DlgAdsourceRewardBinding createBinding(@NonNull LayoutInflater inflater) {
        return DlgAdsourceRewardBinding.inflate(inflater);
    }

    public AdSourceRewardDialog setAdContent(String adContent) {
        this.adContent = adContent;
        return this;
    }

    public AdSourceRewardDialog setAdTitle(String adTitle) {
        this.adTitle = adTitle;
        return this;
    }

    public void setupDialog() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initView();
    }

    @Override
    public void initView() {
        // Null or empty text leaves the layout's own text in place; the view is not hidden.
        if(!TextUtils.isEmpty(adTitle)){
            binding.tvDialogTitle.setText(adTitle);
        }
        if(!TextUtils.isEmpty(adContent)){
            binding.tvDialogContent.setText(adContent);
        }
        binding.ibDismiss.setOnClickListener(this::onDismissClick);
        binding.rlPositive.setOnClickListener(this::onPositiveClick);
        loadAd();
    }


    @Override
    public void dismiss() {
        super.dismiss();
        // The destroy call uses the same placement key that loadAd passed to getNativeAd. It is
        // skipped when loadAd never took an ad.
        if (nativeAd != null) {
            AdManager.getInstance().destroyNative("热启动_原生");
        }
    }

    /**
     * The trigger event is logged on every call, even when no ad ends up shown. Both conditions
     * must hold, so a VPN that is not Connected hides the container even if an ad is ready.
     */
    public final void loadAd() {
        // 触发事件埋点
        AnalyticsTracker.getInstance(context).logEvent("触发_热启动_原生");

        //展示原生
        if (AdManager.getInstance().hasHotStartNative() && VpnController.getState() == BaseService.State.Connected) {
            nativeAd = AdManager.getInstance().getNativeAd("热启动_原生");
            AdManager.getInstance().bindDialogNativeAd(context, nativeAd, binding.flNativeContainer);
        } else {
            binding.flNativeContainer.setVisibility(View.GONE);
        }
    }


    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    /**
     * The close icon dismisses first and then reports true. The positive button below reports
     * false.
     */
    private void onDismissClick(View view) {
        dismiss();
        if (resultListener != null) {
            resultListener.onResult(true);
        }
    }

    private void onPositiveClick(View view) {
        dismiss();
        if (resultListener != null) {
            resultListener.onResult(false);
        }
    }

    public interface ResultListener {
        void onResult(boolean dismissed);
    }
}
