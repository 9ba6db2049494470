// Stands in for an obfuscated SDK type (an enum of command names), outside code no registry serves.
package app.health;

public enum im5 {
}
