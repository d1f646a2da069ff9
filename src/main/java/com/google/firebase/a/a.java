package com.google.firebase.a;

import com.google.android.gms.measurement.internal.cc;

public final class a {
    /**
     * The passed object is handed straight on; no field keeps it.
     */
    public a(cc remote) {
        android.support.a.a.a(remote);
    }
}
