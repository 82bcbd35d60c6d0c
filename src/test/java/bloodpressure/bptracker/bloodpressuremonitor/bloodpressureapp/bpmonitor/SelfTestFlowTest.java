/*
 * Drives the self-test screens from start to finish under Robolectric, building each activity from
 * the intent the previous one started. A topic goes from QuestionActivity through ten answered
 * questions in StartTestActivity to TestResultActivity and then home, and the topic is carried as
 * an extra at each step. A second test checks that Next with no chosen option is refused and
 * leaves the flow where it is.
 */
package bloodpressure.bptracker.bloodpressuremonitor.bloodpressureapp.bpmonitor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SelfTestFlowTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void topicRunsTenQuestionsToResultAndHome() {
        String topic = ctx.getString(R.string.arrhythmia);
        QuestionActivity q = Robolectric.buildActivity(QuestionActivity.class,
                new Intent(ctx, QuestionActivity.class).putExtra("testTitle", topic)).setup().get();
        q.findViewById(R.id.start_button).performClick();
        Intent st = shadowOf(q).getNextStartedActivity();
        assertEquals(StartTestActivity.class.getName(), st.getComponent().getClassName());
        assertEquals(topic, st.getStringExtra("topic"));

        StartTestActivity s = Robolectric.buildActivity(StartTestActivity.class, st).setup().get();
        // The first question for this topic is fixed, so the question order is part of what this
        // test checks.
        assertEquals(ctx.getString(R.string.do_you_drink_a_lot_of_coffee_or_energy_drinks), s.binding.questionText.getText().toString());
        String previous = s.binding.questionText.getText().toString();
        // Odd n picks the second option and even n the first, so both buttons get used. After each
        // of the first nine, the header must show the next number and the text must change. The
        // tenth Next leaves the screen.
        for (int n = 1; n <= 10; n++) {
            (n % 2 == 0 ? s.binding.firstOption : s.binding.secondOption).performClick();
            s.binding.nextButton.performClick();
            if (n < 10) {
                assertEquals("Question " + (n + 1), s.binding.questionNumberText.getText().toString());
                assertNotEquals(previous, s.binding.questionText.getText().toString());
                previous = s.binding.questionText.getText().toString();
            }
        }
        Intent r = shadowOf(s).getNextStartedActivity();
        assertEquals(TestResultActivity.class.getName(), r.getComponent().getClassName());
        assertEquals(topic, r.getStringExtra("topic"));

        TestResultActivity t = Robolectric.buildActivity(TestResultActivity.class, r).setup().get();
        t.findViewById(R.id.home).performClick();
        assertEquals(NewMainActivity.class.getName(), shadowOf(t).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nextWithoutAnswerIsRefused() {
        StartTestActivity s = Robolectric.buildActivity(StartTestActivity.class,
                new Intent(ctx, StartTestActivity.class).putExtra("topic", ctx.getString(R.string.heart_health))).setup().get();
        // Next is pressed on a fresh screen where no option has been chosen.
        s.binding.nextButton.performClick();
        assertEquals("Please select an option", ShadowToast.getTextOfLatestToast());
        assertEquals(ctx.getString(R.string.question_1), s.binding.questionNumberText.getText().toString());
        // Null means the refusal did not pass control on to another screen.
        assertNull(shadowOf(s).getNextStartedActivity());
    }
}
