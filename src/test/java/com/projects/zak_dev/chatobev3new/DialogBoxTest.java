/*
 * Drives the DialogBox activity under Robolectric by clicking its two buttons, which are found
 * through their string resources. The yes button must start a view intent whose data is a store
 * page. The no button must finish the activity, but only after the main looper has run the work
 * the click posted.
 */
package com.projects.zak_dev.chatobev3new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class DialogBoxTest {
    private DialogBox dialog;

    @Before
    public void openDialog() {
        dialog = Robolectric.buildActivity(DialogBox.class).setup().get();
    }

    @Test
    public void yesOpensTheStorePage() {
        tap(R.string.yes);

        Intent started = shadowOf(dialog).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.chati.bot.justinbeiber",
                started.getDataString());
    }

    @Test
    public void noClosesTheDialogAfterTheAd() {
        tap(R.string.no);
        // Right after the tap the activity is still open, so the close comes through the main
        // looper rather than straight from the click.
        assertFalse(dialog.isFinishing());

        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isFinishing());
    }

    private void tap(int word) {
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, dialog.getString(word),
                View.FIND_VIEWS_WITH_TEXT);
        // The text match is a case-insensitive contains test, so the first view whose text
        // includes the word gets the click; if nothing matches, get throws
        // IndexOutOfBoundsException.
        found.get(0).performClick();
    }
}
