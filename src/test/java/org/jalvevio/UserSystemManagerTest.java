/*
 * Runs the bridge inside Robolectric by capturing every line printed to System.out, together with
 * the thread that printed it. Each test starts AppActivity and waits for the init report, then
 * calls UserSystemManager's static methods. Results arrive asynchronously, so a test either polls
 * with await or waits out settle before asserting that nothing came.
 */
package org.jalvevio;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.util.Log;

import com.velvonex.sdk.VelvoNexSDK;

import org.cocos2dx.javascript.AppActivity;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.FutureTask;

/**
 * Drives the bridge as the game does, through UserSystemManager, and reads the scripts that reach
 * Cocos2dxJavascriptJavaBridge.evalString, which writes each one to standard output.
 */
@RunWith(RobolectricTestRunner.class)
public class UserSystemManagerTest {
    /**
     * Lines may be added from the engine thread while the test thread iterates in await, so a
     * copy-on-write list avoids ConcurrentModificationException.
     */
    private final List<String> scripts = new CopyOnWriteArrayList<>();
    /**
     * Keyed by the script text, so when a script is printed twice only the thread of the later
     * print is kept.
     */
    private final Map<String, Thread> scriptThreads = new ConcurrentHashMap<>();
    private PrintStream out;
    private AppActivity activity;

    @Before
    public void startTheGame() throws Exception {
        out = System.out;
        // Autoflush keeps captured lines reaching the console, and only println(String) is
        // overridden because that is the call evalString makes.
        System.setOut(new PrintStream(out, true) {
            @Override
            public void println(String line) {
                scriptThreads.put(line, Thread.currentThread());
                scripts.add(line);
                super.println(line);
            }
        });
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Every test starts with init already reported; callBack(1, is kActionInit, since the
        // number is the USAction's position counting from 1.
        await("SDKHelp.callBack(1,");
    }

    @After
    public void stopBilling() throws Exception {
        System.setOut(out);
        // newInstance always returns one shared object, so a paid flag left true could carry into
        // a later test.
        setPaid(false);
    }

    @Test
    public void startReportsInitOnTheEngineThread() throws Exception {
        // get blocks until the task has run on the engine thread and hands back that thread, which
        // is then compared with the thread that printed the init script.
        FutureTask<Thread> engine = new FutureTask<>(Thread::currentThread);
        activity.runOnGLThread(engine);

        assertSame(engine.get(), scriptThreads.get("SDKHelp.callBack(1,{})"));
        assertTrue(UserSystemManager.isInited());
    }

    @Test
    public void loginKeepsTheGuestIdAcrossLogins() throws Exception {
        UserSystemManager.login();
        JSONObject first = argument(await("SDKHelp.callBack(2,"));
        // await returns the first match in the list, so without clearing it the first login's
        // script would come back again.
        scripts.clear();
        UserSystemManager.login();
        JSONObject second = argument(await("SDKHelp.callBack(2,"));

        // Only the uid is compared because the guest id is kept in shared preferences while the
        // token is new on each login.
        assertEquals(first.getString("uid"), second.getString("uid"));
    }

    @Test
    public void logoutReportsLogout() throws Exception {
        UserSystemManager.logout();

        // An empty logout argument is expected to reach the script as {}.
        assertEquals("SDKHelp.callBack(3,{})", await("SDKHelp.callBack(3,"));
    }

    @Test
    public void userCenterShowsTheSignedInId() throws Exception {
        UserSystemManager.login();
        String uid = argument(await("SDKHelp.callBack(2,")).getString("uid");
        UserSystemManager.openUserCenter();
        shadowOf(getMainLooper()).idle();

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shadowOf(dialog).getMessage().toString().contains(uid));
    }

    @Test
    public void purchaseIsReportedOnlyOnceBillingIsPaid() throws Exception {
        UserSystemManager.purchase("{\"productId\":\"gem_60\"}");
        // Waits long enough for any late report to arrive, so the check below is meaningful.
        settle();
        assertNoScript("SDKHelp.callBack(4,");
        // Unpaid billing answers with code 1, and the refusal appears only as an error log under
        // this tag.
        assertTrue(ShadowLog.getLogsForTag("cocos2d-x(java)-xy").stream().anyMatch(item -> item.type == Log.ERROR));

        setPaid(true);
        UserSystemManager.purchase("{\"productId\":\"gem_60\"}");
        assertEquals("SDKHelp.callBack(4,{})", await("SDKHelp.callBack(4,"));
    }

    @Test
    public void purchaseTextThatIsNotJsonIsDropped() throws Exception {
        setPaid(true);
        UserSystemManager.purchase("not-json");
        settle();

        assertNoScript("SDKHelp.callBack(4,");
    }

    @Test
    public void extraApiReportsItsCommand() throws Exception {
        // The argument comes back as a string field, so it is compared as text rather than parsed.
        UserSystemManager.extraAPI(ExtraApiConstants.SDK_PLAY_AD, "{\"placement\":\"daily\"}");
        JSONObject result = argument(await("SDKHelp.callBack(5,"));

        assertEquals(ExtraApiConstants.SDK_PLAY_AD, result.getInt("cmd"));
        assertEquals("{\"placement\":\"daily\"}", result.getString("arg"));
    }

    @Test
    public void anImplementationThatCannotBeLoadedLeavesEveryCallDoingNothing() throws Exception {
        // As on a first start: no implementation loaded yet.
        Field userSystem = UserSystemManager.class.getDeclaredField("_userSystem");
        // Clearing the private static field makes the next init try to load an implementation,
        // here one whose class cannot be found.
        userSystem.setAccessible(true);
        userSystem.set(null, null);
        UserSystemManager.init(activity, "org.jalvevio.NoSuchUserSystem", null);
        scripts.clear();

        UserSystemManager.login();
        UserSystemManager.logout();
        UserSystemManager.openUserCenter();
        UserSystemManager.purchase("{}");
        UserSystemManager.extraAPI(ExtraApiConstants.SDK_PLAY_AD, "{}");
        UserSystemManager.update("x");
        settle();

        assertTrue(scripts.isEmpty());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(UserSystemManager.isInited());
        assertFalse(UserSystemManager.hasUserCenter());
        assertEquals("", UserSystemManager.getChannelId());
        assertEquals("", UserSystemManager.getGameChannelId());
    }

    private String await(String prefix) throws InterruptedException {
        // Polls up to 50 times at 100 ms apart, about five seconds, and idles the main looper on
        // each pass so that posted callbacks run.
        for (int i = 0; i < 50; i++) {
            shadowOf(getMainLooper()).idle();
            for (String script : scripts) {
                if (script.startsWith(prefix)) {
                    return script;
                }
            }
            Thread.sleep(100);
        }
        fail("no " + prefix + " among " + scripts);
        return null;
    }

    // Long enough for NativeCallbackManager's 500 ms timer to have fired.
    private void settle() throws InterruptedException {
        shadowOf(getMainLooper()).idle();
        Thread.sleep(1000);
    }

    private void assertNoScript(String prefix) {
        assertTrue(scripts.toString(), scripts.stream().noneMatch(script -> script.startsWith(prefix)));
    }

    private static JSONObject argument(String script) throws Exception {
        // Takes the text between the first comma and the closing parenthesis:
        // SDKHelp.callBack(2,{"uid":"a"}) yields {"uid":"a"}, because the prefix itself contains
        // no comma.
        return new JSONObject(script.substring(script.indexOf(',') + 1, script.length() - 1));
    }

    // Billing answers unpaid; only a test sets it to paid.
    private static void setPaid(boolean paid) throws Exception {
        // The field is private, so it is opened by reflection and set on the same shared instance
        // that UserSystemImpl reaches through newInstance.
        Field field = VelvoNexSDK.class.getDeclaredField("paid");
        field.setAccessible(true);
        field.set(VelvoNexSDK.newInstance(), paid);
    }
}
