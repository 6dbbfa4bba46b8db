/*
 * Splash screen that shows a title-less layout and later swaps itself for AppActivity. Each resume
 * re-hides the navigation and status bars. onCreate schedules the handoff, and the timer's
 * Runnable starts the game activity and then finishes this one.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import com.lyj.ft.google.R;

public class GYSplashActivity extends Activity {

    /**
     * Delay in milliseconds before the handoff, so the splash stays up for about half a second
     * after onCreate.
     */
    private static  int SPLASH_TIME_OUT= 500;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView, otherwise it
        // throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_splash);

        goToGameActivity();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void goToGameActivity()
    {
        // The no-argument Handler binds to the calling thread's Looper, here the main thread, so
        // run executes on the UI thread.
        new Handler().postDelayed(new Runnable() {

            /*
             * Showing splash screen with a timer.
             */

            @Override
            public void run()
            {
                Intent in = new Intent(GYSplashActivity.this,AppActivity.class);
                startActivity(in);
                // Finishing removes the splash from the back stack, so Back from the game does not
                // return here.
                finish();
            }

        }, SPLASH_TIME_OUT);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The system clears the hide-navigation flag on user interaction, so the flags are set
        // again on each resume.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }
}
