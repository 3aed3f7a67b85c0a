/*
 * Small window whose four colour buttons recolour the shared ChatBox text area and whose Send
 * button broadcasts the typed text to every player. The constructor lays out and shows the frame,
 * then attaches one listener per button. Panel keeps a single instance and only shows it again.
 */
package me.ZalraDex.MineCraftPanel;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ChatTools {
	
	public JFrame frame = new JFrame("ChatTools");
	public JPanel panel = new JPanel();
	public JButton RedText = new JButton("RedText");
	public JButton BlueText = new JButton("BlueText");
	public JButton YellowText = new JButton("YellowText");
	public JButton GreenText = new JButton("GreenText");
	public JTextField msg = new JTextField(10);
	public JButton submit = new JButton("Send");
	
public ChatTools(){
	
	frame.setResizable(false);
	frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
	frame.setSize(300, 300);
	
	frame.add(panel);
	panel.add(RedText);
	panel.add(BlueText);
	panel.add(YellowText);
	panel.add(GreenText);
	panel.add(msg);
	panel.add(submit);
	frame.setVisible(true);
	
	// setForeground recolours all text in the area at once, earlier lines included, not just lines
	// added later.
	RedText.addActionListener(new ActionListener(){

		@Override
		public void actionPerformed(ActionEvent e) {
			
				ChatBox.text.setForeground(Color.RED);
			
		}
		
	});
	
	BlueText.addActionListener(new ActionListener(){

		@Override
		public void actionPerformed(ActionEvent e) {
			
				ChatBox.text.setForeground(Color.BLUE);
			
		}
		
	});
	
	YellowText.addActionListener(new ActionListener(){

		@Override
		public void actionPerformed(ActionEvent e) {
			
				ChatBox.text.setForeground(Color.YELLOW);
			
		}
		
	});
	
	GreenText.addActionListener(new ActionListener(){

		@Override
		public void actionPerformed(ActionEvent e) {
			
				ChatBox.text.setForeground(Color.GREEN);
			
		}
		
	});
	
	// Goes through Panel.sayMessage, so the text gets the purple "[ServerPanel] " prefix. The
	// field is not cleared, so another click resends it, and an empty field sends the bare prefix.
	submit.addActionListener(new ActionListener(){

		@Override
		public void actionPerformed(ActionEvent e) {
			
			String message = msg.getText();
			Panel.sayMessage(message);
			
		}
		
	});
	
}

}
