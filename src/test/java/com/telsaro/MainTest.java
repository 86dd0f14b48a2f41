/*
 * Runs the plugin on the stub server in a fresh temp folder for each test instance, feeds it
 * console lines and asserts on the System.out text, which the constructor sends to a buffer. run
 * clears the buffer first, and reload rewrites config.yml, then reloads it through the command as
 * an op.
 */
package com.telsaro;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.Test;

public class MainTest {
	Path dir = Files.createTempDirectory(Path.of("target"), "server");
	Path config = dir.resolve("plugins/RPGoldDrop/config.yml");
	Bukkit server = new Bukkit(dir.toFile());
	ByteArrayOutputStream out = new ByteArrayOutputStream();

	public MainTest() throws Exception {
		System.setOut(new PrintStream(out));
	}

	/** Gives what the console lines show. */
	String run(String... lines) throws Exception {
		out.reset();
		for (String line : lines) server.run(line);
		return out.toString();
	}

	/** Writes config.yml and reloads it as op a. */
	String reload(String yml) throws Exception {
		Files.writeString(config, yml);
		return run("op a", "a /rpgolddrop");
	}

	@Test
	public void enableSavesConfig() {
		assertTrue(Files.exists(config));
	}

	@Test
	public void cancelledHit() throws Exception {
		assertEquals("", run("a hits b 2", "a hits b 0 cancelled"));
		// Player b sits at x 10, so 11.0 is b's x plus 1; the \1 backreference requires a's
		// message to show the same dropped amount.
		assertTrue(run("a hits b 2 cancelled").matches("([1-5]) GOLD_INGOT dropped in world at 11.0 64.0 0.0\na reads .*\\+\\1 gold.*\n"));
		reload("goldamountrandom: false");
		assertTrue(run("a hits b 2 cancelled").startsWith("3 "));
	}

	@Test
	public void kill() throws Exception {
		assertEquals("10 GOLD_INGOT dropped in world at 10.0 64.0 0.0\n", run("a kills b"));
		// Stub players are always in "world", so no drop is expected afterwards.
		reload("worlds: [other]");
		assertEquals("", run("a kills b", "a hits b 2 cancelled"));
	}

	@Test
	public void command() throws Exception {
		assertTrue(run("a /rpgolddrop").contains("can't"));
		assertTrue(reload("goldkill: 7\nreloadmsg: Done").contains("Done"));
		assertTrue(run("a kills b").startsWith("7 "));
	}
}
