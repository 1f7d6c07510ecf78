/*
 * Shows the policy page in an embedded WebView and closes when the left button is tapped.
 */
package com.calvidor.proxy.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.calvidor.proxy.R;
import com.calvidor.proxy.base.BaseActivity;
import com.calvidor.proxy.databinding.ActivityWebBinding;

public class WebActivity extends BaseActivity<ActivityWebBinding> {

    public static final String HOME_URL = "https://policy.example/privacy/";

    public WebView webView;

    @Override
    public void initView() {
        webView = findViewById(R.id.webView);

        // WebViewClient的实现类来处理页面加载事件
        webView.setWebViewClient(new WebViewClient() {
            // Returning true after loading the URL into the same view keeps followed links inside
            // this page instead of handing them to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 当用户点击WebView内的链接时，加载该链接

                view.loadUrl(url);
                return true;
            }
        });
        // 加载网页
        webView.loadUrl(HOME_URL);

        // The left button calls finish directly; it does not step back through the WebView's
        // history.
        binding.ibLeft.setOnClickListener(this::goBack);
    }

    private void goBack(View view){
        finish();
    }

    @Override
    public ActivityWebBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityWebBinding.inflate(inflater);
    }
}
