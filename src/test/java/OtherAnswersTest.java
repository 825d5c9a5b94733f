import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Another program run (its own JVM): other answers give another plan, and the fourth answer chosen
 * before a question with two answers gives way to the first.
 */
public class OtherAnswersTest {
	@Test
	public void otherAnswersGiveOtherPlan() throws Exception {
		Trener.start();
		Trener.click(Trener.button(Trener.WELCOME, "Start"));
		SwingUtilities.invokeAndWait(() -> {
			new JClipsExample().update(null, "Cel?#A#(assert (cel masa))#B#x#C#x#D#x");
			JClipsExample.radioButtonTable[3].doClick();
			new JClipsExample().update(null, "Cel?#Redukcja#(assert (cel redukcja))#B#x");
		});
		Trener.click(JClipsExample.button1);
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
