/*
 * Checks that the splash screen opens AppActivity and then finishes itself exactly 500 ms after it
 * is created, by moving the main looper's clock forward in steps.
 */
package org.cocos2dx.javascript;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class GYSplashActivityTest {

    @Test
    public void opensTheGameWhenItsTimeHasPassedAndFinishes() {
        GYSplashActivity splash = Robolectric.buildActivity(GYSplashActivity.class).create().get();

        // idleMainLooper runs only the messages due within the given time, so 499 ms followed by 1
        // more pins the delay to the millisecond.
        ShadowLooper.idleMainLooper(499, MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());

        ShadowLooper.idleMainLooper(1, MILLISECONDS);
        assertEquals(AppActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
