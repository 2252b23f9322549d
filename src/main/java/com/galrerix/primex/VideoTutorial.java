/*
 * Shows a page of bundled HTML in a WebView and turns taps on six fixed asset links into launches
 * of the matching video screens (vid1 to vid6), closing this one. onCreate wires the banner ad,
 * the WebView and its interceptor, and a floating action menu with a dimming scrim. Back steps
 * through the WebView history first, then returns to MainActivity. The options menu offers home,
 * about, rate and a hand-built exit dialog, and most navigation calls finish() right after
 * startActivity.
 */
package com.galrerix.primex;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class VideoTutorial extends AppCompatActivity {

    /**
     * Set once in onCreate and then read by MyWebViewClient and onBackPressed. Its page history
     * decides whether Back stays inside the HTML or leaves the screen.
     */
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video);

        AdView adView = findViewById(R.id.adView);
        // A default request with no targeting, loaded straight into the banner from the layout.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        webView = findViewById(R.id.webView1);

        // The client is attached before the first load so link taps on the very first page already
        // go through MyWebViewClient.
        webView.setWebViewClient(new MyWebViewClient());
        webView.loadUrl("file:///android_asset/GALRERIX/video.html");
        webView.getSettings().setJavaScriptEnabled(true);

        findViewById(R.id.fab_videos).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent main = new Intent(getApplicationContext(),MainActivity.class);
                startActivity(main);
                // Finishing here keeps this screen off the back stack, so Back from MainActivity
                // does not return to it.
                finish(); }});

        findViewById(R.id.fab_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBody = "Get Makeup Training App on Google Play Store. Enhance your Beauty! - https://play.google.com/store/apps/details?id=com.galrerix.primex";
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Makeup Training App for Android ");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // A plain-text ACTION_SEND wrapped in a chooser, so the user picks the target app
                // each time.
                startActivity(Intent.createChooser(sharingIntent, "Share with friends"));}});

        findViewById(R.id.fab_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog dialog = new Dialog(VideoTutorial.this);
                Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio");
                // ACTION_VIEW hands the developer's store page to whichever app handles it.
                startActivity(new Intent(Intent.ACTION_VIEW,uri));
                dialog.dismiss(); }});

        final FrameLayout frameLayout = findViewById(R.id.frame_layout);
        // Alpha runs from 0 to 255. At 0 the frame's background is fully clear while the menu is
        // closed.
        frameLayout.getBackground().setAlpha(0);

        final FloatingActionsMenu fabMenu = findViewById(R.id.fab_menu);

        fabMenu.setOnFloatingActionsMenuUpdateListener(new FloatingActionsMenu.OnFloatingActionsMenuUpdateListener() {
            @Override
            public void onMenuExpanded() {
                // 240 of 255 is about 94% opaque, dimming the page behind the open menu.
                frameLayout.getBackground().setAlpha(240);
                frameLayout.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent event) {
                        // Returning true consumes every touch on the scrim, so a tap outside the
                        // buttons only collapses the menu and never reaches the page.
                        fabMenu.collapse();
                        return true; }});}

            @Override
            public void onMenuCollapsed() {
                frameLayout.getBackground().setAlpha(0);
                // Dropping the listener lets touches reach the page again once the menu is closed.
                frameLayout.setOnTouchListener(null);
            }
        });

        // 5 * 1024 * 1024 = 5,242,880 bytes of app cache.
        webView.getSettings().setAppCacheMaxSize(5 * 1024 * 1024); // 5MB
        webView.getSettings().setAppCachePath( getApplicationContext().getCacheDir().getAbsolutePath());
        webView.getSettings().setAllowFileAccess( true );
        webView.getSettings().setAppCacheEnabled( true );
        webView.getSettings().setJavaScriptEnabled( true );
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT );
        // This second call replaces the LOAD_DEFAULT set just above. The mode in effect is
        // LOAD_CACHE_ELSE_NETWORK: a cached copy is used whenever one exists, even if stale, and
        // the network only otherwise.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
    }

    protected void  slideInTransition(){
        // Takes effect only when called right after startActivity or finish. The incoming screen
        // slides in from the right while this one fades back.
        overridePendingTransition(R.anim.slide_in_right,R.anim.fade_back);
    }

    protected void slideOutTransition(){
        // The reverse pair: this screen fades forward while the outgoing one slides out to the
        // right.
        overridePendingTransition(R.anim.fade_forward,R.anim.slide_out_right);
    }

    public class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // An exact string match, so the same address with a query or fragment added falls
            // through to the final else.
            if(url.equals("file:///android_asset/GALRERIX/GALRERIX_V1")){
                Intent video = new Intent(getApplicationContext(),vid1.class);
                startActivity(video);
                slideInTransition();
                finish(); }

            else if(url.equals("file:///android_asset/GALRERIX/GALRERIX_V2")){
                Intent video = new Intent(getApplicationContext(),vid2.class);
                startActivity(video);
                slideInTransition();
                finish(); }

            else if(url.equals("file:///android_asset/GALRERIX/GALRERIX_V3")){
                Intent video = new Intent(getApplicationContext(),vid3.class);
                startActivity(video);
                slideInTransition();
                finish(); }

            else if(url.equals("file:///android_asset/GALRERIX/GALRERIX_V4")){
                Intent video = new Intent(getApplicationContext(),vid4.class);
                startActivity(video);
                slideInTransition();
                finish(); }

            else if(url.equals("file:///android_asset/GALRERIX/GALRERIX_V5")){
                Intent video = new Intent(getApplicationContext(),vid5.class);
                startActivity(video);
                slideInTransition();
                finish(); }

            else if(url.equals("file:///android_asset/GALRERIX/GALRERIX_V6")){
                Intent video = new Intent(getApplicationContext(),vid6.class);
                startActivity(video);
                slideInTransition();
                finish(); }
            else
                webView.loadUrl(url);
            // Returning true tells the WebView the app has dealt with the URL, for the video links
            // and the reload alike.
            return true;
        }
    }

    @Override
    public void onBackPressed() {

        // canGoBack is true only after at least one page has been loaded in place of the first.
        if(webView.canGoBack())
        {
            webView.goBack();
            slideOutTransition();

        }else {
            Intent main = new Intent(getApplicationContext(),MainActivity.class);
            startActivity(main);
            slideInTransition();
            // With no history left, the screen is replaced by MainActivity rather than just
            // closed.
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Each id is tested in its own if. An item matches at most one, and none ends the method
        // early.
        if (id == R.id.action_about){
            About(); }

        if (id == R.id.action_home){
            Home(); }

        if (id == R.id.action_rate) {
            Rate(); }

        if (id == R.id.action_exit) {
            Exit(); }

        // The return value always comes from the superclass, even for the items handled above.
        return super.onOptionsItemSelected(item); }

    public void Home(){
        Intent main = new Intent(getApplicationContext(),MainActivity.class);
        startActivity(main);
        // Uses the slide-out pair, while the no-history path of onBackPressed uses slide-in.
        slideOutTransition();
        finish(); }

    public void About(){
        // A plain dialog built from the about layout, shown each time the item is picked.
        Dialog about =  new Dialog(this);
        about.setContentView(R.layout.about);
        about.setTitle("About");
        about.show();}

    public void Rate(){
        Dialog dialog = new Dialog(this);
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.galrerix.primex");
        // Opens this app's store listing with ACTION_VIEW.
        startActivity(new Intent(Intent.ACTION_VIEW,uri));
        dialog.dismiss(); }

    public void Exit(){
        // Final so the button listeners below can dismiss it.
        final Dialog exit = new Dialog(this);
        exit.setTitle("If you love this App!");

        LinearLayout linear =new LinearLayout(this);
        linear.setOrientation(LinearLayout.VERTICAL);

        // The rate, update and contact buttons share one table row. The message and exit button
        // stack under it in the vertical layout.
        TableLayout table = new TableLayout(this);
        TableRow row = new TableRow(this);

        Button rate = new Button(this);
        rate.setText("Rate 5 Star");
        rate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.galrerix.primex");
                startActivity(new Intent(Intent.ACTION_VIEW,uri));
                // Dismissing after the launch means the dialog is gone when the user comes back.
                exit.dismiss(); }});
        row.addView(rate);

        Button check = new Button(this);
        check.setText("Check Update");
        check.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.galrerix.primex");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                exit.dismiss(); }});
        row.addView(check);

        Button contact = new Button(this);
        contact.setText("Contact Us");
        contact.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Uri uri = Uri.parse("http://contact.example");
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                exit.dismiss(); }});
        row.addView(contact);

        table.addView(row);
        linear.addView(table);

        TextView message = new TextView(this);
        message.setText("This App was developed by Example Studio." +
                "For those using this app, Thanks for your support");
        // Padding in pixels, in left, top, right, bottom order: 4, 0, 4, 10.
        message.setPadding(4,0,4,10);
        linear.addView(message);

        Button exitapp = new Button(this);
        exitapp.setText("Exit");
        exitapp.setOnClickListener(new Button.OnClickListener() {
            public void onClick(View v) {
                exit.dismiss();
                // Closes this activity only. Other activities in the task stay.
                VideoTutorial.this.finish(); }});
        linear.addView(exitapp);

        exit.setContentView(linear);
        exit.show(); }
}
