/*
 * A full-screen WebView that opens the URL passed in the "url" extra; RealNameHelper launches it
 * for the real-name page.
 */
package com.chat.base.act;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the page of the "url" extra.
 */
public class WKWebViewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // Links and form posts stay inside this screen.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        String url = getIntent().getStringExtra("url");
        // Without the extra, the screen stays blank instead of failing.
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
