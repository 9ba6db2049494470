// Stand-in for an obfuscated PDF-library object type (PdfObject).
package o;

public interface fz6 {
}
