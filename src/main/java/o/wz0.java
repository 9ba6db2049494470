/*
 * Runnable that, each time it runs, reads the dispatcher's b listener and passes it the stored
 * name through n.
 */
package o;

public final class wz0 implements Runnable {
    public final zz0 l;
    public final String m;

    public wz0(zz0 dispatcher, String name) {
        this.l = dispatcher;
        this.m = name;
    }

    @Override
    public final void run() {
        a01 listener = this.l.b;
        int ignored = ry0.a;
        listener.n(this.m);
    }
}
