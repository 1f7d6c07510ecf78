/*
 * Inflates a card-shaped button whose colours, initial text, progress text and animation length
 * come from XML attributes. A tap disables the button and grows its foreground from the left edge
 * over the duration. Each frame rewrites the label with the percentage. The listener's onStart is
 * called on the tap, and onFinish when the percentage reaches 100.
 */
package com.calvidor.proxy.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.calvidor.proxy.R;
import com.calvidor.proxy.databinding.LayoutLoadingBtnBinding;

public class LoadingButton extends CardView {
    private LoadingListener mClickListener;
    private LayoutLoadingBtnBinding binding;
    /**
     * Animation length in milliseconds, 2000 unless loadingDuration is set.
     */
    private int duration;
    /**
     * Format string for the progress label; it receives one int from 0 to 100, so for example
     * "%d%%" gives "50%".
     */
    private String pbText;

    public LoadingButton(@NonNull Context context) {
        this(context, null);
    }

    public LoadingButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = LayoutLoadingBtnBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LoadingButton);
        int cardBg = ta.getColor(R.styleable.LoadingButton_loadingBackground, Color.TRANSPARENT);
        int btnBg = ta.getColor(R.styleable.LoadingButton_loadingForground, Color.GRAY);
        String btnText = ta.getString(R.styleable.LoadingButton_loadingInitText);
        pbText = ta.getString(R.styleable.LoadingButton_loadingPbText);
        duration = ta.getInt(R.styleable.LoadingButton_loadingDuration, 2000);
        ta.recycle();
        binding.getRoot().setCardBackgroundColor(cardBg);
        binding.btnLoading.setBackgroundColor(btnBg);
        binding.tvContent.setText(btnText);
        // startAnim runs before onStart, so the animation has already started when the listener is
        // told.
        binding.btnLoading.setOnClickListener(v -> {
            startAnim();
            if (mClickListener != null) {
                mClickListener.onStart();
            }
        });
    }

    private void startAnim() {
        binding.btnLoading.setEnabled(false);
        // A pivot at the left edge makes scaleX grow the bar rightward instead of out from the
        // centre.
        binding.btnLoading.setPivotX(0);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.btnLoading, "scaleX", 0, 1);
        objectAnimator.setDuration(duration);
        objectAnimator.start();
        objectAnimator.addUpdateListener(animation -> {
            Object animatedValue = animation.getAnimatedValue();
            // The animated scale becomes a whole percentage by truncation, so 0.507 gives 50, and
            // the final value 1.0 gives 100.
            int p = (int) (Float.valueOf(animatedValue.toString()) * 100);

            binding.tvContent.setText(String.format(pbText, p));

            if (p == 100) {
                if (mClickListener != null) {
                    mClickListener.onFinish();
                }
            }
        });
    }

    public void setClickListener(LoadingListener clickListener) {
        this.mClickListener = clickListener;
    }

    public interface LoadingListener {
        void onStart();

        void onFinish();
    }
}
