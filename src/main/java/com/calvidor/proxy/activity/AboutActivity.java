/*
 * Shows the about screen, wiring the back button to normal back handling and the privacy-policy
 * row to open WebActivity. Both listeners are set once from initView.
 */
package com.calvidor.proxy.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.calvidor.proxy.R;
import com.calvidor.proxy.base.BaseActivity;
import com.calvidor.proxy.databinding.ActivityAboutBinding;

public class AboutActivity extends BaseActivity<ActivityAboutBinding> {
    @Override
    public ActivityAboutBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityAboutBinding.inflate(inflater);
    }

    public final void bindClickListeners() {
        binding.ibBack.setOnClickListener(this::onBackClicked);
        // The privacy row is found by id rather than through the binding.
        findViewById(R.id.about_privacy_policy_layout).setOnClickListener(this::onPrivacyPolicyClicked);
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    private void onPrivacyPolicyClicked(View v) {
        // The intent carries no extras.
        Intent intent = new Intent(this, WebActivity.class);
        startActivity(intent);
    }

    @Override
    public void initView() {
        bindClickListeners();
    }

    /**
     * Only calls super, so back behaves exactly as in BaseActivity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
