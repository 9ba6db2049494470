/*
 * Shows a web page in a full-window WebView and covers it with a loading dialog until loading
 * finishes. onCreate builds and shows the dialog first, then sets up the WebView and starts the
 * load. The nested client closes the dialog through the shared static field once the page reports
 * full progress, and it keeps followed links inside the same view. Opening the screen and leaving
 * it with Back both set the shared app-open-ad flag to true.
 */
package com.ixdetix.blood.pressure.sugar.activities;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.ixdetix.blood.pressure.sugar.R;

import com.ixdetix.blood.pressure.sugar.EUGeneralHelper;

public class PrivacyPolicyActivity extends Activity {
    /**
     * Static so the nested client can reach it. onCreate sets it before the load begins, so it is
     * non-null by the time onPageFinished runs.
     */
    public static Dialog loadingDialog;
    public static TextView loadingText;
    public String loadingMessage = "\u52a0\u8f7d\u4e2d...";
    public WebView webView;

    @Override // android.app.Activity
    public void onBackPressed() {
        EUGeneralHelper.appOpenAdAllowed = true;
        finish();
    }

    @Override // android.app.Activity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_privacy_policy);
        EUGeneralHelper.appOpenAdAllowed = true;
        loadingDialog = new Dialog(this, 2131952147);
        loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loadingDialog.setContentView(R.layout.loading_dialog_common);
        loadingText = (TextView) loadingDialog.findViewById(2131362016);
        loadingText.setText(this.loadingMessage);
        loadingDialog.show();
        webView = (WebView) findViewById(2131362419);
        webView.setWebViewClient(new PolicyWebViewClient());
        // Wide viewport plus overview mode lay the page out at its declared width and open it
        // zoomed out to fit the screen. The zoom settings below let the user zoom back in.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.loadUrl("https://policy-host.example/privacy_policy.html");
    }

    public class PolicyWebViewClient extends WebViewClient {
        private PolicyWebViewClient() {
        }

        @Override // android.webkit.WebViewClient
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override // android.webkit.WebViewClient
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // onPageFinished can fire while progress is still below 100. In that case the dialog
            // stays up until a later call sees 100.
            if (webView.getProgress() == 100 && loadingDialog != null) {
                loadingDialog.dismiss();
            }
        }

        @Override // android.webkit.WebViewClient
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the link here and returning true keeps navigation inside this WebView
            // instead of letting the system handle the URL.
            view.loadUrl(url);
            return true;
        }
    }
}
