/*
 * Button handler that opens a new ChatBox window on every click. All such windows share one text
 * area.
 */
package me.ZalraDex.MineCraftPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ChatButListener implements ActionListener {
	
	public Panel p;

	public ChatButListener (Panel plugin){
		
		this.p = plugin;
	}
	@Override
	public void actionPerformed(ActionEvent e) {
		
		new ChatBox();
	}

}
