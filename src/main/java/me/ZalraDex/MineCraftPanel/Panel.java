/*
 * Plugin main class that also builds the server's control window. Field initialisers create the
 * logger and both event listeners. The constructor lays out the buttons and gives each one a
 * listener holding this instance. onEnable shows the window and registers the listeners. Button
 * clicks run on the Swing thread, so the time, kick and ban changes are queued onto the server's
 * main thread through the scheduler.
 */
package me.ZalraDex.MineCraftPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Panel extends JavaPlugin{

	public final PanelLogger plo = new PanelLogger(this);
	public final LogListener ll = new LogListener(this);
	public final ChatListener cl = new ChatListener(this);
	
	/**
	 * Created on the first ChatTools click and reused after that, so there is at most one tools
	 * window per plugin instance.
	 */
	public ChatTools ct = null;
	
	JFrame frame = new JFrame("MCPanel"
			+ " Version 0.2 by Jordan Sample , Useful panel for minecraft servers");
	JPanel panel = new JPanel();
	JButton button = new JButton("Day");
	JButton night = new JButton("Night");
	JButton kick = new JButton("Kick");
	JButton ban = new JButton("Ban");
	JButton msg = new JButton("Message");
	JButton chat = new JButton("ChatBox");
	JButton chattools = new JButton("ChatTools");
	
	
	public String world = "world";
	
	
	public Panel (){
		
		frame.setSize(300 , 160);
		frame.setResizable(false);
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		
		frame.add(panel);
		panel.add(button);
		panel.add(night);
		panel.add(kick);
		panel.add(ban);
		panel.add(msg);
		panel.add(chat);
		panel.add(chattools);
		// The window is shown here and again in onEnable, so it appears as soon as the object is
		// constructed.
		frame.setVisible(true);
		
		button.addActionListener(new DayListener(Panel.this));
		night.addActionListener(new NightListener(Panel.this));
		kick.addActionListener(new KickListener(Panel.this));
		ban.addActionListener(new BanListener(Panel.this));
		msg.addActionListener(new MsgListener(Panel.this));
		chat.addActionListener(new ChatButListener(Panel.this));
		chattools.addActionListener(new ActionListener(){

			@Override
			public void actionPerformed(ActionEvent e) {
				
				if (ct == null){
					ct = new ChatTools();
				}
				// After the tools window has been closed, setVisible brings the same disposed
				// frame back instead of building a new one.
				ct.frame.setVisible(true);
				
			}
			
		});
		
	}
	
	public void onEnable(){
		
		plo.enabled(true);
		frame.setVisible(true);
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(ll, this);
		pm.registerEvents(cl, this);
		
		// If the metrics reporter fails to start, only that is skipped; enabling goes on.
		try {
		    Metrics metrics = new Metrics(this);
		    metrics.start();
		} catch (IOException e) {
		    // Metrics could not be started; ignored
		}
		
	}
	
	public void onDisable(){
		
		plo.enabled(false);
		frame.dispose();
		
	}
	
	/**
	 * Only "day" or "night", in any letter case, does anything. Any other string schedules a task
	 * that changes nothing and sends no broadcast.
	 */
	public void setTime (final String time){
		
		// The buttons run on the Swing thread, so the change is handed to the server's main thread.
		getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable(){

			@Override
			public void run() {
				
				if (time.equalsIgnoreCase("day")){
					// In the 24000-tick day, 6000 is noon and 18000 is midnight. Only the main
					// world, the first, is changed.
					getServer().getWorlds().get(0).setTime(6000L);
					Bukkit.broadcastMessage(ChatColor.GREEN + "[MCPanel] " + ChatColor.WHITE 
							+ " Time has been set to '" + ChatColor.RED + "DAY" +
							ChatColor.WHITE + "'");
				}
				else if (time.equalsIgnoreCase("night")){
					
					getServer().getWorlds().get(0).setTime(18000L);
					Bukkit.broadcastMessage(ChatColor.GREEN + "[MCPanel] " + ChatColor.WHITE 
							+ " Time has been set to '" + ChatColor.RED + "NIGHT" +
							ChatColor.WHITE + "'");
				}
			}
			
		});
	}
	
	/**
	 * Static, so dialogs can broadcast without an instance. Null is ignored, but an empty string
	 * still sends the prefix.
	 */
	public static void serverMessage (String msg){
		if (msg != null){
			Bukkit.broadcastMessage(ChatColor.GREEN + "[MCPanel]" 
		+ ChatColor.AQUA + "Message: " + ChatColor.WHITE + msg);
		}
	}
	public static void sayMessage (String msg){
		if (msg != null){
			Bukkit.broadcastMessage(ChatColor.DARK_PURPLE + "[ServerPanel] " + msg);
		}
	}
	
	/**
	 * The name is resolved when the task runs on the main thread, not when it is scheduled.
	 */
	public void kickPlayer (final String name){
		
		getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable(){

			@Override
			public void run() {
				
				getServer().getPlayer(name).kickPlayer(ChatColor.GREEN + "[MCPanel] " 
			+ ChatColor.WHITE + "You have been kicked by the Panel!");
			}
			
		});
	}
	
	/**
	 * Marks the player banned, then kicks them with the ban reason, looking the player up again
	 * for each step.
	 */
	public void banPlayer (final String name){
		
		getServer().getScheduler().scheduleSyncDelayedTask(this, new Runnable(){

			@Override
			public void run() {
				
				getServer().getPlayer(name).setBanned(true);
				getServer().getPlayer(name).kickPlayer(ChatColor.GREEN + "[MCPanel] " +
						ChatColor.WHITE + "You are banned from this server!");
			}
			
		});
		
	}
	/**
	 * Same text as the kick reason that banPlayer uses.
	 */
	public String getBanMessage (){
		
		return ChatColor.GREEN + "[MCPanel] " +
				ChatColor.WHITE + "You are banned from this server!";
	}
	/**
	 * True only when the server returns an online player for the name.
	 */
	public boolean isPlayerOn(String name){
		Player player = getServer().getPlayer(name);
		
		if (player == null){
			return false;
		}else{
			
			return true;
		}
	}
	
	/**
	 * Builds and shows the window with no running server.
	 */
	public static void main (String[] args){
		
		new Panel();
	}
	static class panelListener implements ActionListener{

		@Override
		public void actionPerformed(ActionEvent e) {
			
		}
	
	}
}
