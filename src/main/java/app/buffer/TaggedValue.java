/*
 * Immutable pair of an int tag and an arbitrary payload object.
 */
package app.buffer;

public final class TaggedValue {
    public final Object payload;
    public final int tag;

    public TaggedValue(int tag, Object payload) {
        this.payload = payload;
        this.tag = tag;
    }

}
