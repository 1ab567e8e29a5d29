/*
 * Checks a plug-in in which "/bm" with no argument toggles the mode and a single id is shared by
 * all players. Each test compares the full printed output of a script played through Server.run.
 */
package me.lama0.BlockModifier;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

import org.bukkit.Server;
import org.junit.Test;

public class BlockModifierTest {
    // Plays the lines through the stand-in server, as its main does, and gives back what it prints.
    private static List<String> play(String... lines) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Server.run(new ByteArrayInputStream(String.join("\n", lines).getBytes(StandardCharsets.UTF_8)), new PrintStream(out, true, StandardCharsets.UTF_8));
        return out.toString(StandardCharsets.UTF_8).lines().collect(Collectors.toList());
    }

    @Test
    public void bmTogglesTheModeOnAndOff() throws Exception {
        // Once enabled without an id, a hit turns the stone into 35:0. The long label
        // /BlockModifier then toggles the mode off, so the next hit leaves 1:0.
        assertEquals(List.of("alice: §9BlockModifier has been enabled!", "alice hit 35:0",
                "alice: §cBlockModifier has been disabled!", "alice hit 1:0"),
                play("alice /bm", "alice hit", "alice /BlockModifier", "alice hit"));
    }

    @Test
    public void oneIdIsSharedByAllPlayers() throws Exception {
        // Bob's "/bm 5" prints nothing, yet alice's next hit becomes 5:0, so the id is shared and
        // setting it sends no reply.
        assertEquals(List.of("alice: §9BlockModifier has been enabled!", "alice hit 5:0"),
                play("alice /bm", "bob /bm 5", "alice hit"));
    }
}
