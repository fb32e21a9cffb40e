package com.blogspot.briribex.bitig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.RectF;
import android.os.SystemClock;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityTraceLetterTest {

    private ActivityController<Activity_trace_letter> start(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_trace_letter.class)
                .putExtra("position_id", position).putExtra("typeface", "Orkun-Regular.otf");
        return Robolectric.buildActivity(Activity_trace_letter.class, intent).setup();
    }

    private static void trace(TraceLetter view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, 60, 0));
    }

    // Path.isEmpty() of Robolectric's legacy graphics stays false after reset(); the bounds don't.
    private static boolean hasStrokes(TraceLetter view) {
        RectF bounds = new RectF();
        view.path.computeBounds(bounds, true);
        return !bounds.isEmpty();
    }

    private static void assertShows(Activity_trace_letter activity, int index) {
        assertEquals(bitigText.bitig_char_array[index], activity.traceLetter.letter);
        assertEquals(bitigText.enisey_char_array[index],
                ((TextView) activity.findViewById(R.id.description)).getText().toString());
        String key = activity.getResources().getStringArray(R.array.char_trans_key_array)[index];
        assertTrue(((TextView) activity.findViewById(R.id.descriptionLatin)).getText().toString().startsWith(key));
    }

    @Test
    public void buttonsMoveThroughTheLettersAndWipeTheStrokes() {
        Activity_trace_letter activity = start(1).get();
        assertShows(activity, 1);

        trace(activity.traceLetter);
        assertTrue(hasStrokes(activity.traceLetter));
        activity.findViewById(R.id.buttonLeft).performClick();
        assertShows(activity, 0);
        assertFalse(hasStrokes(activity.traceLetter));

        activity.findViewById(R.id.buttonLeft).performClick();
        assertShows(activity, 0);
        assertEquals("No more letter", ShadowToast.getTextOfLatestToast());

        trace(activity.traceLetter);
        activity.findViewById(R.id.buttonRight).performClick();
        assertShows(activity, 1);
        assertFalse(hasStrokes(activity.traceLetter));
    }

    @Test
    public void lastLetterStopsClearWipesStrokesAndNavigationCloses() {
        Activity_trace_letter activity = start(39).get();
        ShadowToast.reset();
        activity.findViewById(R.id.buttonRight).performClick();
        assertShows(activity, 39);
        assertEquals("No more letter", ShadowToast.getTextOfLatestToast());

        trace(activity.traceLetter);
        shadowOf(activity).clickMenuItem(R.id.clear);
        assertFalse(hasStrokes(activity.traceLetter));
        assertEquals(bitigText.bitig_char_array[39], activity.traceLetter.letter);

        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recreationKeepsTheLetter() {
        ActivityController<Activity_trace_letter> controller = start(5);
        controller.get().findViewById(R.id.buttonRight).performClick();
        controller.recreate();
        assertShows(controller.get(), 6);
    }
}
