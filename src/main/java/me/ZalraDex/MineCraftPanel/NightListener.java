package me.ZalraDex.MineCraftPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class NightListener implements ActionListener {
	
	public Panel p;

	public NightListener (Panel plugin){
		
		this.p = plugin;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		
		// Panel.setTime turns this into 18000 ticks on the main world.
		p.setTime("night");
		
		
	}
}
