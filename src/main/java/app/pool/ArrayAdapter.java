/*
 * Contract for making arrays of a given length and reporting their size, a byte size and a tag.
 */
package app.pool;

public interface ArrayAdapter {
    int getByteSize();

    int getSize(Object array);

    String getTag();

    Object newArray(int length);
}
