// Stand-in for an obfuscated PDF-library optional-content type (PdfOCG).
package o;

public interface dz6 {
    uy6 a();

    fz6 b();
}
