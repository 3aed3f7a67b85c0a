/*
 * Loads metrics.properties from the plugin's data folder, or creates it with opt-out false, a
 * random guid and a default url. start() then runs post() on a timer. The constructor fills
 * config, and start and post both read it, so the constructor must finish first.
 */
package me.ZalraDex.MineCraftPanel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Properties;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

/**
 * Usage statistics: posts the plugin's name, version, guid and player count to the url in
 * metrics.properties, unless opt-out is true.
 */
public class Metrics {
	
	public Plugin plugin;
	public Properties config = new Properties();
	
	public Metrics (Plugin plugin) throws IOException{
		
		this.plugin = plugin;
		File file = new File(plugin.getDataFolder(), "metrics.properties");
		
		if (file.exists()){
			try (InputStream in = new FileInputStream(file)){
				config.load(in);
			}
		}else{
			
			config.setProperty("opt-out", "false");
			config.setProperty("guid", UUID.randomUUID().toString());
			config.setProperty("url", "http://report.mcstats.org/plugin/" + plugin.getDescription().getName());
			// The data folder may not exist yet on a first run; without this the FileOutputStream
			// below would throw and construction would fail.
			file.getParentFile().mkdirs();
			try (OutputStream out = new FileOutputStream(file)){
				config.store(out, "MCPanel usage statistics");
			}
		}
	}
	
	public boolean start (){
		
		// parseBoolean is true only for "true" in any letter case; a missing key gives null and so
		// false, which means reports are sent.
		if (Boolean.parseBoolean(config.getProperty("opt-out"))){
			return false;
		}
		// A daemon timer, so it never keeps the server running.
		new Timer(true).scheduleAtFixedRate(new TimerTask(){

			@Override
			public void run() {
				
				// Catching here keeps the timer alive: an exception escaping run() would end the
				// Timer and cancel later reports. Reports start at once (delay 0) and repeat every
				// 900000 ms (15 × 60 × 1000 = fifteen minutes).
				try {
					post();
				} catch (Exception e) {
					// The report could not be sent; ignored
				}
			}
			
		}, 0, 15 * 60 * 1000);
		return true;
	}
	
	private void post () throws IOException{
		
		PluginDescriptionFile pdf = plugin.getDescription();
		String data = "plugin=" + URLEncoder.encode(pdf.getName(), "UTF-8")
				+ "&version=" + URLEncoder.encode(pdf.getVersion(), "UTF-8")
				+ "&guid=" + URLEncoder.encode(config.getProperty("guid"), "UTF-8")
				+ "&players=" + plugin.getServer().getOnlinePlayers().length;
		HttpURLConnection con = (HttpURLConnection) new URL(config.getProperty("url")).openConnection();
		con.setRequestMethod("POST");
		con.setDoOutput(true);
		con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		try (OutputStream out = con.getOutputStream()){
			out.write(data.getBytes("UTF-8"));
		}
		// HttpURLConnection sends the request only when a response is asked for; the returned code
		// is not checked.
		con.getResponseCode();
		con.disconnect();
	}
}
