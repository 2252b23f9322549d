package com.galrerix.primex;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

/**
 * Shows the first video tutorial's page; vid2 to vid6 name their own page on top of this one.
 */
public class vid1 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl("file:///android_asset/GALRERIX/" + page());
        setContentView(webView);
    }

    protected String page() {
        return "vid1.html";
    }

    @Override
    public void onBackPressed() {
        // VideoTutorial finished itself when it opened this video, so back starts it again.
        startActivity(new Intent(getApplicationContext(), VideoTutorial.class));
        overridePendingTransition(R.anim.fade_forward, R.anim.slide_out_right);
        finish();
    }
}
