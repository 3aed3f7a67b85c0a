/*
 * Either keeps a Panel reference or opens a small fixed-size admin window, depending on which
 * constructor is called.
 */
package me.ZalraDex.MineCraftPanel;

import javax.swing.JFrame;

public class AdminPanel  {

	public Panel p;
	private JFrame frame;

	public AdminPanel(Panel ins) {
		p = ins;
	}

	public AdminPanel() {
		frame = new JFrame("Admin panel version 0.4");
		frame.setVisible(true);
		frame.setSize(300, 200);
		frame.setResizable(false);
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
	}

}
