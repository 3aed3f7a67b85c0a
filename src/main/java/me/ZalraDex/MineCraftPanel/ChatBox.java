/*
 * Opens a fixed-size chat window around one static text area that ChatListener appends to and
 * ChatTools recolours.
 */
package me.ZalraDex.MineCraftPanel;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class ChatBox{
	
	/**
	 * Static, so listeners reach it without a reference. Swing allows one parent, so each new
	 * window takes it from the previous one.
	 */
	static JTextArea text = new JTextArea(5 , 30);
	

	public ChatBox (){
		
		JFrame frame = new JFrame("Chat Box");
		JPanel pan = new JPanel();
		JPanel pan2 = new JPanel();
		JScrollPane scroll = new JScrollPane(pan);
		
		frame.setSize(300 , 500);
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.setResizable(false);
		
		pan2.add(text , BorderLayout.CENTER);
		
		pan.add(pan2 , BorderLayout.CENTER);
		frame.add(scroll);
		frame.setVisible(true);
	}
	
}
