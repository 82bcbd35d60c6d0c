/*
 * Checks that Continue on the welcome screen starts NewMainActivity, finishes itself, and stores
 * isFirstRun as false.
 */
package bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Welcome screen: Continue ends the first run and opens the home dashboard. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Test
    public void continueOpensDashboardAndEndsFirstRun() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.findViewById(R.id.continueBtn).performClick();
        assertEquals(NewMainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
        // The read defaults to true, so false can only come from a value written by the click.
        assertFalse(welcome.getSharedPreferences("PREFERENCE", 0).getBoolean("isFirstRun", true));
    }
}
