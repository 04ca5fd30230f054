/*
 * Stand-in for the Beizi ad SDK's DrawAd, only the type of a field in HomeRecommendFragment: the
 * SDK is not served by any registry reached here (Maven Central, Debian, npm).
 */
package com.beizi.fusion;

public class DrawAd {
}
