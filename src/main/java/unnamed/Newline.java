/*
 * Reads the line.separator system property once, at class initialization, and checks that it is
 * non-null.
 */
package unnamed;

public final class Newline {
    public static final String LINE_SEPARATOR;

    static {
        String property = System.getProperty("line.separator");
        Intrinsics.checkNotNull(property);
        LINE_SEPARATOR = property;
    }
}
