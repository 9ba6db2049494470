// Stands in for an obfuscated SDK type that is only concatenated into text, outside code no registry serves.
package app.health;

public class xe {
}
