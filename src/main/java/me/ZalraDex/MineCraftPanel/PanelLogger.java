/*
 * Writes enable and disable notices to the shared "Minecraft" logger, taking the plugin's name and
 * version from its description.
 */
package me.ZalraDex.MineCraftPanel;

import java.util.logging.Logger;

import org.bukkit.plugin.PluginDescriptionFile;

public class PanelLogger {
	
	public Panel plugin;
	
	public PanelLogger (Panel plugin){
		
		this.plugin = plugin;
	}

	public final Logger log = Logger.getLogger("Minecraft");	
	
	/**
	 * True logs the name and version; false logs only the name.
	 */
	public void enabled (boolean enabled){
		
		if (enabled){
		PluginDescriptionFile pdf = plugin.getDescription();
		log.info("[" + pdf.getName() + "] " + "Version " + 
	pdf.getVersion() + " Has been enabled!");
		}else{

			PluginDescriptionFile pdf = plugin.getDescription();
			log.info("[" + pdf.getName() + "] " + "Has been disabled!");
				
			}
		}
}
