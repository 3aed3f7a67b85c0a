/*
 * Button handler that asks the plugin to set the main world to day, which also broadcasts the
 * change.
 */
package me.ZalraDex.MineCraftPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class DayListener implements ActionListener {

	public Panel p;
	
	public DayListener (Panel plugin){
		
		this.p = plugin;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		
		p.setTime("day");
		
	}
}
