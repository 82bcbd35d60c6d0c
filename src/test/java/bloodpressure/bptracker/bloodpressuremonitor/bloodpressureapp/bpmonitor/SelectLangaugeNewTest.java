/*
 * Picking the second of 12 entries and confirming saves "fr" under My_Language in the "settings"
 * preferences, applies it to the default locale and to the activity's configuration, and starts
 * the welcome screen before finishing. A second launch restores the saved choice as the selected
 * position.
 */
package bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Language screen: the chosen language is saved, applied, restored, and confirm leads to the welcome screen. */
@RunWith(RobolectricTestRunner.class)
public class SelectLangaugeNewTest {

    @Before
    public void clean() {
        AppClass.interstitialAd = null;
        Splash.splashAd = null;
        SelectLangaugeNew.langCode = "en";
    }

    @Test
    public void chosenLanguageIsSavedAppliedAndLeadsToWelcome() {
        SelectLangaugeNew screen = Robolectric.buildActivity(SelectLangaugeNew.class).setup().get();
        assertEquals(12, screen.adapter.getItemCount());
        // Laid out at 1080x1920 so the row at position 1 has a view holder to click.
        screen.binding.recyc.measure(0, 0);
        screen.binding.recyc.layout(0, 0, 1080, 1920);
        screen.binding.recyc.findViewHolderForAdapterPosition(1).itemView.performClick();
        screen.binding.tickBtn.performClick();

        assertEquals("fr", RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).getString("My_Language", null));
        assertEquals("fr", Locale.getDefault().getLanguage());
        assertEquals("fr", screen.getResources().getConfiguration().getLocales().get(0).getLanguage());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());

        // A new instance reads the saved code back and marks position 1 as selected.
        SelectLangaugeNew again = Robolectric.buildActivity(SelectLangaugeNew.class).setup().get();
        assertEquals(1, again.adapter.selectedPosition);
    }
}
