/*
 * Checks that the app's launcher entry is welcomeActivity, and that pressing its to_chat button
 * opens MainActivity once the main looper has run the work the click posted.
 */
package com.projects.zak_dev.chatobev3new;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
    @Test
    public void launcherButtonOpensChatAfterTheAd() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // If a different activity became the launcher entry, the test stops here before building
        // anything.
        assertEquals(welcomeActivity.class.getName(), launch.getComponent().getClassName());
        welcomeActivity activity = Robolectric.buildActivity(welcomeActivity.class, launch).setup().get();

        ArrayList<View> buttons = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(buttons,
                activity.getString(R.string.to_chat), View.FIND_VIEWS_WITH_TEXT);
        buttons.get(0).performClick();
        // idle runs the work the click posted to the main looper, and the started intent is read
        // only after that.
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
    }
}
