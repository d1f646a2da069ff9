package com.google.firebase.a;

import com.google.android.gms.measurement.internal.cc;

public final class a {
    /**
     * No field keeps the passed object.
     */
    public a(cc remote) {
    }
}
