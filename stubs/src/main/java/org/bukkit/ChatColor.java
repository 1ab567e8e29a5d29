// Stand-in for Bukkit's ChatColor: a colour that turns into Minecraft's colour code when added to a string.
package org.bukkit;

public enum ChatColor {
    /**
     * Only two of Bukkit's colours exist in this stub.
     */
    BLUE('9'), RED('c');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
