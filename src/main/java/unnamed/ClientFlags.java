/*
 * Subclass of AvailabilityBase that adds one constant, ZERO, set to 0.
 */
package unnamed;

public final class ClientFlags extends AvailabilityBase {
    public static final int ZERO;

    static {
        ZERO = 0;
    }
}
