/*
 * Builds IntroActivity through its whole lifecycle and checks that it has four slides with skip
 * not shown. It then steps to the last slide with next and taps done, and expects MainActivity to
 * be started and the intro to be finishing.
 */
package com.veltetix.hellohola_free.intro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.github.paolorotolo.appintro.R;
import com.veltetix.hellohola_free.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IntroActivityTest {

    @Test
    public void doneOnTheLastOfFourSlidesOpensMainActivity() {
        IntroActivity activity = Robolectric.buildActivity(IntroActivity.class).setup().get();
        assertEquals(4, activity.getSlides().size());
        assertNotEquals(View.VISIBLE, activity.findViewById(R.id.skip).getVisibility());

        // Three taps on next move from slide one to slide four, the last one, where done appears.
        for (int i = 0; i < 3; i++) {
            activity.findViewById(R.id.next).performClick();
        }
        activity.findViewById(R.id.done).performClick();

        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
