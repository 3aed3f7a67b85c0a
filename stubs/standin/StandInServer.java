/*
 * Stand-in for a Bukkit server, which no registry serves: it loads the plugin named in plugin.yml as a
 * server does, enables it and plays players from console lines. Not part of the plugin jar.
 */
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerLoginEvent.Result;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class StandInServer implements Server, PluginManager, BukkitScheduler {

	public final JavaPlugin plugin;
	/** The thread that creates the server is its main thread: it runs the console lines and the ticks. */
	private final Thread mainThread = Thread.currentThread();
	private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<Runnable>();
	private final AtomicInteger taskIds = new AtomicInteger();
	private final Map<String, Player> online = new ConcurrentHashMap<String, Player>();
	private final Set<String> banned = ConcurrentHashMap.newKeySet();
	private final List<Object[]> handlers = new ArrayList<Object[]>();
	private final World world = new World() {
		private long time;

		public void setTime(long time) {
			mainThreadOnly("setTime");
			this.time = time;
			System.out.println("Time in world is now " + time);
		}

		// Time stays where setTime left it, unlike a real world, whose time advances every tick.
		public long getTime() {
			return time;
		}
	};

	/** Creates the plugin that plugin.yml names, hands it this server and enables it. */
	public StandInServer() throws Exception {
		Bukkit.setServer(this);
		PluginDescriptionFile description = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
		plugin = Class.forName(description.getMain()).asSubclass(JavaPlugin.class).newInstance();
		plugin.init(this, description);
		plugin.onEnable();
	}

	/** Runs one console line; false after stop. */
	public boolean command(String line) {
		String[] words = line.trim().split(" ", 3);
		if (words[0].equals("stop")) {
			plugin.onDisable();
			return false;
		} else if (words[0].equals("join") && words.length > 1) {
			join(words[1]);
		} else if (words[0].equals("chat") && words.length > 2 && getPlayer(words[1]) != null) {
			Player player = getPlayer(words[1]);
			callEvent(new PlayerChatEvent(player, words[2]));
			System.out.println("<" + player.getName() + "> " + words[2]);
		} else {
			System.out.println("Commands: join NAME, chat NAME MESSAGE (an online player), stop");
		}
		return true;
	}

	private void join(final String name) {
		Player player = new Player() {
			public String getName() {
				return name;
			}

			public boolean isBanned() {
				return banned.contains(name.toLowerCase());
			}

			public void setBanned(boolean ban) {
				mainThreadOnly("setBanned");
				if (ban) {
					banned.add(name.toLowerCase());
				} else {
					banned.remove(name.toLowerCase());
				}
				System.out.println(name + " is now " + (ban ? "banned" : "unbanned"));
			}

			// Only removes the player from the online map and prints a line; no kick or quit event
			// is fired, unlike a real server.
			public void kickPlayer(String message) {
				mainThreadOnly("kickPlayer");
				online.remove(name.toLowerCase());
				System.out.println(name + " was kicked: " + message);
			}
		};
		PlayerLoginEvent login = new PlayerLoginEvent(player);
		if (player.isBanned()) {
			login.disallow(Result.KICK_BANNED, "You are banned from this server!");
		}
		callEvent(login);
		if (login.getResult() != Result.ALLOWED) {
			System.out.println(name + " was refused (" + login.getResult() + "): " + login.getKickMessage());
		} else {
			online.put(name.toLowerCase(), player);
			System.out.println(name + " joined the game");
		}
	}

	public Player getPlayer(String name) {
		return online.get(name.toLowerCase());
	}

	public List<World> getWorlds() {
		return Collections.singletonList(world);
	}

	public PluginManager getPluginManager() {
		return this;
	}

	/**
	 * Prints once to standard output and delivers nothing to players, yet returns the online count
	 * as a real server's recipient count.
	 */
	public int broadcastMessage(String message) {
		System.out.println("[Broadcast] " + message);
		return online.size();
	}

	public Player[] getOnlinePlayers() {
		return online.values().toArray(new Player[0]);
	}

	public BukkitScheduler getScheduler() {
		return this;
	}

	/**
	 * Only queues the task. It runs when tick() is next called, from main's loop or from a test,
	 * unlike a real server, which ticks by itself.
	 */
	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task) {
		tasks.add(task);
		return taskIds.incrementAndGet();
	}

	/** One tick of the main thread: runs the tasks scheduled since the last one. */
	public void tick() {
		Runnable task;
		while ((task = tasks.poll()) != null) {
			try {
				task.run();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/** Like a real server, refuses world and player changes from other threads, such as Swing's. */
	private void mainThreadOnly(String what) {
		if (Thread.currentThread() != mainThread) {
			throw new IllegalStateException(what + " called off the server's main thread");
		}
	}

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			EventHandler handler = method.getAnnotation(EventHandler.class);
			if (handler != null && method.getParameterTypes().length == 1) {
				handlers.add(new Object[] { handler.priority(), method, listener });
			}
		}
	}

	public void callEvent(Event event) {
		for (EventPriority priority : EventPriority.values()) {
			for (Object[] handler : handlers) {
				Method method = (Method) handler[1];
				if (handler[0] == priority && method.getParameterTypes()[0] == event.getClass()) {
					try {
						method.invoke(handler[2], event);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}
		}
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer();
		final BlockingQueue<String> lines = new LinkedBlockingQueue<String>();
		Thread reader = new Thread() {
			public void run() {
				BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
				try {
					String line;
					while ((line = console.readLine()) != null) {
						lines.add(line);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				lines.add("stop");
			}
		};
		reader.setDaemon(true);
		reader.start();
		String line;
		do {
			server.tick();
			line = lines.poll(50, TimeUnit.MILLISECONDS);
		} while (line == null || server.command(line));
		System.exit(0);
	}
}
