/*
 * Builds and shows a 300-by-300 window holding one Day button. It uses EXIT_ON_CLOSE, so closing
 * it ends the whole Java process.
 */
package me.ZalraDex.MineCraftPanel;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class PanelFrame {

public PanelFrame (){
	
	JFrame frame = new JFrame("MineCraftPanel");
		JPanel panel = new JPanel();
		JButton button = new JButton("Day");
	
	frame.setSize(300 , 300);
	frame.setResizable(false);
	frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	
	frame.add(panel);
	panel.add(button);
	frame.setVisible(true);
	
  }
}
