/*
 * Stand-in for the Volc TTVideoEngine player: not served by any registry reached here. A plain
 * player with the two calls the app makes; it renders nothing, so play and pause have no effect
 * to keep.
 */
package com.ss.ttvideoengine;

public class TTVideoEngine {
    public void play() {
    }

    public void pause() {
    }
}
