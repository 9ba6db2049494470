/*
 * Declares one native method that takes three strings and a context.
 */
package com.dx.ld.cpp;

import android.content.Context;

public class NativeApi {
    public native void elnoRen(String first, String second, Context context, String third);
}
