/*
 * Stand-in for media3's RenderersFactory: media3 is served only by Google's Maven, which is not
 * reachable here. Only the type that download helpers take; no renderer runs here.
 */
package androidx.media3.exoplayer;

/**
 * Lacks media3's createRenderers method.
 */
public interface RenderersFactory {
}
