/*
 * A two-argument function that returns false for any pair. Each argument is cast to ComparedValue,
 * so arguments of other types throw ClassCastException.
 */
package unnamed;

public final class NeverEqualFunction extends Lambda implements Function2 {
    public static final NeverEqualFunction INSTANCE = new NeverEqualFunction();

    public NeverEqualFunction() {
        super(2);
    }

    @Override
    public Object invoke(Object first, Object second) {
        ComparedValue firstValue = (ComparedValue) first;
        ComparedValue secondValue = (ComparedValue) second;
        return Boolean.FALSE;
    }
}
