/*
 * Drives the plug-in end to end through console lines and checks the exact text each sender
 * receives, along with player, world and config state. start gives every test a new server over a
 * new temporary folder, and run returns only the output of its own lines. The host's CommandSender
 * grants an op every permission and others none, so Alice passes each permission check and Bob
 * fails each one.
 */
package fr.obteTro.AdminTools;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import host.Console;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.WeatherType;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * One test for each command, the menu and each listener, then the rules and error paths they rest
 * on. The plug-in runs in the stand-in host, loaded from the class path, with Alice an op (ping 42)
 * and Bob a plain player; each line is a console line.
 */
class AdminToolsTest {

	/**
	 * A new empty folder for each test, so config.yml is absent until the plug-in writes its
	 * defaults.
	 */
	@TempDir
	File dir;
	/**
	 * Every server a test builds prints into this one buffer, so output keeps accumulating after a
	 * restart.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private Server server;

	/**
	 * Also called inside spawnKeptAcrossRestart after a stop, so a second server reads the config
	 * the first one saved.
	 */
	@BeforeEach
	void start() throws Exception {
		server = new Server(dir, new PrintStream(out, true, "UTF-8"));
		server.load(getClass().getClassLoader());
		run("join Alice op 42", "join Bob");
	}

	/** Runs the console lines and returns what they printed. */
	private String run(String... lines) {
		// Byte offset before the lines run: if 120 bytes were already printed and the lines add
		// 30, bytes 120 to 149 are decoded.
		int from = out.size();
		for (String line : lines) {
			Console.run(server, line);
		}
		return new String(out.toByteArray(), from, out.size() - from, StandardCharsets.UTF_8);
	}

	private Player p(String name) {
		return server.getPlayer(name);
	}

	private String config() throws Exception {
		return new String(Files.readAllBytes(new File(dir, "plugins/AdminTools/config.yml").toPath()), StandardCharsets.UTF_8);
	}

	@Test
	void enableAndDisable() throws Exception {
		assertTrue(out.toString("UTF-8").startsWith("[console] §8[§2Admin§bTools§8] §ehas been §aenabled§e!\n"));
		// On the first enable the default spawn is written, taking the world name from the server.
		assertTrue(config().contains("Spawn:\n  world: world\n  x: 0\n  y: 64\n  z: 0\n"));
		// Changed only in memory; the check after stop shows that disabling saves it.
		Main.instance.getConfig().set("Spawn.x", 7);
		server.stop();
		assertTrue(out.toString("UTF-8").endsWith("[console] §8[§2Admin§bTools§8] §ehas been §4disabled§e!\n"));
		assertTrue(config().contains("  x: 7\n"));
		// A second server in its own folder with a world named lobby, to show that the default
		// spawn follows the server's world name.
		server = new Server(new File(dir, "lobby"), new PrintStream(out, true, "UTF-8"), "lobby");
		server.load(getClass().getClassLoader());
		assertTrue(new String(Files.readAllBytes(new File(dir, "lobby/plugins/AdminTools/config.yml").toPath()), StandardCharsets.UTF_8).contains("world: lobby\n"));
	}

	@Test
	void report() {
		// The words after the player name are joined with spaces into the reason.
		String s = run("Alice /report Bob x-ray fly");
		assertTrue(s.contains("[Alice] §8-----[§9§lReport§8]-----\n[Alice] §6§lName: §4Bob\n[Alice] §6§lReason: §4x-ray fly\n[Alice] §6§lBy: §rAlice\n"));
		assertFalse(s.contains("[Bob]"));
	}

	@Test
	void playerInfo() {
		assertTrue(run("Alice /playerinfo Bob").contains("[Alice] §6Name: §9Bob\n[Alice] §6Online: §9true\n[Alice] §6Op: §9false\n"
				+ "[Alice] §6Location: §9X: 0 Y: 64 Z: 0\n[Alice] §6World: §9world\n[Alice] §6Health: §920.0\n[Alice] §6XP Level: §90\n"));
	}

	@Test
	void clearChat() {
		String s = run("Alice /clearchat");
		// Splitting on '[Bob]' gives one piece more than it occurs, so Bob received 101 lines, the
		// last being the notice checked below.
		assertEquals(101, s.split("\\[Bob\\]").length - 1);
		assertTrue(s.endsWith("[Bob] §8[§2ClearChat§8] §6Chat was cleared by §4Alice§6.\n"));
	}

	@Test
	void head() {
		run("Alice /head Steve", "Alice /head Steve Bob");
		// ':3' is the item's damage value, that of a player head.
		assertEquals("SKULL_ITEM x1:3 named §aSteve§2's Head owned by Steve", p("Alice").getInventory().getItem(0).toString());
		assertEquals(p("Alice").getInventory().getItem(0), p("Bob").getInventory().getItem(0));
	}

	@Test
	void craft() {
		run("Alice /craft");
		assertEquals("Crafting", p("Alice").getOpenInventory().getTitle());
	}

	@Test
	void toolsGivesTheClock() {
		run("Alice /tools clock");
		assertEquals("WATCH x1 named §6Invisibility Clock", p("Alice").getInventory().getItem(0).toString());
	}

	@Test
	void invisibilityClock() {
		assertEquals("[Alice] §2Players are now invisible!\n", run("Alice /tools clock", "Alice use"));
		assertFalse(p("Alice").canSee(p("Bob")));
		assertFalse(p("Bob").canSee(p("Alice")));
		assertEquals("[Alice] §2Players are now visible!\n", run("Alice use"));
		assertTrue(p("Alice").canSee(p("Bob")) && p("Bob").canSee(p("Alice")));
		// Handing Bob the clock shows that holding it is not enough without the permission; Alice
		// stays visible afterwards.
		p("Bob").getInventory().setItem(0, p("Alice").getInventory().getItem(0));
		assertEquals("[Bob] §cYou do not have the permission!\n", run("Bob use"));
		assertTrue(p("Alice").canSee(p("Bob")));
	}

	@Test
	void nick() {
		run("Alice /nick &cAl");
		assertEquals("§cAl", p("Alice").getDisplayName());
		assertTrue(run("Alice chat hi").contains("[Bob] §cAl§f: hi"));
		assertTrue(run("Alice /playerinfo Alice").contains("Info about: §r§cAl"));
	}

	@Test
	void gamemode() {
		run("Alice /gmc");
		assertEquals(GameMode.CREATIVE, p("Alice").getGameMode());
		run("Alice /gma");
		assertEquals(GameMode.ADVENTURE, p("Alice").getGameMode());
		run("Alice /gmsp");
		assertEquals(GameMode.SPECTATOR, p("Alice").getGameMode());
		run("Alice /gms");
		assertEquals(GameMode.SURVIVAL, p("Alice").getGameMode());
	}

	@Test
	void time() {
		// Paired by index with the ticks below: night 18000, sunrise 0, sunset 12000, day 6000.
		String[] commands = { "night", "sunrise", "sunset", "day" };
		long[] times = { 18000, 0, 12000, 6000 };
		for (int i = 0; i < commands.length; i++) {
			assertEquals("", run("Alice /" + commands[i]));
			assertEquals(times[i], p("Alice").getWorld().getTime());
		}
	}

	@Test
	void ping() {
		// The ping of 42 from the join line prints as 42.0, a floating-point value.
		assertEquals("[Alice] §8------------------\n[Alice] §eLatency with server:§b 42.0§3ms\n[Alice] §8------------------\n", run("Alice /ping"));
	}

	@Test
	void fly() {
		assertEquals("[Alice] §6You can now fly!\n", run("Alice /fly"));
		assertTrue(p("Alice").getAllowFlight());
		// Flying before the toggle, to show that turning flight off also lands the player.
		p("Alice").setFlying(true);
		assertEquals("[Alice] §6You can no longer fly!\n", run("Alice /fly"));
		assertFalse(p("Alice").getAllowFlight() || p("Alice").isFlying());
	}

	@Test
	void adminMenu() {
		run("Alice /admintoolsgui");
		Inventory menu = p("Alice").getOpenInventory();
		assertEquals("§1§lAdminTools GUI", menu.getTitle());
		assertEquals(36, menu.getSize());
		assertEquals("WORKBENCH x1 named §6§l/craft", menu.getItem(0).toString());
		assertEquals("BARRIER x1 named §4§l/report", menu.getItem(2).toString());
	}

	@Test
	void menuCraftButton() {
		p("Alice").getInventory().setItem(0, new ItemStack(Material.WORKBENCH));
		// Raw slot 36 lies past the 36-slot menu, so it lands on Alice's slot 0, where the
		// workbench item sits; the click is cancelled yet no table opens, as the menu is still
		// open for the next click.
		assertEquals("[console] click 36 of §1§lAdminTools GUI: cancelled\n", run("Alice /admintoolsgui", "Alice click 36"));
		assertEquals("[console] click 0 of §1§lAdminTools GUI: cancelled\n", run("Alice click 0"));
		assertEquals("Crafting", p("Alice").getOpenInventory().getTitle());
	}

	@Test
	void menuReportButton() {
		p("Alice").getInventory().setItem(0, new ItemStack(Material.BARRIER));
		assertEquals("[console] click 36 of §1§lAdminTools GUI: cancelled\n", run("Alice /admintoolsgui", "Alice click 36"));
		// The report button closes the menu and waits for the name in Alice's next chat.
		assertTrue(run("Alice click 2").startsWith("[Alice] §6Write the name of the cheater in the chat:\n"));
		assertNull(p("Alice").getOpenInventory());
		assertEquals("[Alice] Bob§f: hi\n[Bob] Bob§f: hi\n", run("Bob chat hi"));
		// Alice's chat is taken as the name instead of reaching Bob, and the reason is fixed to
		// Cheat.
		String s = run("Alice chat Bob");
		assertTrue(s.contains("[Alice] §6§lName: §4Bob\n[Alice] §6§lReason: §4Cheat\n[Alice] §6§lBy: §rAlice\n"));
		assertFalse(s.contains("[Bob]"));
		// The wait ends after one name: the same line is now ordinary chat.
		assertEquals("[Alice] Alice§f: Bob\n[Bob] Alice§f: Bob\n", run("Alice chat Bob"));
	}

	@Test
	void feedAndHeal() {
		p("Alice").setHealth(3);
		p("Alice").setFoodLevel(2);
		run("Alice /feed", "Alice /heal");
		assertEquals(20, p("Alice").getFoodLevel());
		assertEquals(20.0, p("Alice").getHealth());
	}

	@Test
	void weather() {
		assertEquals("", run("Alice /rain"));
		assertEquals(WeatherType.DOWNFALL, p("Alice").getPlayerWeather());
		assertEquals("", run("Alice /sun"));
		assertEquals(WeatherType.CLEAR, p("Alice").getPlayerWeather());
	}

	@Test
	void invsee() {
		run("Alice /tools clock", "Alice /head Bob Bob");
		// Bob's slot 39 shows up at slot 45 of the view, as checked below.
		p("Bob").getInventory().setItem(39, p("Alice").getInventory().getItem(0));
		run("Alice /invsee Bob");
		Inventory view = p("Alice").getOpenInventory();
		assertEquals("§2§lBob's inventory", view.getTitle());
		assertEquals(54, view.getSize());
		assertEquals("SKULL_ITEM x1:3 named §aBob§2's Head owned by Bob", view.getItem(0).toString());
		// Row 36 to 44 is a separator of panes with damage 14.
		for (int x = 36; x < 45; x++) {
			assertEquals("STAINED_GLASS_PANE x1:14", view.getItem(x).toString());
		}
		assertEquals("WATCH x1 named §6Invisibility Clock", view.getItem(45).toString());
		assertEquals("SKULL_ITEM x1:3 named §2§lBob owned by Bob", view.getItem(53).toString());
		assertEquals("[console] click 0 of §2§lBob's inventory: cancelled\n", run("Alice click 0"));
		p("Alice").closeInventory();
		// Once the view is closed, clicks in Alice's own inventory are no longer cancelled.
		assertTrue(run("Alice click 1").endsWith(": not cancelled\n"));
	}

	@Test
	void spawnKeptAcrossRestart() throws Exception {
		p("Alice").teleport(new Location(p("Alice").getWorld(), 10.7, 70.2, -3.2, 90, 10));
		assertEquals("[Alice] §6Spawn set!\n", run("Alice /setspawn"));
		// Stored as whole blocks: 10.7 becomes 10.0, 70.2 becomes 70.0 and -3.2 floors to -4.0,
		// not -3.0.
		assertTrue(config().contains("x: 10.0\n  y: 70.0\n  z: -4.0\n  pitch: 10.0\n  yaw: 90.0\n"));
		run("Alice /spawn");
		assertEquals("world 10.0 70.0 -4.0 yaw 90.0 pitch 10.0", p("Alice").getLocation().toString());
		server.stop();
		// A new server over the same folder, so /spawn must read the spawn that stop saved.
		start();
		run("Alice /spawn");
		assertEquals("world 10.0 70.0 -4.0 yaw 90.0 pitch 10.0", p("Alice").getLocation().toString());
	}

	@Test
	void chatFormatKeepsPercent() {
		// A '%' in a message passes through unchanged, so the message is not treated as a format
		// string.
		assertEquals("[Alice] Bob§f: 100% %s\n[Bob] Bob§f: 100% %s\n", run("Bob chat 100% %s"));
	}

	@Test
	void withoutPermissionRefused() {
		String[] refused = { "report Alice x", "playerinfo Alice", "clearchat", "head Steve", "craft", "tools clock", "nick Al", "day", "night",
				"sunrise", "sunset", "ping", "fly", "admintoolsgui", "feed", "heal", "rain", "sun", "invsee Alice", "spawn", "setspawn" };
		for (String cmd : refused) {
			assertTrue(run("Bob /" + cmd).matches("\\[Bob\\] §[c4]You do not have the permission!\n"), cmd);
		}
		// /gmc refuses Bob with its usage line instead of the permission message, and his game
		// mode stays unchanged.
		assertEquals("[Bob] §cWrong usage. Use it like this:§6 /gmc\n", run("Bob /gmc"));
		assertEquals(GameMode.SURVIVAL, p("Bob").getGameMode());
		// The refused commands gave Bob no item, opened nothing and left flight off.
		assertTrue(p("Bob").getInventory().getItem(0) == null && p("Bob").getOpenInventory() == null && !p("Bob").getAllowFlight());
	}

	@Test
	void wrongUsageAnswered() {
		String[] wrong = { "report Bob", "playerinfo", "playerinfo Bob Alice", "head", "craft x", "tools", "nick", "nick a b", "fly x", "admintoolsgui x",
				"feed x", "heal x", "rain x", "sun x", "invsee", "spawn x", "setspawn x", "ping x" };
		for (String cmd : wrong) {
			// The expected usage starts with the command word, e.g. 'nick a b' must answer '/nick'
			// followed by anything.
			assertTrue(run("Alice /" + cmd).matches("\\[Alice\\] §[c4]Wrong usage\\. Use it like this:§6 /" + cmd.split(" ")[0] + ".*\n"), cmd);
		}
		assertEquals("[Alice] §cWrong usage. Use it like this:§6 /tools <clock>\n", run("Alice /tools sword"));
		assertEquals("[Alice] §cWrong usage. Use it like this:§6 /head <playername> [targetplayer]\n", run("Alice /head a b c"));
	}

	@Test
	void unknownOrOfflinePlayerAnswered() {
		// One message for an unknown player, shared by report, head, invsee and the menu's report
		// button.
		String gone = "[Alice] §cThis player doesn't exist or is disconnected!\n";
		assertEquals(gone, run("Alice /report Zed cheat"));
		assertEquals(gone, run("Alice /head Steve Zed"));
		assertEquals(gone, run("Alice /invsee Zed"));
		assertEquals("[Alice] §cThe player must be connected!\n", run("Alice /playerinfo Zed"));
		run("Alice /admintoolsgui", "Alice click 2");
		assertEquals(gone, run("Alice chat Zed"));
		assertNull(p("Alice").getInventory().getItem(0));
	}

	@Test
	void consoleIsNotAPlayer() {
		String[] commands = { "report Bob x", "playerinfo Bob", "head Steve", "craft", "tools clock", "nick Al", "gmc", "day", "fly", "admintoolsgui",
				"feed", "rain", "invsee Bob", "clearchat", "spawn", "setspawn" };
		for (String cmd : commands) {
			assertTrue(run("console /" + cmd).matches("\\[console\\] §[c4]Only Players!\n"), cmd);
		}
	}
}
