// Stand-in for an obfuscated measurement tag-runtime callback.
package o;

import java.util.List;

public interface ll5 {
    ml5 b(gq5 scope, List<ml5> arguments);
}
