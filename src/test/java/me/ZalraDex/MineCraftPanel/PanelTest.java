/*
 * JUnit tests drive the Panel plugin through StandInServer. Before each test, metrics settings are
 * written with opt-out on, console output is captured, and a new server loads and enables the
 * plugin, then Steve joins. Clicks run on the Swing thread through invokeAndWait, and a server
 * tick follows, so any work they queue for the main thread has run before the asserts. Results are
 * checked through printed console lines, world time and the plugin's own state.
 */
package me.ZalraDex.MineCraftPanel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Scanner;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.bukkit.ChatColor;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import standin.StandInServer;

/** Runs the plugin in the stand-in server, as plugin.yml and onEnable join it. */
public class PanelTest {

	/**
	 * Keeps the real System.out so restore() can put it back; otherwise later tests would print
	 * into a finished test's buffer.
	 */
	private final PrintStream out = System.out;
	private final ByteArrayOutputStream console = new ByteArrayOutputStream();
	private StandInServer server;
	private Panel panel;

	@Before
	public void start() throws Exception {
		// Written before the server is created, so metrics.properties already holds opt-out=true
		// when the plugin is enabled.
		settings("opt-out=true\n");
		// Autoflush makes each println reach the buffer at once, so printed() sees lines as soon
		// as they are written.
		System.setOut(new PrintStream(console, true, "UTF-8"));
		server = new StandInServer();
		panel = (Panel) server.plugin;
		// Steve is online at the start of every test; the kick, ban and chat tests depend on it.
		server.command("join Steve");
	}

	@After
	public void restore() {
		System.setOut(out);
	}

	private void settings(String text) throws Exception {
		// This path matches JavaPlugin.getDataFolder() for a plugin named MCPanel, which is the
		// name the metrics tests expect.
		File file = new File("plugins/MCPanel/metrics.properties");
		file.getParentFile().mkdirs();
		// Files.write replaces the whole file, so every call drops earlier keys;
		// settings("opt-out=true\n") leaves no guid or url.
		Files.write(file.toPath(), text.getBytes("UTF-8"));
	}

	/** Runs a click as Swing does, off the server's main thread, then one server tick. */
	private void clickThenTick(Runnable click) throws Exception {
		// invokeAndWait blocks until the click has finished on the Swing thread. tick() then runs
		// on the test thread, which is the server's main thread because it created the server.
		SwingUtilities.invokeAndWait(click);
		server.tick();
	}

	private boolean printed(String line) throws Exception {
		// Adding the line separator means the text must end a printed line, though it may begin
		// partway through one.
		return console.toString("UTF-8").contains(line + System.lineSeparator());
	}

	@Test
	public void dayAndNightButtonsSetWorldTime() throws Exception {
		clickThenTick(panel.button::doClick);
		// After tick(), the first world must show 6000 for DAY, and 18000 after the night button.
		assertEquals(6000, server.getWorlds().get(0).getTime());
		assertTrue(printed("Time has been set to '" + ChatColor.RED + "DAY" + ChatColor.WHITE + "'"));
		clickThenTick(panel.night::doClick);
		assertEquals(18000, server.getWorlds().get(0).getTime());
		assertTrue(printed("Time has been set to '" + ChatColor.RED + "NIGHT" + ChatColor.WHITE + "'"));
	}

	@Test
	public void kickPlayerSendsOnlinePlayerAway() throws Exception {
		clickThenTick(() -> panel.kickPlayer("steve"));
		assertFalse(panel.isPlayerOn("Steve"));
		assertTrue(printed("Steve was kicked: " + ChatColor.GREEN + "[MCPanel] " + ChatColor.WHITE
				+ "You have been kicked by the Panel!"));
	}

	@Test
	public void banPlayerBansAndKicks() throws Exception {
		clickThenTick(() -> panel.banPlayer("Steve"));
		assertTrue(printed("Steve is now banned"));
		assertTrue(printed("Steve was kicked: " + ChatColor.GREEN + "[MCPanel] " + ChatColor.WHITE
				+ "You are banned from this server!"));
		assertFalse(panel.isPlayerOn("Steve"));
	}

	@Test
	public void bannedPlayerIsRefusedAtLoginWithBanMessage() throws Exception {
		clickThenTick(() -> panel.banPlayer("Steve"));
		server.command("join Steve");
		assertTrue(printed("Steve was refused (KICK_BANNED): " + panel.getBanMessage()));
		assertFalse(panel.isPlayerOn("Steve"));
		server.command("join Alex");
		assertTrue(panel.isPlayerOn("Alex"));
	}

	@Test
	public void closingWindowLeavesServerRunning() throws Exception {
		// Sends WINDOW_CLOSING as a window manager would; not displayable afterwards means the
		// frame was disposed, and the join proves the server still works.
		SwingUtilities.invokeAndWait(() -> panel.frame.dispatchEvent(new WindowEvent(panel.frame, WindowEvent.WINDOW_CLOSING)));
		assertFalse(panel.frame.isDisplayable());
		server.command("join Alex");
		assertTrue(panel.isPlayerOn("Alex"));
	}

	@Test
	public void serverMessageBroadcastsWithPrefix() throws Exception {
		Panel.serverMessage("hello");
		assertTrue(printed("[Broadcast] " + ChatColor.GREEN + "[MCPanel]" + ChatColor.AQUA + "Message: "
				+ ChatColor.WHITE + "hello"));
	}

	@Test
	public void playerChatGoesToChatBox() throws Exception {
		server.command("chat Steve hi");
		// An empty task waits for anything the chat handler queued on the Swing thread, so
		// ChatBox.text is read after it is updated.
		SwingUtilities.invokeAndWait(() -> { });
		assertTrue(ChatBox.text.getText().endsWith("\n[Steve]hi"));
		assertTrue(printed("<Steve> hi"));
	}

	@Test
	public void chatToolsColourAndSend() throws Exception {
		ChatTools tools = new ChatTools();
		tools.RedText.doClick();
		assertEquals(Color.RED, ChatBox.text.getForeground());
		tools.msg.setText("hi all");
		tools.submit.doClick();
		assertTrue(printed("[Broadcast] " + ChatColor.DARK_PURPLE + "[ServerPanel] hi all"));
	}

	@Test
	public void metricsReportsToUrlUnlessOptedOut() throws Exception {
		final BlockingQueue<String> reports = new LinkedBlockingQueue<String>();
		// Port 0 lets the system choose a free port, which is read back when the url is written.
		HttpServer listener = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		listener.createContext("/", exchange -> {
			// The \A delimiter makes Scanner return the whole request body as one token.
			reports.add(new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next());
			// A length of -1 means no response body; replying lets post() finish
			// getResponseCode().
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		listener.start();
		// With no opt-out key, start() returns true and the first report is posted at once.
		settings("guid=test-guid\nurl=http://127.0.0.1:" + listener.getAddress().getPort() + "/\n");
		assertTrue(new Metrics(panel).start());
		String report = reports.poll(10, TimeUnit.SECONDS);
		listener.stop(0);
		// players=1 counts Steve from the setup; the name and version come from plugin.yml.
		assertTrue(report, report.startsWith("plugin=MCPanel&version=0.2&guid=test-guid&players=1"));
		settings("opt-out=true\n");
		assertFalse(new Metrics(panel).start());
	}

	@Test
	public void metricsWritesSettingsWhenMissing() throws Exception {
		// Deleting the file forces the constructor to create fresh settings.
		new File(panel.getDataFolder(), "metrics.properties").delete();
		Metrics metrics = new Metrics(panel);
		assertEquals("false", metrics.config.getProperty("opt-out"));
		assertEquals("http://report.mcstats.org/plugin/MCPanel", metrics.config.getProperty("url"));
		// The second Metrics reads the file the first one wrote, so an equal guid shows the
		// settings were saved rather than generated again.
		assertEquals(metrics.config.getProperty("guid"), new Metrics(panel).config.getProperty("guid"));
	}
}
