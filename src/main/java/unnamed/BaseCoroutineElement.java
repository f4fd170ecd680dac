/*
 * Abstract element base whose constructor passes null to its parent, plus a zero-valued flag
 * constant.
 */
package unnamed;

public abstract class BaseCoroutineElement extends AbstractElement implements ElementMarker {

    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }

    protected BaseCoroutineElement() {
        super(null);
    }
}
