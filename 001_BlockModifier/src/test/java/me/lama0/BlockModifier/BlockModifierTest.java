/*
 * Checks the plug-in's per-player block mode by feeding scripted lines through Server.run and
 * comparing every printed line, in order. Each player keeps their own id. "/bm wool COLOUR" sets
 * type 35 with a data value taken from the colour. "/bm" with no argument turns the mode off, so a
 * later hit leaves the stone at 1:0. Console commands print nothing.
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
        // Joining with "\n" makes each argument one line for the server's readLine loop, and the
        // autoflushing PrintStream writes everything into out.
        Server.run(new ByteArrayInputStream(String.join("\n", lines).getBytes(StandardCharsets.UTF_8)), new PrintStream(out, true, StandardCharsets.UTF_8));
        // lines() splits on any line terminator, so what println writes compares equal to these
        // strings whatever the platform's separator.
        return out.toString(StandardCharsets.UTF_8).lines().collect(Collectors.toList());
    }

    @Test
    public void eachPlayerKeepsTheIdThatTheySet() throws Exception {
        // Alice's hit still shows 5:0 after bob sets 7, so one player's id does not overwrite
        // another's.
        assertEquals(List.of("alice: §9BlockModifier has been enabled!", "alice: §9Your BlockModifier ID is now 5",
                "bob: §9BlockModifier has been enabled!", "bob: §9Your BlockModifier ID is now 7",
                "alice hit 5:0", "bob hit 7:0"),
                play("alice /bm 5", "bob /BlockModifier 7", "alice hit", "bob hit"));
    }

    @Test
    public void woolTakesTheColourAsDataValue() throws Exception {
        // Red gives data value 14 (35:14), while the colour teal leaves the data at 0 (35:0) even
        // though the id message still echoes "wool:teal".
        assertEquals(List.of("alice: §9BlockModifier has been enabled!", "alice: §9Your BlockModifier ID is now wool:red",
                "alice hit 35:14", "alice: §9Your BlockModifier ID is now wool:teal", "alice hit 35:0"),
                play("alice /bm wool red", "alice hit", "alice /bm wool teal", "alice hit"));
    }

    @Test
    public void bmAloneTogglesTheModeOff() throws Exception {
        assertEquals(List.of("alice: §9BlockModifier has been enabled!", "alice: §9Your BlockModifier ID is now 5",
                "alice: §cBlockModifier has been disabled!", "alice hit 1:0"),
                play("alice /bm 5", "alice /bm", "alice hit"));
    }

    @Test
    public void theConsoleIsNotHandled() throws Exception {
        // An empty list means the plug-in sent nothing to the console sender and threw no
        // RuntimeException, since either would print a "console: " line.
        assertEquals(List.of(), play("console /bm 5"));
    }
}
