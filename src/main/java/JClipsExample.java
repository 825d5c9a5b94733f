/*
 * Swing front end for a CLIPS rule engine reached through JClips, which drives a
 * question-and-answer session across three windows: a welcome frame, a question frame and a
 * summary frame. The engine sends '#'-separated strings to update(), which shows them either as a
 * question with answer choices or, once the summary frame is visible, as text appended to the
 * summary area. The submit button asserts the chosen answer's commands back into the engine and
 * calls run() again, which can trigger the next update.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Observable;
import java.util.Observer;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import jclips.JClips;

public class JClipsExample implements Observer {
	/**
	 * Does nothing; the selected answer is read only when the submit button is clicked.
	 */
	private static ActionListener radioActionListener = new ActionListener() {
	    public void actionPerformed(ActionEvent e) {}
	};
	public static final JFrame frame2 = new JFrame("Twój własny trener Januszek! v0.5 - Plan treningu");
	public static final JTextArea textArea1 = new JTextArea("", 10, 50);
	public static final JScrollPane scrollPane1 = new JScrollPane(textArea1, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
	public static JLabel label1 = new JLabel("Pytanie");
	public static JLabel label2 = new JLabel("Wynik");
	public static JButton button1 = new JButton("Zatwierdź");
	/**
	 * Four fixed answer slots; update() shows only as many as the current message supplies.
	 */
	public static JRadioButton[] radioButtonTable = new JRadioButton[4];
	/**
	 * Latest engine message: index 0 is the question or summary text, odd indices are answer
	 * labels, and the following even index holds that answer's '@'-separated commands.
	 */
	public static String[] msg;
	public static JClips jClips;
	/**
	 * Counts submit clicks since the last question arrived; update() resets it to 0.
	 */
	public static int submitClicks = 0;
	private static final String KNOWLEDGE_FILE = "myknowledge.clp";

	public void update(Observable o, Object arg) {
        if (frame2.isVisible() == false){
	        submitClicks = 0;
   	        String messageString = (String) arg;
	        System.out.println("Message received: " + messageString);
	        msg = messageString.split("#");
	        int count = msg.length;
	        
	       label1.setText(msg[0]);
	        button1.setText("Zatwierdź");
	        // For "Q#A#cmdA#B#cmdB", count is 5, so buttons 0 and 1 show A and B, and buttons 2
	        // and 3 are hidden by the next loop, which moves a selection on a hidden button to button 0.
	        for(int i = 0; i < count / 2; i++)
	        {
		        radioButtonTable[i].setText(msg[i * 2 + 1]);
		        radioButtonTable[i].setVisible(true);
		    }
		    for(int i = (count / 2); i <= 3; i++)
		    {
		        radioButtonTable[i].setVisible(false);
		        if (radioButtonTable[i].isSelected()) radioButtonTable[0].setSelected(true);
		    }
		    }
        else 
        {
	        String messageString = (String) arg;
	        System.out.println("Message received: " + messageString);
	        msg = messageString.split("#");
	        // Summary mode: each later message's first field is appended to the summary area.
	        textArea1.append(msg[0]);
        }
    }
	
   public static void main(String[] args) throws Exception {
      SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				start();
			}
		});
	  }
   
   public static void start() {
   	   JFrame frame = new JFrame("Twój własny trener Januszek! v0.5 - Powitanie!");
	   JFrame frame1 = new JFrame("Twój własny trener Januszek! v0.5");
	   JLabel label = new JLabel("Witaj! Dziekujemy za korzystanie z naszego trenera :)");
	   JButton button = new JButton("Start");
	   // the local button1 ends the program; JClipsExample.button1 is the submit button
   	   JButton button1 = new JButton("Zakończ");
	   JButton button2 = new JButton("Zakończ");
       JButton button3 = new JButton("Zakończ");
	   ButtonGroup g = new ButtonGroup();
        for(int i = 0; i < 4; i++){
        	radioButtonTable[i] = new JRadioButton("Odpowiedz " + i,false);
   	        g.add(radioButtonTable[i]);
   	        radioButtonTable[i].addActionListener(radioActionListener);
    	    frame1.add(radioButtonTable[i]);
        }
        // A button is selected from the start, so the submit handler normally finds a selected
        // answer.
        radioButtonTable[0].setSelected(true);
	button.addMouseListener(new MouseAdapter(){
	public void mouseClicked(MouseEvent e) {
		frame.setVisible(false);
		frame1.setVisible(true);
	}
	});
	
	
	JClipsExample.button1.addMouseListener(new MouseAdapter(){
	public void mouseClicked(MouseEvent e) {
		JClipsExample.button1.setText("Podsumuj");
		// A new question sets label1 to msg[0], so a click on it makes submitClicks 1. If the next run()
		// sends no new question, the next click makes submitClicks 2 and switches to the summary.
		if ((msg[0].compareTo(label1.getText()))==0) submitClicks++;
		if (submitClicks == 2) {
		frame.setVisible(false);
		frame1.setVisible(false);
		frame2.setVisible(true);
	        jClips.executeCommand("(assert (koniec))");
		}
		if (frame2.isVisible() == false){
		// stays 4 when no answer is selected
		int active = 4;
        	for(int i = 0; i <= 3; i++)
	   	{
        		if(radioButtonTable[i].isSelected()== true)
        		{
        			active=i;
        			break;
        		}
	   	}
	        
	        // The selected answer's commands follow its label; for example, active 1 reads msg[4].
	        String[] commands = msg[2 * (active + 1)].split("@");
	        int commandIndex = 0;
        	while(commandIndex < commands.length)
        	{
  	        	jClips.executeCommand (commands[commandIndex++]);
    		}
	   	// Signals the rules that an answer has been submitted.
	   	jClips.executeCommand("(assert (token))");
	   	}
    	// Runs on every click; any messages it produces arrive through update().
    	jClips.run();
	}
	});

	button1.addMouseListener(new MouseAdapter(){
	public void mouseClicked(MouseEvent e) {
		System.exit(0);
		    jClips.deallocate();
	}
	});

	button2.addMouseListener(new MouseAdapter(){
	public void mouseClicked(MouseEvent e) {
		System.exit(0);
	}
	});

	button3.addMouseListener(new MouseAdapter(){
	public void mouseClicked(MouseEvent e) {
		System.exit(0);
		    jClips.deallocate();
	}
	});

	frame.setLayout(null);
	frame1.setLayout(null);
	frame2.setLayout(null);
	frame.setResizable(false);
	frame1.setResizable(false);
	frame2.setResizable(false);
	label.setBounds(20, 10, 400, 50);
	label1.setBounds(20, 10, 400, 50);
	for(int i = 0; i < 4; i++)
	{
		// Stacks the answers at y = 60, 80, 100 and 120, below the question label.
		radioButtonTable[i].setBounds(20, 60 + 20 * i, 400, 20);
	}
	button.setBounds(220, 160, 100, 20);
	JClipsExample.button1.setBounds(220, 160, 100, 20);
	button1.setBounds(330, 160, 100, 20);
	button2.setBounds(330, 160, 100, 20);
	button3.setBounds(330, 430, 100, 20);    
	scrollPane1.setBounds(20, 10, 460, 390);
	textArea1.setEditable(false);
	frame.add(label);
	frame.add(button);
	frame.add(button2);
	frame1.add(label1);
	frame1.add(JClipsExample.button1);
	frame1.add(button1);
	frame2.add(button3);
	frame2.add(scrollPane1);
	frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	frame1.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	frame2.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	frame.setSize(450, 230);
	frame1.setSize(450, 230);
	frame2.setSize(510, 500);
	frame.setVisible(true);
	frame1.setVisible(false);
	frame2.setVisible(false);
	
    // start() runs on the event thread, so no click is handled before jClips is set here.
    jClips = JClips.getInstance();
    jClips.init();
    // Registers a fresh instance as observer; all state it uses is static.
    jClips.addObserver(new JClipsExample());
    
    try{
      jClips.load(KNOWLEDGE_FILE);
      jClips.reset();
      jClips.run();
    } catch (Exception e) {e.printStackTrace(System.err); System.exit(1);}
	}
}
