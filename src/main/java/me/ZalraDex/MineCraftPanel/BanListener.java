/*
 * Swing button handler that asks for a player name, asks the plugin to ban that player and reports
 * the result in a dialog.
 */
package me.ZalraDex.MineCraftPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

import org.bukkit.entity.Player;

public class BanListener implements ActionListener {
	
	public Panel p;
	
	public BanListener (Panel plugin){
		
		this.p = plugin;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		
		String name = JOptionPane.showInputDialog(null, "Enter player name:");
		Player player = p.getServer().getPlayer(name);
		// The player is looked up before the ban. If no online player matches, player is null,
		// getName throws, and the catch shows the not-online message instead.
		try {
			p.banPlayer(name);
			JOptionPane.showMessageDialog(null, "You have banned '" +  
					player.getName() + "' successfully!");
		} catch (Exception ex) {
			
			ex.printStackTrace();
			JOptionPane.showMessageDialog(null, "Player is not online or not existed!");
		}
		
	}

}
