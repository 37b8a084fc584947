/*
 * Exercises the chat screen of MainActivity under Robolectric. Each test clicks a question button
 * or an icon, or calls sendMessage directly, then advances the main looper and reads the rows
 * added to msgContainer through text. Each row is a TableRow of TextViews. The tests check how
 * many rows were added, the text in each cell, whether an interstitial ad was logged and whether
 * another activity was started.
 */
package com.projects.zak_dev.chatobev3new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private LinearLayout msgContainer;

    @Before
    public void openChat() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // msgContainer gets one TableRow per exchange, so its child count shows how many rows each
        // action added.
        msgContainer = activity.findViewById(R.id.msgContainer);
    }

    @Test
    public void questionButtonSendsItsTextAndGetsTheMatchingReply() {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, "Hi!", View.FIND_VIEWS_WITH_TEXT);
        Button button = (Button) found.get(0);

        // The first click adds one row at once, with the question in column 0 and a non-empty
        // reply in column 1, and it relabels the button with the next question.
        button.performClick();
        assertEquals(1, msgContainer.getChildCount());
        assertEquals("Hi!", text(0, 0));
        assertFalse(text(0, 1).isEmpty());
        String nextQuestion = button.getText().toString();

        // The second click adds only the question row right away; the other two rows appear once
        // the looper has advanced 800 ms.
        button.performClick();
        assertEquals(2, msgContainer.getChildCount());
        assertEquals(nextQuestion, text(1, 0));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
        assertEquals(4, msgContainer.getChildCount());
        assertEquals("Heeeey its nice to see you", text(2, 0));
        assertFalse(text(3, 0).isEmpty());
        // Answering a question must not start any other activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void infoIconAsksForFiveStarsAndOpensTheDialog() {
        activity.findViewById(R.id.infoImg).performClick();
        // A plain idle yields just one row; the second row and the start of DialogBox are checked
        // only after a further 800 ms.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, msgContainer.getChildCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));

        assertEquals("Should i give 5 stars for this application ?", text(0, 0));
        assertEquals("Yeah sure it would be a great pleasure <3", text(1, 0));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DialogBox.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void phoneAndCameraIconsOnlyShowAnAd() {
        activity.findViewById(R.id.phoneImg).performClick();
        activity.findViewById(R.id.cameraImg).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Two entries under this tag mean each icon click showed one interstitial ad, and neither
        // click added a row or started an activity.
        assertEquals(2, ShadowLog.getLogsForTag("InterstitialAd").size());
        assertEquals(0, msgContainer.getChildCount());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void unknownTextGetsAnEmptyReplyAndNoDialog() {
        activity.sendMessage("Where do you live ?");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));

        assertEquals(2, msgContainer.getChildCount());
        // Text with no known answer still gets a reply row, but that row's text is empty.
        assertTrue(text(1, 0).isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    private String text(int row, int column) {
        TableRow tableRow = (TableRow) msgContainer.getChildAt(row);
        // getChildAt returns null past the last child, so a missing row or cell ends in a
        // NullPointerException rather than a failed assertion.
        return ((TextView) tableRow.getChildAt(column)).getText().toString();
    }
}
