/*
 * Client-side Binder proxy: each method gets a request parcel from O0, writes its arguments in a
 * fixed order, and sends the parcel with a numeric transaction code. Calls without a result go
 * through b1. Calls with a result go through X0, read the reply and recycle it before returning.
 * The receiving side reads the fields in the same order, so argument order and codes must stay in
 * step with it.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class wy1 extends ea5 implements yy1 {
    public wy1(IBinder iBinder) {
        // The interface descriptor given to the base class must match the one used by the remote
        // implementation.
        super(iBinder, "com.google.android.gms.ads.internal.mediation.client.rtb.IRtbAdapter");
    }

    @Override
    public final void E2(String first, String second, mf1 request, zn0 wrapper, oy1 callback, xw1 listener) {
        Parcel data = O0();
        data.writeString(first);
        data.writeString(second);
        ga5.b(data, request);
        ga5.d(data, wrapper);
        ga5.d(data, callback);
        ga5.d(data, listener);
        // E2, H2, I1 and N2 share this argument layout and differ only in callback type and code:
        // 14, 20, 18 and 16.
        b1(14, data);
    }

    @Override
    public final void H2(String first, String second, mf1 request, zn0 wrapper, uy1 callback, xw1 listener) {
        Parcel data = O0();
        data.writeString(first);
        data.writeString(second);
        ga5.b(data, request);
        ga5.d(data, wrapper);
        ga5.d(data, callback);
        ga5.d(data, listener);
        b1(20, data);
    }

    @Override
    public final void I1(String first, String second, mf1 request, zn0 wrapper, ry1 callback, xw1 listener) {
        Parcel data = O0();
        data.writeString(first);
        data.writeString(second);
        ga5.b(data, request);
        ga5.d(data, wrapper);
        ga5.d(data, callback);
        ga5.d(data, listener);
        b1(18, data);
    }

    @Override
    public final boolean J1(zn0 wrapper) {
        Parcel data = O0();
        ga5.d(data, wrapper);
        Parcel reply = X0(17, data);
        // The remote side answers with an int, and any nonzero value means true.
        boolean z = reply.readInt() != 0;
        reply.recycle();
        return z;
    }

    @Override
    public final void L0(String first, String second, mf1 request, zn0 wrapper, ly1 callback, xw1 listener, rf1 options) {
        Parcel data = O0();
        data.writeString(first);
        data.writeString(second);
        ga5.b(data, request);
        ga5.d(data, wrapper);
        ga5.d(data, callback);
        ga5.d(data, listener);
        ga5.b(data, options);
        // Same layout as g1, which uses code 13; only the code differs.
        b1(21, data);
    }

    @Override
    public final void N2(String first, String second, mf1 request, zn0 wrapper, uy1 callback, xw1 listener) {
        Parcel data = O0();
        data.writeString(first);
        data.writeString(second);
        ga5.b(data, request);
        ga5.d(data, wrapper);
        ga5.d(data, callback);
        ga5.d(data, listener);
        b1(16, data);
    }

    @Override
    public final void g1(String first, String second, mf1 request, zn0 wrapper, ly1 callback, xw1 listener, rf1 options) {
        Parcel data = O0();
        data.writeString(first);
        data.writeString(second);
        ga5.b(data, request);
        ga5.d(data, wrapper);
        ga5.d(data, callback);
        ga5.d(data, listener);
        ga5.b(data, options);
        b1(13, data);
    }

    @Override
    public final void m0(String first, String second, mf1 request, zn0 wrapper, ry1 callback, xw1 listener, on1 options) {
        Parcel data = O0();
        data.writeString(first);
        data.writeString(second);
        ga5.b(data, request);
        ga5.d(data, wrapper);
        ga5.d(data, callback);
        ga5.d(data, listener);
        ga5.b(data, options);
        // Like L0, but the callback is an ry1 and the trailing options object is an on1, sent as
        // code 22.
        b1(22, data);
    }

    @Override
    public final boolean o0(zn0 wrapper) {
        Parcel data = O0();
        ga5.d(data, wrapper);
        // Same exchange as J1, but under code 15.
        Parcel reply = X0(15, data);
        boolean z = reply.readInt() != 0;
        reply.recycle();
        return z;
    }

    @Override
    public final void p0(zn0 wrapper, String name, Bundle bundle, Bundle extras, rf1 options, bz1 callback) {
        Parcel data = O0();
        ga5.d(data, wrapper);
        data.writeString(name);
        ga5.b(data, bundle);
        ga5.b(data, extras);
        ga5.b(data, options);
        ga5.d(data, callback);
        // Code 1 puts the wrapper first and the callback last, unlike the other request calls.
        b1(1, data);
    }

    @Override
    public final void s(String value) {
        Parcel data = O0();
        data.writeString(value);
        b1(19, data);
    }

    @Override
    public final lz1 zzf() {
        // Sends an empty request parcel. The reply carries one lz1, read through its CREATOR.
        Parcel reply = X0(2, O0());
        lz1 info = ga5.a(reply, lz1.CREATOR);
        reply.recycle();
        return info;
    }

    @Override
    public final lz1 zzg() {
        // Same exchange as zzf, but under code 3.
        Parcel reply = X0(3, O0());
        lz1 info = ga5.a(reply, lz1.CREATOR);
        reply.recycle();
        return info;
    }

    @Override
    public final cj1 zzh() {
        Parcel reply = X0(5, O0());
        // Reads a binder from the reply and converts it through bj1.Z2 before recycling.
        cj1 provider = bj1.Z2(reply.readStrongBinder());
        reply.recycle();
        return provider;
    }
}
