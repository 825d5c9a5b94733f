import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Another program run (its own JVM): other answers give another plan. */
public class OtherAnswersTest {
	@Test
	public void otherAnswersGiveOtherPlan() throws Exception {
		Trener.start();
		Trener.click(Trener.button(Trener.WELCOME, "Start"));
		Trener.answer(0);
		Trener.answer(0);
		Trener.answer(1);
		Trener.click(JClipsExample.button1);
		String plan = JClipsExample.textArea1.getText();
		assertTrue(plan, plan.contains("redukcja"));
		assertTrue(plan, plan.contains("początkujący"));
		assertTrue(plan, plan.contains("3 treningi"));
		assertFalse(plan, plan.contains("masa mięśniowa"));
	}
}
