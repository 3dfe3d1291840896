/*
 * Immutable payload, start and length triple, built over a byte array, as a 256-slot ChunkEntry
 * table, or as a bit run with no payload.
 */
package app.buffer;

public final class ChunkEntry {
    public final Object payload;
    public final int start;
    public final int length;

    public ChunkEntry(byte[] keyBytes, int hash, int length) {
        this.payload = keyBytes;
        this.start = hash;
        this.length = length;
    }

    public ChunkEntry() {
        this.payload = new ChunkEntry[256];
        this.start = 0;
        this.length = 0;
    }

    public ChunkEntry(int bitIndex, int length) {
        this.payload = null;
        this.start = bitIndex;
        // Only the low three bits are kept and 0 maps to 8, so 3 stays 3, 9 becomes 1 and 16
        // becomes 8.
        this.length = (length & 0x07) == 0 ? 8 : (length & 0x07);
    }
}
