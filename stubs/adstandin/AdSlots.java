/*
 * Per-slot settings of the ad SDK stand-ins (CSJ/GroMore, AMPS, vivo): not a library, the
 * shared state behind the stand-ins of those SDKs, which are not served by any registry reached
 * here. A test changes a slot through these calls; unset slots load with DEFAULT_ECPM.
 */
package adstandin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AdSlots {
    public static final double DEFAULT_ECPM = 10.0;
    /** CSJ code ids (AdSlot.setCodeId). */
    public static final AdSlots CSJ = new AdSlots();
    /** AMPS space ids (AMPSRequestParameters.setSpaceId). */
    public static final AdSlots AMPS = new AdSlots();
    /** vivo position ids (AdParams.Builder). */
    public static final AdSlots VIVO = new AdSlots();

    private static volatile long watchMillis = 5000;

    private final Map<String, Double> ecpm = new ConcurrentHashMap<>();
    private final Set<String> failing = ConcurrentHashMap.newKeySet();
    private final Set<String> express = ConcurrentHashMap.newKeySet();
    private final Set<String> unfilled = ConcurrentHashMap.newKeySet();
    private final Map<String, List<CustomNetwork>> customNetworks = new ConcurrentHashMap<>();
    private final Map<String, Long> loadDelay = new ConcurrentHashMap<>();

    public void setEcpm(String slotId, double value) {
        ecpm.put(slotId, value);
    }

    public double ecpm(String slotId) {
        return ecpm.getOrDefault(slotId, DEFAULT_ECPM);
    }

    /** A failing slot answers every load with an error. */
    public void setFail(String slotId, boolean fail) {
        if (fail) failing.add(slotId); else failing.remove(slotId);
    }

    public boolean fails(String slotId) {
        return failing.contains(slotId);
    }

    /** CSJ feed slots: a load answers with an empty list (no fill) instead of its ads. */
    public void setUnfilled(String slotId, boolean on) {
        if (on) unfilled.add(slotId); else unfilled.remove(slotId);
    }

    public boolean unfilled(String slotId) {
        return unfilled.contains(slotId);
    }

    /** CSJ only: how long a load of the slot takes to answer; AdViews.LOAD_DELAY_MS unless set. */
    public void setLoadDelay(String slotId, long millis) {
        loadDelay.put(slotId, millis);
    }

    public long loadDelay(String slotId) {
        return loadDelay.getOrDefault(slotId, AdViews.LOAD_DELAY_MS);
    }

    /** Native/feed slots: express (the SDK renders the view) instead of self-render. */
    public void setExpress(String slotId, boolean on) {
        if (on) express.add(slotId); else express.remove(slotId);
    }

    public boolean express(String slotId) {
        return express.contains(slotId);
    }

    /**
     * CSJ only: a custom network in the slot's waterfall, as the GroMore console holds it. On a load
     * of codeId the CSJ stand-in creates adapterClass by reflection, initialises it through
     * initClass with appId, and loads adnSlotId. Networks are tried in the order added. With
     * clientBidding the price the adapter reports is the ad's eCPM, else the slot's own eCPM.
     */
    public void addCustomNetwork(String codeId, String adapterClass, String initClass,
                                 String appId, String adnSlotId, boolean clientBidding) {
        customNetworks.computeIfAbsent(codeId, k -> new CopyOnWriteArrayList<>())
                .add(new CustomNetwork(adapterClass, initClass, appId, adnSlotId, clientBidding));
    }

    public List<CustomNetwork> customNetworks(String codeId) {
        List<CustomNetwork> list = customNetworks.get(codeId);
        return list == null ? Collections.emptyList() : new ArrayList<>(list);
    }

    public void reset() {
        ecpm.clear();
        failing.clear();
        express.clear();
        unfilled.clear();
        customNetworks.clear();
        loadDelay.clear();
    }

    /** How long a shown ad must be watched: reward verified, splash closed, video complete. */
    public static void setWatchMillis(long millis) {
        watchMillis = millis;
    }

    public static long watchMillis() {
        return watchMillis;
    }

    public static void resetAll() {
        CSJ.reset();
        AMPS.reset();
        VIVO.reset();
        watchMillis = 5000;
    }

    public static final class CustomNetwork {
        public final String adapterClass;
        public final String initClass;
        public final String appId;
        public final String slotId;
        public final boolean clientBidding;

        CustomNetwork(String adapterClass, String initClass, String appId, String slotId, boolean clientBidding) {
            this.adapterClass = adapterClass;
            this.initClass = initClass;
            this.appId = appId;
            this.slotId = slotId;
            this.clientBidding = clientBidding;
        }
    }
}
