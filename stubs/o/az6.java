// Stand-in for an obfuscated PDF-library name type (PdfName).
package o;

public final class az6 {
    public final String a;

    public az6(String name) {
        this.a = name;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof az6 && ((az6) obj).a.equals(a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
