/*
 * Builds a WebView in code as the whole content view and loads the URL the intent carries under
 * GlobalConst.WEB_LOAD_URL; WebviewTabPageActivity inherits this unchanged.
 */
package com.elvorio.wsy;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * 网页: shows the page whose URL the intent carries.
 */
public class webviewActivity extends Activity {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra(GlobalConst.WEB_LOAD_URL));
    }
}
