/*
 * Pairs a session of type a_2 with a CachePrediction. compareTo returns 0 for every pair, so a
 * stable sort keeps entries in insertion order and a sorted set or map treats any two entries as
 * the same.
 */
package cache;

import anetwork.channel.cache.CachePrediction;

public final class CachePredictionEntry implements Comparable<CachePredictionEntry> {

    public final anet.channel.b.a_2 session;
    public final CachePrediction prediction;

    public CachePredictionEntry(anet.channel.b.a_2 session, CachePrediction prediction) {
        this.session = session;
        this.prediction = prediction;
    }

    @Override
    public final int compareTo(CachePredictionEntry other) {
        return 0;
    }
}
