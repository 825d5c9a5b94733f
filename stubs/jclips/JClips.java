/*
 * Stand-in for the JClips library, a JNI wrapper of the CLIPS rule engine that no registry serves
 * here. It runs Debian's command-line CLIPS (`clips`) as a child process over UTF-8 pipes and sends
 * it each command. Message convention: init() defines the deffunction (message $?parts); the rules
 * call it, for example (message "Plan:" crlf), its parts are printed as printout prints them and
 * reach the observers as one message.
 */
package jclips;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;

public class JClips extends Observable {
	private static final String MESSAGE_START = "<jclips-message>";
	private static final String MESSAGE_END = "</jclips-message>";
	private static final String DONE = "<jclips-done>";
	private static final String PROMPT = "CLIPS> ";
	private static final JClips instance = new JClips();
	private Process process;
	private Writer input;
	private Reader output;

	public static JClips getInstance() {
		return instance;
	}

	public void init() {
		try {
			process = new ProcessBuilder("clips").redirectErrorStream(true).start();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		// The engine lives as long as the program: clips spins on its closed input when left behind.
		Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
		input = new OutputStreamWriter(process.getOutputStream(), StandardCharsets.UTF_8);
		output = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8));
		executeCommand("(deffunction message ($?parts) (printout t \"" + MESSAGE_START + "\" (expand$ ?parts) \"" + MESSAGE_END + "\"))");
	}

	public void load(String file) throws Exception {
		// CLIPS answers FALSE when the file cannot be opened or holds an error.
		if (execute("(load \"" + file + "\")").trim().endsWith("FALSE"))
			throw new Exception("CLIPS could not load " + file);
	}

	public void reset() {
		executeCommand("(reset)");
	}

	public void run() {
		executeCommand("(run)");
	}

	public void executeCommand(String command) {
		execute(command);
	}

	public void deallocate() {
		process.destroy();
	}

	/**
	 * Sends one command and reads what CLIPS prints for it; the messages go to the observers, the
	 * rest to System.out and back to the caller.
	 */
	private String execute(String command) {
		StringBuilder printed = new StringBuilder();
		try {
			input.write(command + "\n(printout t \"" + DONE + "\")\n");
			input.flush();
			while (printed.indexOf(DONE, Math.max(0, printed.length() - DONE.length())) < 0) {
				int c = output.read();
				if (c < 0)
					throw new EOFException("clips has ended");
				printed.append((char) c);
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		List<String> messages = new ArrayList<>();
		StringBuilder rest = new StringBuilder();
		int from = 0;
		for (int start; (start = printed.indexOf(MESSAGE_START, from)) >= 0; from = printed.indexOf(MESSAGE_END, start) + MESSAGE_END.length()) {
			rest.append(printed, from, start);
			messages.add(printed.substring(start + MESSAGE_START.length(), printed.indexOf(MESSAGE_END, start)));
		}
		rest.append(printed, from, printed.length() - DONE.length());
		String other = rest.toString().replace(PROMPT, "");
		if (!other.isBlank())
			System.out.print(other);
		for (String message : messages) {
			setChanged();
			notifyObservers(message);
		}
		return other;
	}
}
