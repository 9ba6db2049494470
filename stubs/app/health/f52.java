// Stands in for an obfuscated SDK type (a command argument checker), outside code no registry serves.
package app.health;

import java.util.List;

public class f52 {
    public static void W3(String command, int count, List list) {
        if (list.size() != count) {
            throw new IllegalArgumentException(command + " takes " + count + " arguments, got " + list.size());
        }
    }
}
