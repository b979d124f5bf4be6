/*
 * Runs the built plug-in end to end: each test clears the plugins folder, feeds console lines to
 * Server.main, and checks the printed output and the config.yml read back from disk. That folder
 * persists between runs within a test, so a second run() starts from what the first saved.
 */
package com.ixvetix.prison;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.junit.Before;
import org.junit.Test;

/** Each test starts the stand-in server on the built plug-in, as the README does, and types console lines. */
public class PrisonTest {

	static final File CONFIG = new File("plugins/Prison/config.yml");

	@Before
	public void clearData() throws Exception {
		// Files.walk throws when its start path is missing, so the first test run skips the walk.
		if(new File("plugins").exists()){
			try (Stream<Path> files = Files.walk(Path.of("plugins"))) {
				// Reverse order deletes each entry before its parent folder, since File.delete
				// fails on a non-empty folder.
				files.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
			}
		}
	}

	static String run(String... lines) throws Exception {
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream console = new ByteArrayOutputStream();
		// The server reads until end of input and then disables the plug-ins, so main returns once
		// every line has run.
		System.setIn(new ByteArrayInputStream(String.join("\n", lines).getBytes()));
		System.setOut(new PrintStream(console, true));
		try {
			// Needs the system property plugin naming the built plug-in; each call loads fresh
			// classes.
			Server.main(new String[] {System.getProperty("plugin")});
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		return console.toString();
	}

	static FileConfiguration config() {
		// A fresh object each call, so assertions see only what was saved to disk, not the
		// plug-in's in-memory copy.
		FileConfiguration config = new FileConfiguration();
		config.load(CONFIG);
		return config;
	}

	@Test
	public void startWritesDefaultConfigAndBindsAllSixCommands() throws Exception {
		String out = run("Alice /Cells", "Alice /Jail", "Alice /Prison", "Alice /Prisoners", "Alice /Set", "Alice /UnJail");
		assertTrue(out, out.startsWith("[Prison] *************************************\n[Prison] Registering Cells!\n"));
		assertTrue(out, out.contains("[Prison] Successfully Setup Prison Plugin!"));
		// Server.dispatch prints these for a label with no command or an executor that throws, so
		// neither appearing means all six commands answered.
		assertFalse(out, out.contains("Unknown command") || out.contains("internal error"));
		assertFalse(config().getBoolean("Settings.Bungeecord"));
		assertEquals("prison", config().getString("Settings.Server"));
	}

	@Test
	public void prisonShowsFiveClickableHelpLines() throws Exception {
		String out = run("Alice /Prison");
		// Splitting on the click marker yields one piece more than there are markers: five
		// clickable parts give six pieces.
		assertEquals(5, out.split("\\(click: /").length - 1);
		assertTrue(out, out.contains("[to Alice] [Prison] /Jail <Player>  (click: /Jail <Player> <Cell#>)\n"));
	}

	@Test
	public void setCellStoresEachPlaceAndCellsListsThem() throws Exception {
		// Two cells set at different spots become Cell1 and Cell2, stored by number under
		// Locations.Cells with the count in Amount.
		String out = run("Alice /tp 10 64 10", "Alice /Set Cell", "Alice /tp 5 70 -3", "Alice /Set Cell", "Alice /Cells");
		assertTrue(out, out.contains("[to Alice] [Prison] You Set A Cell Location!"));
		assertTrue(out, out.contains("[to Alice] [Prison] Cells: Cell1, Cell2\n"));
		assertEquals(Arrays.asList("Cell1", "Cell2"), config().getStringList("Cells"));
		assertEquals(10.0, config().getDouble("Locations.Cells.1.x"), 0);
		assertEquals(-3.0, config().getDouble("Locations.Cells.2.z"), 0);
		assertEquals(2, config().getInt("Locations.Cells.Amount"));
	}

	@Test
	public void setSpawnStoresIt() throws Exception {
		String out = run("Alice /tp 1 65 2", "Alice /Set Spawn");
		assertTrue(out, out.contains("[to Alice] [Prison] You Set The Spawn Location!"));
		assertEquals(65.0, config().getDouble("Locations.Spawn.y"), 0);
		assertEquals(2.0, config().getDouble("Locations.Spawn.z"), 0);
		assertEquals("world", config().getString("Locations.Spawn.world"));
	}

	@Test
	public void jailRecordsThePrisonerAndMovesThemToTheCell() throws Exception {
		// Cell 3 fails because only two cells exist; cell 2 sends Bob to the second spot, 5 70 -3.
		String out = run("Alice /tp 10 64 10", "Alice /Set Cell", "Alice /tp 5 70 -3", "Alice /Set Cell",
				"Bob /tp 0 64 0", "Alice /Jail Nobody 1", "Alice /Jail Bob 3", "Alice /Jail Bob 2");
		assertTrue(out, out.contains("[to Alice] [Prison] Player Nobody Is Not Online!\n[to Alice] [Prison] Cell 3 Is Not Set!\n"
				+ "[to Bob] [Prison] You Have Been Jailed By: Alice\n"
				+ "[to Alice] [Prison] You Jailed Bob!\n[tp Bob] world 5.0 70.0 -3.0\n"));
		assertEquals(List.of("Bob"), config().getStringList("Prisoners"));
	}

	@Test
	public void jailWithoutCellGivesTheUsage() throws Exception {
		String usage = "[to Alice] [Prison] Usage: /Jail <Player> <Cell>\n";
		String out = run("Alice /Jail");
		assertTrue(out, out.endsWith("*\n" + usage));
		out = run("Bob /tp 0 64 0", "Alice /Jail Bob");
		assertTrue(out, out.contains("[to Alice] [Prison] You Jailed Bob!\n" + usage));
		assertEquals(List.of("Bob"), config().getStringList("Prisoners"));
	}

	@Test
	public void prisonersListsThePrisoners() throws Exception {
		String out = run("Bob /tp 0 64 0", "Carl /tp 0 64 0", "Alice /Jail Bob", "Alice /Jail Carl", "Alice /Prisoners");
		assertTrue(out, out.contains("[to Alice] [Prison] Prisoners: Bob, Carl\n"));
	}

	@Test
	public void unJailReleasesThePrisonerToTheSpawn() throws Exception {
		// UnJail fails while no spawn is set and Bob stays listed; once the spawn is set it moves
		// him there and empties the list.
		String out = run("Bob /tp 0 64 0", "Alice /Jail Bob", "Alice /UnJail Nobody", "Alice /UnJail Bob", "Alice /Prisoners",
				"Alice /tp 1 65 1", "Alice /Set Spawn", "Alice /UnJail Bob", "Alice /Prisoners", "Alice /UnJail");
		assertTrue(out, out.contains("[to Alice] [Prison] Player Nobody Is Not Online!\n"
				+ "[to Alice] [Prison] The Spawn Location Is Not Set!\n[to Alice] [Prison] Prisoners: Bob\n"));
		assertTrue(out, out.contains("[to Bob] [Prison] You Have Been UnJailed By: Alice\n"
				+ "[to Alice] [Prison] You UnJailed Bob!\n[tp Bob] world 1.0 65.0 1.0\n"
				+ "[to Alice] [Prison] Prisoners: \n[to Alice] [Prison] Usage: /UnJail <Player>\n"));
		assertEquals(List.of(), config().getStringList("Prisoners"));
	}

	@Test
	public void restartBringsCellsAndPrisonersBack() throws Exception {
		// The second run starts from the saved config, so the new cell becomes Cell2 and Bob is
		// still a prisoner.
		run("Alice /tp 10 64 10", "Alice /Set Cell", "Bob /tp 0 64 0", "Alice /Jail Bob 1");
		String out = run("Alice /Set Cell", "Alice /Cells", "Alice /Prisoners");
		assertTrue(out, out.contains("[to Alice] [Prison] Cells: Cell1, Cell2\n[to Alice] [Prison] Prisoners: Bob\n"));
	}

	@Test
	public void bungeecordModeRegistersPrisonersOnlyAndSendsThePrisonerToThePrisonServer() throws Exception {
		CONFIG.getParentFile().mkdirs();
		// Written before startup so the plug-in finds BungeeCord mode on; cells are then not
		// registered.
		Files.writeString(CONFIG.toPath(), "Settings:\n  Bungeecord: true\n  Server: prison\nPrisoners: []\n");
		String out = run("Bob /tp 0 64 0", "Alice /Jail Bob");
		assertFalse(out, out.contains("Registering Cells!"));
		assertTrue(out, out.contains("[Prison] Successfully Setup Prison Plugin!"));
		// Player prints a plugin message as channel, target and each UTF string, and throws unless
		// the plug-in registered the outgoing BungeeCord channel.
		assertTrue(out, out.contains("[to Alice] [Prison] You Jailed Bob!\n[BungeeCord to Bob] Connect prison\n"));
	}
}
