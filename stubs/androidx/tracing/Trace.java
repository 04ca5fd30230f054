/*
 * Stand-in for androidx.tracing.Trace (androidx.tracing): Google's Maven, which serves it, is not
 * reachable here; the served Glide AAR marks its start-up with it. Passes sections on to
 * android.os.Trace.
 */
package androidx.tracing;

/**
 * Called with no API level check, unlike androidx.tracing.
 */
public final class Trace {
    private Trace() {
    }

    public static void beginSection(String label) {
        android.os.Trace.beginSection(label);
    }

    public static void endSection() {
        android.os.Trace.endSection();
    }
}
