package com.google.android.gms.measurement.internal;

/**
 * Stand-in for the analytics library's internal class of this name, which no registry here
 * serves: an empty type, so that com.google.firebase.a.a compiles and can be constructed.
 */
public class cc {
}
