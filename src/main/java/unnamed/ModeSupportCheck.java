/*
 * Reports whether an int code maps to an ll2 mode. Code 1 gives RADS and 2 gives PROVISIONING, so
 * only 1 and 2 return true.
 */
package unnamed;

public final class ModeSupportCheck implements at2 {
    public static final at2 instance = new ModeSupportCheck();

    @Override
    public final boolean a(int i) {
        ll2 mode;
        switch (i) {
            case 1:
                mode = ll2.RADS;
                break;
            case 2:
                mode = ll2.PROVISIONING;
                break;
            default:
                mode = null;
                break;
        }
        return mode != null;
    }
}
