/*
 * Abstracts an array type behind a tag, a per-element size, a length lookup and allocation by
 * length.
 */
package arraypool;

public interface ArrayAdapter {

	String getTag();

	int getElementSize();

	int getLength(Object array);

	Object newArray(int length);
}
