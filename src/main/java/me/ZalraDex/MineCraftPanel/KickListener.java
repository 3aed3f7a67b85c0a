/*
 * Button handler that prompts for a name, kicks that player if they are online, and otherwise
 * explains why nothing happened.
 */
package me.ZalraDex.MineCraftPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

public class KickListener implements ActionListener{
	
	public Panel p;
	public String playerName = "";
	
	public KickListener (Panel plugin){
		
		this.p = plugin;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		
		// The second argument is preset text, so an unchanged prompt submits "Example: Notch".
		// Cancel returns null and falls into the no-name branch.
		playerName = JOptionPane.showInputDialog("Enter player name:", "Example: Notch");
		
		if(playerName != null && !playerName.equals("")){
			
			if(p.isPlayerOn(playerName)){
				
				p.kickPlayer(playerName);
				playerName = "";
			
			}else{
			
			JOptionPane.showMessageDialog(null, "Player is not online or not existed!");
			
			}
		}else{
			
			JOptionPane.showMessageDialog(null, "You didn't enter player name");
		}
		
	}
}
