// Stand-in for an obfuscated ads-SDK RTB adapter interface (IRtbAdapter).
package o;

import android.os.Bundle;

public interface yy1 {
    void E2(String first, String second, mf1 request, zn0 wrapper, oy1 callback, xw1 listener);

    void H2(String first, String second, mf1 request, zn0 wrapper, uy1 callback, xw1 listener);

    void I1(String first, String second, mf1 request, zn0 wrapper, ry1 callback, xw1 listener);

    boolean J1(zn0 wrapper);

    void L0(String first, String second, mf1 request, zn0 wrapper, ly1 callback, xw1 listener, rf1 options);

    void N2(String first, String second, mf1 request, zn0 wrapper, uy1 callback, xw1 listener);

    void g1(String first, String second, mf1 request, zn0 wrapper, ly1 callback, xw1 listener, rf1 options);

    void m0(String first, String second, mf1 request, zn0 wrapper, ry1 callback, xw1 listener, on1 options);

    boolean o0(zn0 wrapper);

    void p0(zn0 wrapper, String name, Bundle bundle, Bundle extras, rf1 options, bz1 callback);

    void s(String value);

    lz1 zzf();

    lz1 zzg();

    cj1 zzh();
}
