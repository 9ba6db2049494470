// Stands in for an obfuscated SDK type (a tokenizer whose nested p is a one-character token), outside code no registry serves.
package app.health;

public class yw6 {
    public static class p {
        public final char c;

        public p(char c) {
            this.c = c;
        }
    }
}
