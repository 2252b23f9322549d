package com.galrerix.primex;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * The launcher: opens the tips page, the video list and the policy page.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        findViewById(R.id.button_tips).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                open(website7.class); }});

        findViewById(R.id.button_videos).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                open(VideoTutorial.class); }});

        findViewById(R.id.button_policy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                open(policy.class); }});
    }

    private void open(Class<?> screen) {
        startActivity(new Intent(getApplicationContext(), screen));
        overridePendingTransition(R.anim.slide_in_right, R.anim.fade_back);
        // Every screen starts MainActivity anew on Home, back and CLOSE, so this one finishes.
        finish();
    }
}
