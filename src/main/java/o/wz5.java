/*
 * Runs the callbacks in map a, in ascending key order, on the wrapped event, rolling the event's b
 * state back after any callback that reports code 2 or no number. It then runs the callbacks in
 * map b with no rollback.
 */
package o;

import java.util.Collections;
import java.util.Iterator;
import java.util.TreeMap;

public final class wz5 {
    public final TreeMap<Integer, ll5> b = new TreeMap<>();
    public final TreeMap<Integer, ll5> a = new TreeMap<>();

    public static final int b(gq5 scope, ll5 callback, ml5 argument) {
        ml5 result = callback.b(scope, Collections.singletonList(argument));
        if (!(result instanceof fl5)) {
            return -1;
        }
        return f52.H1(result.zzh());
    }

    public final void a(gq5 scope, zk5 event) {
        nu5 wrapped = new nu5(event);
        for (Integer key : this.a.keySet()) {
            // A fresh clone is taken before each callback, so a rollback undoes only that
            // callback's changes.
            yk5 snapshot = event.b.clone();
            int code = b(scope, this.a.get(key), wrapped);
            // Restore the saved state when the callback reports 2 or gives no number.
            if (code == 2 || code == -1) {
                event.b = snapshot;
            }
        }
        Iterator<Integer> it = this.b.keySet().iterator();
        while (it.hasNext()) {
            b(scope, this.b.get(it.next()), wrapped);
        }
    }
}
