/*
 * Command executor for the plugin. onCommand returns false for every command, which makes Bukkit
 * send that command's usage text.
 */
package me.ZalraDex.MineCraftPanel;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class AdminCommands implements CommandExecutor {
	
	public Panel plugin;
	
	public AdminCommands (Panel instance){
		
		 plugin = instance;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		
		return false;
	}

}
