/*
 * Button handler that prompts for a message and broadcasts it with the "[MCPanel]Message: "
 * prefix.
 */
package me.ZalraDex.MineCraftPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

public class MsgListener implements ActionListener {
	
	public Panel p;

	public MsgListener (Panel plugin){
		
		this.p = plugin;
	}
	@Override
	public void actionPerformed(ActionEvent e) {
		
		String msg = JOptionPane.showInputDialog(null, "Enter message:");
		// Null means the dialog was cancelled or closed, which gets its own notice, separate from
		// an empty message.
		if(msg != null){
			
			if (!msg.isEmpty()){
				
				Panel.serverMessage(msg);
				
			}else{
				
				JOptionPane.showMessageDialog(null, "You wrote an empty message!");
			}
			
		}else{
			
			JOptionPane.showMessageDialog(null, "Message Cancelled!");
		}
		
	}

}
