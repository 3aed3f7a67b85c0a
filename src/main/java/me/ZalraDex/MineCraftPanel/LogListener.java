/*
 * Refuses the login of any banned player, using the message from the Panel it was given. It only
 * acts once it is registered with a plugin manager.
 */
package me.ZalraDex.MineCraftPanel;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerLoginEvent.Result;

public class LogListener implements Listener {
	
	public Panel p;
	
	public LogListener (Panel plugin){
		
		this.p = plugin;
	}
	
	@EventHandler
	public void onLogin (PlayerLoginEvent login){
		
		// Banned players are refused with the panel's own ban text.
		if (login.getPlayer().isBanned()){
			login.disallow(Result.KICK_BANNED, p.getBanMessage());
		}
	}

}
