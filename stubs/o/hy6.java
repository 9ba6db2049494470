// Stand-in for an obfuscated PDF-library dictionary type (PdfDictionary).
package o;

import java.util.LinkedHashMap;
import java.util.Map;

public class hy6 implements fz6 {
    public final Map<az6, fz6> p = new LinkedHashMap<>();

    public int m() {
        return p.size();
    }

    public hy6 j(az6 key) {
        fz6 value = p.get(key);
        return value instanceof hy6 ? (hy6) value : null;
    }

    public void l(az6 key, hy6 value) {
        p.put(key, value);
    }
}
