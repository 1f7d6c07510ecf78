/*
 * Drives the about screen's privacy row under Robolectric through to the web screen. The click's
 * recorded intent is used to build the web activity, whose WebView must first load the home URL
 * and then keep any link it follows inside itself.
 */
package com.calvidor.proxy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.calvidor.proxy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AboutWebActivityTest {

    @Test
    public void thePrivacyRowOpensThePolicyPageWhoseLinksStayInside() {
        AboutActivity about = Robolectric.setupActivity(AboutActivity.class);
        about.findViewById(R.id.about_privacy_policy_layout).performClick();
        // The shadow only records the intent and launches nothing; if no start was recorded this
        // returns null and the next line fails.
        Intent started = shadowOf(about).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());

        // Building from the recorded intent passes the web screen every extra the about screen put
        // in it.
        WebActivity web = Robolectric.buildActivity(WebActivity.class, started).setup().get();
        WebView webView = web.findViewById(R.id.webView);
        assertEquals(WebActivity.HOME_URL, shadowOf(webView).getLastLoadedUrl());

        String link = "https://policy.example/privacy/cookies";
        // A true return means the client handled the URL itself, and the next check shows it
        // loaded the link into the same WebView.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, link));
        assertEquals(link, shadowOf(webView).getLastLoadedUrl());
    }
}
