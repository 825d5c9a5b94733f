/*
 * Drives one run of the program through its welcome window, three questions and the plan window.
 * All tests share that single run's state, so the name-ascending order matters: each job starts
 * where the previous one left the windows.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** One program run, one test a job, in the order the user takes them. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class JClipsExampleTest {
	@BeforeClass
	public static void start() throws Exception {
		// start() runs on the event thread and waits, so the windows exist before any test looks.
		Trener.start();
	}

	@Test
	public void job1StartShowsWelcomeAndFirstQuestion() {
		assertTrue(Trener.frame(Trener.WELCOME).isShowing());
		assertEquals("Jaki jest Twój cel?", JClipsExample.label1.getText());
		assertEquals("Budowa masy mięśniowej", JClipsExample.radioButtonTable[1].getText());
		assertTrue(JClipsExample.radioButtonTable[2].isVisible());
		// The first question leaves the fourth answer slot hidden.
		assertFalse(JClipsExample.radioButtonTable[3].isVisible());
	}

	@Test
	public void job2StartButtonShowsQuestionWindow() throws Exception {
		Trener.click(Trener.button(Trener.WELCOME, "Start"));
		assertFalse(Trener.frame(Trener.WELCOME).isShowing());
		assertTrue(Trener.frame(Trener.QUESTIONS).isShowing());
	}

	@Test
	public void job3AnswerBringsNextQuestion() throws Exception {
		// Slot 1 holds "Budowa masy mięśniowej", checked in job1, which the plan reports as masa
		// mięśniowa.
		Trener.answer(1);
		assertEquals("Jak długo już trenujesz?", JClipsExample.label1.getText());
		assertEquals("Od kilku lat", JClipsExample.radioButtonTable[2].getText());
		assertEquals("Zatwierdź", JClipsExample.button1.getText());
	}

	@Test
	public void job4SummaryShowsPlanFromAnswers() throws Exception {
		// Slot 2 answers "Od kilku lat", which the plan reports as zaawansowany.
		Trener.answer(2);
		assertEquals("Ile dni w tygodniu możesz trenować?", JClipsExample.label1.getText());
		Trener.answer(2);
		assertEquals("Podsumuj", JClipsExample.button1.getText());
		Trener.click(JClipsExample.button1);
		assertTrue(Trener.frame(Trener.PLAN).isShowing());
		String plan = JClipsExample.textArea1.getText();
		assertTrue(plan, plan.startsWith("Twój plan treningu:\n"));
		assertTrue(plan, plan.contains("masa mięśniowa"));
		assertTrue(plan, plan.contains("zaawansowany - 4-5 serii"));
		assertTrue(plan, plan.contains("4 treningi"));
	}
}
