/*
 * The app's start here: runs it in Robolectric, its host, and plays the game's script layer from
 * standard input. Each line names a static method of UserSystemManager with its arguments, and is
 * called as the engine's reflection bridge would call it; a query's answer is printed, and so is a
 * dialog that opened. The scripts that reach evalString show on standard output.
 */
package org.cocos2dx.javascript;

import static android.os.Looper.getMainLooper;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import org.jalvevio.UserSystemManager;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

@RunWith(RobolectricTestRunner.class)
public class ScriptConsole {

    public static void main(String[] args) {
        JUnitCore.main(ScriptConsole.class.getName());
    }

    @Test
    public void play() throws Exception {
        // The launcher, then the activity it starts once its time has passed.
        Activity splash = Robolectric.buildActivity(GYSplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(500, MILLISECONDS);
        Intent game = shadowOf(splash).getNextStartedActivity();
        Robolectric.buildActivity(Class.forName(game.getComponent().getClassName()).asSubclass(Activity.class), game).setup();
        settle();

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        AlertDialog shown = null;
        for (String line; (line = in.readLine()) != null; ) {
            if (line.isBlank()) {
                continue;
            }
            System.out.println("> " + line);
            String[] words = line.trim().split(" ", 2);
            Method call = find(words[0]);
            if (call == null) {
                System.out.println("no such call: " + words[0]);
                continue;
            }
            Object answer = call.invoke(null, arguments(call, words.length > 1 ? words[1] : ""));
            if (call.getReturnType() != void.class) {
                System.out.println(answer);
            }
            settle();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog != null && dialog != shown && dialog.isShowing()) {
                shown = dialog;
                System.out.println("[dialog] " + shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage());
                dialog.dismiss();
            }
        }
    }

    private static Method find(String name) {
        for (Method method : UserSystemManager.class.getMethods()) {
            if (method.getName().equals(name) && Modifier.isStatic(method.getModifiers())) {
                return method;
            }
        }
        return null;
    }

    // The last parameter takes the rest of the line, so a JSON argument may hold spaces.
    private static Object[] arguments(Method call, String rest) {
        Class<?>[] types = call.getParameterTypes();
        String[] words = rest.split(" ", Math.max(types.length, 1));
        Object[] values = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            String word = i < words.length ? words[i] : "";
            values[i] = types[i] == int.class ? Integer.parseInt(word) : word;
        }
        return values;
    }

    // Runs what reached the main looper, then waits out NativeCallbackManager's 500 ms timer.
    private static void settle() throws InterruptedException {
        shadowOf(getMainLooper()).idle();
        Thread.sleep(800);
        shadowOf(getMainLooper()).idle();
    }
}
