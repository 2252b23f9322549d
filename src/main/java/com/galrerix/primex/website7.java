/*
 * Shows one bundled HTML page in a WebView, inside an activity that also has an ad banner, a
 * floating action menu and an options menu. onCreate wires every view and listener. The nested
 * WebViewClient keeps link navigation inside the same WebView, showing a loading toast for a fixed
 * set of addresses and leaving for the video screen on one marker address. A load error swaps in a
 * blank page and a non-cancelable dialog. Back steps through the WebView history first and leaves
 * for the main screen only when no history remains.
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
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class website7 extends AppCompatActivity {
    /**
     * Assigned in onCreate and read later by the Back handler and by the client's
     * shouldOverrideUrlLoading, so both rely on onCreate having run first.
     */
    private WebView webView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web1);

        // Adds the Ad
        AdView adView = findViewById(R.id.adView);
        // A plain request with no extra options; the banner loads on its own while the rest of
        // setup continues.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        webView = findViewById(R.id.webView1);

        // The client is set before loadUrl so the first page and every later link go through
        // MyWebViewClient instead of an outside browser.
        webView.setWebViewClient(new MyWebViewClient());
        webView.loadUrl("file:///android_asset/GALRERIX/website7.html");
        webView.getSettings().setJavaScriptEnabled(true);


        View videos = findViewById(R.id.fab_videos);
        videos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent videos = new Intent(getApplicationContext(),VideoTutorial.class);
                startActivity(videos);
                // overridePendingTransition only takes effect when called right after
                // startActivity or finish, which is why each transition helper sits in that
                // position throughout this class.
                slideOutTransition();
                // Finishing after the start leaves no copy of this page on the back stack, so Back
                // from the videos screen does not return here.
                finish();
            }
        });
        View share = findViewById(R.id.fab_share);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Makeup Training App for Android ");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Get Makeup Training App on Google Play Store. Enhance your Beauty! " +
                        "- https://play.google.com/store/apps/details?id=com.galrerix.primex");
                // createChooser shows the app picker every time instead of reusing a default share
                // target.
                startActivity(Intent.createChooser(shareIntent, "Share with friends"));
            }
        });
        View moreApps = findViewById(R.id.fab_more);
        moreApps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Dialog dialog = new Dialog(website7.this);
                startActivity (new Intent (Intent.ACTION_VIEW,
                        Uri.parse ("https://play.google.com/store/apps/developer?id=Sample+Studio" )));
                dialog.dismiss();
            }
        });


        final FrameLayout frameLayout = findViewById(R.id.frame_layout);
        final FloatingActionsMenu fabMenu = findViewById(R.id.fab_menu);
        // Background alpha runs from 0, fully transparent, to 255; starting at 0 hides the dim
        // overlay until the menu opens.
        frameLayout.getBackground().setAlpha(0);

        fabMenu.setOnFloatingActionsMenuUpdateListener(new FloatingActionsMenu.OnFloatingActionsMenuUpdateListener() {
            @Override
            public void onMenuExpanded() {
                // 240 of 255 gives a nearly opaque layer behind the open menu.
                frameLayout.getBackground().setAlpha(240);
                frameLayout.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // While the menu is expanded, any touch on the overlay collapses it and
                        // returns true to consume the event, so the touch is not passed on.
                        fabMenu.collapse();
                        return true;
                    }
                });
            }

            @Override
            public void onMenuCollapsed() {
                frameLayout.getBackground().setAlpha(0);
                // Removing the listener on collapse restores normal touch handling; the expand and
                // collapse callbacks keep overlay alpha and listener in step.
                frameLayout.setOnTouchListener(null);
            }
        });

        // 5 * 1024 * 1024 = 5,242,880 bytes for the app cache, kept under the app's cache
        // directory.
        webView.getSettings().setAppCacheMaxSize(5 * 1024 * 1024); // 5MB
        webView.getSettings().setAppCachePath(getApplicationContext().getCacheDir().getAbsolutePath());
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);




    }

    /**
     * Pairs enter and exit animations for the next activity switch; like its sibling below, it
     * must run right after startActivity or finish.
     */
    protected void slideInTransition () {
        overridePendingTransition(R.anim.slide_in_right, R.anim.fade_back);
    }
    protected void slideOutTransition() {
        overridePendingTransition(R.anim.fade_forward, R.anim.slide_out_right);
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView's own history first: after following two links, two presses
        // return to the start page and a third leaves for the main screen.
        if (webView.canGoBack()) {
            webView.goBack();
            slideOutTransition();

        } else {
            // super.onBackPressed is not called; the main screen is started explicitly and this
            // activity finished, so leaving always lands on MainActivity.
            final Intent main = new Intent(getApplicationContext(), MainActivity.class);
            startActivity(main);
            slideInTransition();
            finish();
        }
    }
    /**
     * Inner class so its callbacks can start activities, show toasts and use the enclosing
     * activity's webView field.
     */
    public class MyWebViewClient extends WebViewClient {
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            String data = "<html><body bgcolor='#FFFFFF'></body></html>";
            // Replacing the content with an empty white page hides the WebView's built-in error
            // page behind the dialog.
            view.loadData(data, "text/html", null);
            AlertDialog.Builder alert = new AlertDialog.Builder(website7.this);
            alert.setIcon(R.drawable.connect);
            // Not cancelable, so Back or an outside tap cannot dismiss it; the user must pick one
            // of the two buttons.
            alert.setCancelable(false);
            alert.setTitle("CONNECTION ERROR");
            alert.setMessage("You have no internet connection");
            alert.setNegativeButton("RECONNECT",new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Reconnect restarts this activity from scratch, so onCreate reloads the
                    // bundled start page rather than the page that failed.
                    final Intent reconnect=new Intent(getApplicationContext(), website7.class);
                    startActivity(reconnect);
                    finish();
                    // The toast uses the application context, so it still appears after finish.
                    Toast.makeText(getApplicationContext(), "Requires network connection", Toast.LENGTH_LONG).show();

                }
            });

            alert.setPositiveButton("CLOSE",new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Close leaves for the main screen and finishes this activity.
                    final Intent main=new Intent(getApplicationContext(), MainActivity.class);
                    startActivity(main);slideOutTransition();
                    finish();

                }
            });
            alert.show();
        }
        @Override


        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The videos address is a marker rather than a page: it starts the video screen and
            // finishes this one. The checks are separate ifs, not else-ifs, so execution still
            // reaches loadUrl below with this address.
            if (url.equals ("file:///android_asset/GALRERIX/VIDEOS")) {

                Intent videos = new Intent(getApplicationContext(), VideoTutorial.class);
                startActivity(videos);
                slideInTransition();
                finish();
            }if (url.equals ("file:///android_asset/GALRERIX/website7.html")) {
                Toast.makeText(website7.this, "Please wait ...loading", Toast.LENGTH_LONG).show();}

            if (url.equals ("http://makeup-content.example/GALRERIX/website7i.html")) {
                Toast.makeText(website7.this, "Please wait ...loading", Toast.LENGTH_LONG).show();
            }
            if (url.equals ("http://makeup-content.example/GALRERIX/website7ii.html")) {
                Toast.makeText(website7.this, "Please wait ...loading", Toast.LENGTH_LONG).show();
            }
            if (url.equals ("http://makeup-content.example/GALRERIX/website7iii.html")) {
                Toast.makeText(website7.this, "Please wait ...loading", Toast.LENGTH_LONG).show();
            }
            if (url.equals ("http://makeup-content.example/GALRERIX/website7iv.html")) {
                Toast.makeText(website7.this, "Please wait ...loading", Toast.LENGTH_LONG).show();
            }
            if (url.equals ("http://makeup-content.example/GALRERIX/website7v.html")) {
                Toast.makeText(website7.this, "Please wait ...loading", Toast.LENGTH_LONG).show();
            }
            if (url.equals ("http://makeup-content.example/GALRERIX/website7vi.html")) {
                Toast.makeText(website7.this, "Please wait ...loading", Toast.LENGTH_LONG).show();
            }
            if (url.equals ("http://makeup-content.example/GALRERIX/website7vii.html")) {
                Toast.makeText(website7.this, "Please wait ...loading", Toast.LENGTH_LONG).show();
            }
            if (url.equals ("http://makeup-content.example/GALRERIX/website7viii.html")) {
                Toast.makeText(website7.this, "Please wait ...loading", Toast.LENGTH_LONG).show();
            }

            // Returning true tells the WebView the app has handled the navigation, and loading the
            // URL itself keeps every link in this same WebView.
            webView.loadUrl(url);
            return true;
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
        // Each id is tested in its own if; resource ids are distinct, so at most one action runs,
        // and super is still called for every item.
        int id = item.getItemId();

        if (id == R.id.action_about) {
            About();
        }
        if (id == R.id.action_home) {
            Home();        }
        if (id == R.id.action_rate) {
            Rate();        }
        if (id == R.id.action_exit) {
            Exit();        }
        if (id == R.id.action_policy) {
            Policy();        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * Starts MainActivity and finishes this one so the page is not left on the back stack.
     */
    public void Home() {
        final Intent main = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(main);
        slideOutTransition();
        finish();
    }
    /**
     * Same pattern as Home, leading to the policy screen.
     */
    public void Policy() {
        final Intent policyPage = new Intent(getApplicationContext(), policy.class);
        startActivity(policyPage);
        slideOutTransition();
        finish();
    }

    /**
     * Shows the about layout in a plain dialog; this activity stays in place underneath until the
     * user closes it.
     */
    public void About() {
        final Dialog dialog = new Dialog(website7.this);
        dialog.setContentView(R.layout.about);
        dialog.setTitle("About");
        dialog.show();
    }
    /**
     * Opens this app's store listing with ACTION_VIEW; this activity stays open beneath it.
     */
    public void Rate() {
        final Dialog dialog = new Dialog(website7.this);
        startActivity (new Intent (Intent.ACTION_VIEW,
                Uri.parse ("https://play.google.com/store/apps/details?id=com.galrerix.primex" )));
        dialog. dismiss () ;
    }
    /**
     * Builds the exit dialog in code: a vertical LinearLayout holding a one-row table of three
     * link buttons, a thank-you text and an Exit button.
     */
    public void Exit() {
        final Dialog dialog = new Dialog(website7.this);
        dialog.setTitle("If you love this App!");

        LinearLayout llayout = new LinearLayout(this);
        llayout.setOrientation(LinearLayout.VERTICAL);

        TableLayout tableLayout = new TableLayout(this);

        TableRow row = new TableRow(this);

        Button rate = new Button(this);
        rate.setText("Rate 5 Star");
        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity (new Intent (Intent.ACTION_VIEW,
                        Uri.parse ("https://play.google.com/store/apps/details?id=com.galrerix.primex" )));
                // Each link button dismisses the dialog after starting the viewer, leaving this
                // activity open.
                dialog. dismiss () ;
            }
        });
        row.addView(rate);

        Button check = new Button(this);
        check.setText("Check Update");
        check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity (new Intent (Intent.ACTION_VIEW,
                        Uri.parse ("https://play.google.com/store/apps/details?id=com.galrerix.primex" )));
                dialog. dismiss () ;
            }
        });
        row.addView(check);

        Button contact = new Button(this);
        contact.setText("Contact Us");
        contact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity (new Intent (Intent.ACTION_VIEW,
                        Uri.parse ("http://contact.example" )));
                dialog. dismiss () ;
            }
        });
        row.addView(contact);

        tableLayout.addView(row);

        llayout.addView(tableLayout);

        TextView message = new TextView(this);
        message.setText("This App was developed by Sample Studio.For those using this app, Thanks for your support");
        // setPadding takes raw pixels, not dp: 4 left and right, 10 below, separating the text
        // from the Exit button.
        message.setPadding(4, 0, 4, 10);
        llayout.addView(message);

        Button close = new Button(this);
        close.setText("Exit");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only this button finishes the activity; dismissing first removes the dialog
                // window before the activity goes away.
                dialog. dismiss () ;
                finish();
            }
        });
        llayout.addView(close);

        // The whole built tree becomes the dialog's content before it is shown.
        dialog.setContentView(llayout);
        dialog.show();
    }
}
