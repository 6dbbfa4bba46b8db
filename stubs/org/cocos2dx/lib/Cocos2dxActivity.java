/*
 * Plain stand-in for the cocos2d-x engine's activity; the engine is a host and is not rebuilt
 * here. Work handed to runOnGLThread runs on one engine thread of its own, and a plain dark
 * green screen shows where the engine would draw.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Cocos2dxActivity extends Activity {
    private final ExecutorService glThread = Executors.newSingleThreadExecutor(r -> new Thread(r, "GLThread"));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View surface = new View(this);
        surface.setBackgroundColor(Color.rgb(0x1B, 0x5E, 0x20));
        setContentView(surface);
    }

    public void runOnGLThread(Runnable runnable) {
        glThread.execute(runnable);
    }
}
