/*
 * Contract for producing a new byte array from a range of an input array.
 */
package unnamed;

public interface ByteSliceTransform {
    byte[] transform(byte[] input, int offset, int length);
}
