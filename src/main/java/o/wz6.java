/*
 * Merges the given group's p entries into the named group, or adds it when absent. It does nothing
 * when m() is zero.
 */
package o;

public class wz6 extends hy6 {
    public void n(az6 name, hy6 groupValue) {
        if (groupValue.m() == 0) {
            return;
        }
        hy6 group = j(name);
        if (group == null) {
            l(name, groupValue);
            return;
        }
        group.p.putAll(groupValue.p);
    }
}
