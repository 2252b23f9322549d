/*
 * Loads a policy page from a remote server in a WebView and keeps an interstitial ad preloaded so
 * it can be shown when Back leaves the screen. If a page fails to load, MyWebViewClient blanks the
 * view and shows a blocking dialog that either restarts this screen or goes to MainActivity. Link
 * taps on seven fixed addresses show a loading toast, and every link loads in the same WebView.
 * onCreate wires the banner ad, the WebView settings and a floating action menu with a dimming
 * scrim. The options menu adds a policy item that reopens this same screen.
 */
package com.galrerix.primex;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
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
import android.widget.Toast;

import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class policy extends AppCompatActivity{

    /**
     * Read by MyWebViewClient when it loads links and by onBackPressed to walk the page history.
     */
    private WebView webView;

    /**
     * Loaded in onCreate, reloaded after each close by the ad listener, and shown from
     * onBackPressed only once it reports loaded.
     */
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web1);

        AdView adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);

        // set the ad unit ID
        mInterstitialAd.setAdUnitId(getString(R.string.interestitial_ad_unit_id));

        // Each close triggers a fresh request, so another ad can be ready the next time Back
        // leaves the screen.
        mInterstitialAd.setAdListener(new AdListener() {
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });

        // The first request, made in onCreate so an ad has time to load before the user leaves.
        requestNewInterstitial();

        webView = findViewById(R.id.webView1);
        // Attached before loadUrl so both the error handling and the link interception cover the
        // first page.
        webView.setWebViewClient(new MyWebViewClient());
        webView.loadUrl("http://site.example/APP/policy.html");
        webView.getSettings().setJavaScriptEnabled(true);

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
                startActivity(Intent.createChooser(sharingIntent, "Share with friends"));
            }
        });

        findViewById(R.id.fab_more).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog dialog = new Dialog(policy.this);
                Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio");
                // ACTION_VIEW hands the developer's store page to whichever app handles it.
                startActivity(new Intent(Intent.ACTION_VIEW,uri));
                dialog.dismiss(); }});

        final FrameLayout frameLayout = findViewById(R.id.frame_layout);
        // Alpha 0 of 255 keeps the scrim clear while the menu is closed.
        frameLayout.getBackground().setAlpha(0);

        final FloatingActionsMenu fabMenu = findViewById(R.id.fab_menu);

        fabMenu.setOnFloatingActionsMenuUpdateListener(new FloatingActionsMenu.OnFloatingActionsMenuUpdateListener() {
            @Override
            public void onMenuExpanded() {
                // 240 of 255 is about 94% opaque.
                frameLayout.getBackground().setAlpha(240);
                frameLayout.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent event) {
                        // Returning true consumes each touch on the scrim, so tapping outside only
                        // collapses the menu.
                        fabMenu.collapse();
                        return true; }});}

            @Override
            public void onMenuCollapsed() {
                frameLayout.getBackground().setAlpha(0);
                // Removing the listener lets touches reach the page again once the menu is closed.
                frameLayout.setOnTouchListener(null);
            }
        });

        // 5 * 1024 * 1024 = 5,242,880 bytes.
        webView.getSettings().setAppCacheMaxSize(5 * 1024 * 1024); // 5MB
        webView.getSettings().setAppCachePath( getApplicationContext().getCacheDir().getAbsolutePath());
        webView.getSettings().setAllowFileAccess( true );
        webView.getSettings().setAppCacheEnabled( true );
        webView.getSettings().setJavaScriptEnabled( true );
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT );
        // Replaces the LOAD_DEFAULT just above. A cached copy is used whenever present, and the
        // network only when none exists.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

    }

    public class MyWebViewClient extends WebViewClient {
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // Loading an empty white page hides the WebView's built-in error page behind the
            // dialog. A null encoding is passed through as given.
            view.loadData("<html><body bgcolor='#FFFFFF'></body></html>", "text/html", null);
            final AlertDialog.Builder alert = new AlertDialog.Builder(policy.this);
            alert.setIcon(R.drawable.connect);
            // Not cancelable, so Back or an outside tap cannot close it. The user must pick one of
            // the two buttons.
            alert.setCancelable(false);
            alert.setTitle("CONNECTION ERROR");
            alert.setMessage("You have no internet connection");

            alert.setNegativeButton("RECONNECT", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Starts a new instance of this screen, which loads the remote page from
                    // scratch, and finishes the failed one.
                    Intent reconnect = new Intent(getApplicationContext(), policy.class);
                    startActivity(reconnect);
                    finish();
                    // The toast is shown after finish(). It is tied to the application context, so
                    // it still appears once this activity is gone.
                    Toast.makeText(getApplicationContext(), "Requires network connection", Toast.LENGTH_LONG).show();
                }
            });

            alert.setPositiveButton("CLOSE", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Leaves for MainActivity with the slide-out animation instead of retrying.
                    Intent main = new Intent(getApplicationContext(), MainActivity.class);
                    startActivity(main);
                    slideOutTransition();
                    finish();
                }
            });
            alert.show();
        }
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Each test is a separate if on an exact address. A URL matches at most one, so at
            // most one toast is shown, and an address with a query or fragment added gets none.
            if (url.equals("file:///android_asset/GALRERIX/policy.html")) {
                Toast.makeText(policy.this,"Please wait ...loading", Toast.LENGTH_LONG).show();
            }

            if (url.equals("http://site.example/APP/GALRERIX/policyi.html")) {
                Toast.makeText(policy.this,"Please wait ...loading", Toast.LENGTH_LONG).show();
            }

            if (url.equals("http://site.example/APP/GALRERIX/policyii.html")) {
                Toast.makeText(policy.this,"Please wait ...loading", Toast.LENGTH_LONG).show();
            }

            if (url.equals("http://site.example/APP/GALRERIX/policyiii.html")) {
                Toast.makeText(policy.this,"Please wait ...loading", Toast.LENGTH_LONG).show();
            }

            if (url.equals("http://site.example/APP/GALRERIX/policyiv.html")) {
                Toast.makeText(policy.this,"Please wait ...loading", Toast.LENGTH_LONG).show();
            }

            if (url.equals("http://site.example/APP/GALRERIX/policyv.html")) {
                Toast.makeText(policy.this,"Please wait ...loading", Toast.LENGTH_LONG).show();
            }

            if (url.equals("http://site.example/APP/GALRERIX/policyvi.html")) {
                Toast.makeText(policy.this,"Please wait ...loading", Toast.LENGTH_LONG).show();
            }

            // Runs for every URL, matched or not, so all links load in this WebView.
            webView.loadUrl(url);
            // Returning true tells the WebView the link has been handled here.
            return true;
        }
    }

    protected void  slideInTransition(){
        // Takes effect only right after startActivity or finish. The new screen slides in from the
        // right while this one fades back.
        overridePendingTransition(R.anim.slide_in_right,R.anim.fade_back);
    }

    protected void slideOutTransition(){
        // The reverse pair: this screen fades forward while the outgoing one slides out to the
        // right.
        overridePendingTransition(R.anim.fade_forward,R.anim.slide_out_right);
    }

    @Override
    public void onBackPressed() {

        // True once at least one link has replaced the first page, so Back walks the policy pages
        // before leaving.
        if(webView.canGoBack())
        {
            webView.goBack();

        }else {
            Intent main = new Intent(getApplicationContext(),MainActivity.class);
            startActivity(main);
            slideOutTransition();

            // The interstitial is shown only if it finished loading. Either way this activity then
            // finishes, after MainActivity has been started.
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();

                finish();
            }
            else {
                finish();
            }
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

        // Each id is tested in its own if, and none ends the method early.
        if (id == R.id.action_about){
            About(); }

        if (id == R.id.action_home){
            Home(); }

        if (id == R.id.action_rate) {
            Rate(); }

        if (id == R.id.action_exit) {
            Exit(); }

        if (id == R.id.action_policy) {
            // The policy item is the one handler this screen has beyond VideoTutorial's menu.
            Policy(); }

        // The return value always comes from the superclass, even for the items handled above.
        return super.onOptionsItemSelected(item); }

    public void Home(){
        Intent main = new Intent(getApplicationContext(),MainActivity.class);
        startActivity(main);
        slideOutTransition();
        finish(); }

    public void Policy(){
        // Starts a fresh copy of this same activity and finishes the current one, which reloads
        // the policy page from its first address.
        Intent policyPage = new Intent(getApplicationContext(),policy.class);
        startActivity(policyPage);
        slideOutTransition();
        finish(); }

    public void About(){
        Dialog about =  new Dialog(this);
        // A plain dialog built from the about layout, shown each time the item is picked.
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

        // The three link buttons share one table row. The message and exit button stack beneath it
        // in the vertical layout.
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
                policy.this.finish(); }});
        linear.addView(exitapp);

        exit.setContentView(linear);
        exit.show(); }

    private void requestNewInterstitial() {
        // A default request with no targeting, rebuilt on each call.
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        // Reloads the shared interstitial. It is called from onCreate and after each ad close.
        mInterstitialAd.loadAd(adRequest);
    }

}
