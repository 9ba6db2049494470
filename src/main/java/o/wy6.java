package o;

public class wy6 extends hy6 implements dz6 {
    // Constructed only for the side effects of creating these names.
    static {
        new az6("AllOn");
        new az6("AnyOn");
        new az6("AnyOff");
        new az6("AllOff");
    }

    @Override
    public uy6 a() {
        return null;
    }

    @Override
    public fz6 b() {
        return this;
    }
}
