/*
 * Runs the plugin through a scripted console and checks what is printed. start resets the config
 * file, the grave list and the updater port, may serve version answers on a free local port, and
 * runs a script where Steve dies holding three diamonds at 10 64 10; run returns only the output
 * printed since its last call.
 */
package me.mitatec.gravestones;

import static org.junit.Assert.*;

import java.io.*;
import java.net.ServerSocket;
import java.nio.file.Files;

import me.mitatec.gravestones.grave.Grave;

import org.junit.*;

import standin.Console;
import standin.VersionServer;

public class GravestonesTest {

    /**
     * Writing a custom config relies on the plugins/Gravestones folder left by an earlier
     * saveDefaultConfig in startWithDefaultConfig.
     */
    private static final File CONFIG = new File("plugins/Gravestones/config.yml");
    private ByteArrayOutputStream out = new ByteArrayOutputStream();
    private Console console;

    private String start(String time, String... latest) throws Exception {
        CONFIG.delete();
        if (time != null) Files.write(CONFIG.toPath(), ("graveSettings: {lockedToPlayer: true, time: " + time
                + ", hologramLayout: ['{minutes}:{seconds}']}").getBytes());
        Grave.gravestones.clear();
        // Without versions, updater.port is 1 and the first test expects 'Failed to connect'.
        try (ServerSocket server = new ServerSocket(0)) {
            if (latest.length > 0) new Thread(() -> VersionServer.serve(server, latest)).start();
            System.setProperty("updater.port", latest.length > 0 ? "" + server.getLocalPort() : "1");
            console = new Console("Op");
            return run("join Steve", "join Alex", "give Steve DIAMOND 3", "die Steve 10 64 10");
        }
    }

    @Before
    public void startWithDefaultConfig() throws Exception {
        System.setOut(new PrintStream(out, true));
        start(null);
    }

    private String run(String... lines) {
        for (String line : lines) console.run(line);
        String printed = out.toString();
        out.reset();
        return printed;
    }

    @Test
    public void startSavesConfigChecksForUpdatesAndReportsErrors() throws Exception {
        assertTrue(start(null).contains("Failed to connect") && CONFIG.exists());
        assertTrue(start(null, "Gravestones=1.0").contains("You are running the latest version!"));
        assertTrue(start(null, "Gravestones=1.1").matches("(?s).*new update available \\(1\\.1\\).*Op receives: \\{.*open_url.*"));
        // A time of x makes the grave's int parse throw; the listener catches it and an error
        // report is printed.
        assertTrue(start("x", "Gravestones=1.0").contains("Error report of Gravestones 1.0:\njava.lang.NumberFormatException"));
    }

    @Test
    public void deathWithDropsLeavesGrave() {
        String list = run("die Alex 20 64 20", "list");
        assertTrue(list.contains("dropped []\nCHEST at 10.0 64.0 10.0\n"));
        // Both hologram lines sit over the chest center; the countdown line reads 5m 0s right
        // after death.
        assertTrue(list.contains("'\u00a76Steve' at 10.5 64.7 10.5\nARMOR_STAND '\u00a7c5m 0s' at 10.5 64.4 10.5\nlist"));
    }

    @Test
    public void hologramCountsDownOrShowsStars() throws Exception {
        // 22 ticks take one second off: 4m 59s.
        assertTrue(run("tick 22", "list").contains("'\u00a7c4m 59s'"));
        start("-1");
        // With time -1 the line shows **:** and the chest still stands after 9000 ticks.
        assertTrue(run("tick 9000", "list").contains("CHEST at 10.0 64.0 10.0\nARMOR_STAND '**:**'"));
    }

    @Test
    public void graveExpiresDroppingItsContents() throws Exception {
        start("3");
        assertTrue(run("tick 59", "list").contains("CHEST"));
        // Time 3 expires at tick 60, dropping the three diamonds at the chest's center.
        assertTrue(run("tick 1", "list").startsWith("tick 1: ok\nitem DIAMOND x3 at 10.5 64.5 10.5\nlist"));
    }

    @Test
    public void onlyOwnerOpensGraveAndOneZombieAppears() {
        assertTrue(run("click Alex 10 64 10", "click Steve 10 64 10", "close Steve", "click Steve 10 64 10", "list")
                .endsWith("10.5\nZOMBIE 'Steve' at 10.0 64.0 10.0\nSteve sees Steve's grave [DIAMOND x3]\nlist: ok\n"));
    }

    @Test
    public void closingEmptiedGraveRemovesItTenTicksLater() {
        // After Steve empties and closes the grave, it stands 9 ticks later and is gone at 10.
        assertTrue(run("click Alex 10 64 10", "close Alex", "tick 10", "click Steve 10 64 10", "take Steve", "close Steve",
                "tick 9", "list").contains("CHEST"));
        assertFalse(run("tick 1", "list").contains("CHEST"));
    }

    @Test
    public void onlyOwnerBreaksClosedGraveDroppingContentsOnce() {
        assertTrue(run("break Alex 10 64 10", "click Steve 10 64 10", "break Steve 10 64 10", "list").contains("CHEST"));
        // The break drops the diamonds once; 6000 ticks later no second drop appears.
        assertTrue(run("close Steve", "break Steve 10 64 10", "tick 6000", "list")
                .endsWith("ok\nZOMBIE 'Steve' at 10.0 64.0 10.0\nitem DIAMOND x3 at 10.5 64.5 10.5\nlist: ok\n"));
    }

    @Test
    public void chunkWithGraveStaysLoaded() {
        // Block 10 64 10 lies in chunk 0 0 since 10 >> 4 is 0, so only that chunk stays loaded.
        assertTrue(run("unload 0 0", "unload 1 0").contains("unload 0 0: kept loaded\nunload 1 0: unloaded"));
    }
}
