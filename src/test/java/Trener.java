import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Frame;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Drives the program as its user does: start() on the event thread as main() runs it, clicks
 * given as the mouse clicks the listeners wait for, frames found by their titles.
 */
class Trener {
	static final String WELCOME = "Twój własny trener Januszek! v0.5 - Powitanie!";
	static final String QUESTIONS = "Twój własny trener Januszek! v0.5";
	static final String PLAN = "Twój własny trener Januszek! v0.5 - Plan treningu";

	static void start() throws Exception {
		SwingUtilities.invokeAndWait(JClipsExample::start);
	}

	static Frame frame(String title) {
		for (Frame frame : Frame.getFrames())
			if (frame.getTitle().equals(title))
				return frame;
		fail("no window " + title);
		return null;
	}

	static Component button(String title, String text) {
		for (Component component : ((JFrame) frame(title)).getContentPane().getComponents())
			if (component instanceof JButton && ((JButton) component).getText().equals(text))
				return component;
		fail("no button " + text + " in " + title);
		return null;
	}

	static void click(Component component) throws Exception {
		SwingUtilities.invokeAndWait(() -> component.dispatchEvent(new MouseEvent(component, MouseEvent.MOUSE_CLICKED,
				System.currentTimeMillis(), 0, 5, 5, 1, false, MouseEvent.BUTTON1)));
	}

	/** Chooses the answer in the given slot and clicks "Zatwierdź". */
	static void answer(int slot) throws Exception {
		SwingUtilities.invokeAndWait(() -> JClipsExample.radioButtonTable[slot].doClick());
		click(JClipsExample.button1);
	}
}
