package me.ZalraDex.MineCraftPanel;

import java.awt.Color;

import javax.swing.SwingUtilities;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

public class ChatListener implements Listener {
	
	public Panel p;
	
	public Color black = new Color(1);
	public Color white = new Color(2);
	
public ChatListener (Panel plugin){
		
		this.p = plugin;
	}
	
	@EventHandler (priority = EventPriority.HIGH)
	public void onChat (final PlayerChatEvent chat){
		
		final Player player = chat.getPlayer();
		
		// Each message adds "\n[name]message" with no space. For example, Steve saying hi adds the
		// line "[Steve]hi". The text area is only touched on the Swing thread.
		SwingUtilities.invokeLater(new Runnable(){

			@Override
			public void run() {
				
				ChatBox.text.setText(ChatBox.text.getText() + "\n" + "[" + 
				player.getName() + "]" + chat.getMessage());
			}
			
		});
	  
	}

}
