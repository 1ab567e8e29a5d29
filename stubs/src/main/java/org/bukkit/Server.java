// Stand-in for the Bukkit server: starts the plug-in that plugin.yml names, then plays the players' lines from standard input.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockDamageEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public static void main(String[] args) throws Exception {
        run(System.in, System.out);
    }

    // Lines: "NAME /LABEL ARGS..." runs a command as NAME ("console" is the console); "NAME hit" breaks a stone block.
    public static void run(InputStream in, PrintStream out) throws Exception {
        Map<String, Object> description = new Yaml().load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
        Map<String, Map<String, List<String>>> commands = (Map<String, Map<String, List<String>>>) description.get("commands");
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        Server server = new Server();
        plugin.initialize(server);
        plugin.onEnable();

        Map<String, CommandSender> senders = new HashMap<String, CommandSender>();
        senders.put("console", message -> out.println("console: " + message));
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        for (String line; (line = reader.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            if (words.length < 2) continue;
            String name = words[0];
            CommandSender sender = senders.computeIfAbsent(name, n -> (Player) message -> out.println(n + ": " + message));
            if (words[1].equals("hit") && sender instanceof Player) {
                Block block = new Block(1, (byte) 0);
                server.getPluginManager().callEvent(new BlockDamageEvent((Player) sender, block));
                out.println(name + " hit " + block.getTypeId() + ":" + block.getData());
            } else if (words[1].startsWith("/")) {
                String label = words[1].substring(1);
                boolean known = commands.entrySet().stream().anyMatch(command -> command.getKey().equalsIgnoreCase(label)
                        || command.getValue().getOrDefault("aliases", List.of()).stream().anyMatch(label::equalsIgnoreCase));
                if (!known) {
                    sender.sendMessage("Unknown command. Type \"/help\" for help.");
                    continue;
                }
                try {
                    // The boolean that onCommand returns is ignored here, whereas Bukkit sends the
                    // command's usage text from plugin.yml to the sender when it returns false.
                    plugin.onCommand(sender, new Command(), label, Arrays.copyOfRange(words, 2, words.length));
                } catch (RuntimeException e) {
                    sender.sendMessage(ChatColor.RED + "An internal error occurred while attempting to perform this command");
                }
            }
        }
        plugin.onDisable();
    }
}
