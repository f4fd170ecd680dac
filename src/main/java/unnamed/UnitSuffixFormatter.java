package unnamed;

/**
 * Joins a value and the text that follows it in a binding expression: a unit (" km", "%"), a
 * separator, or the next part of a name. A null part counts as empty text.
 */
public final class UnitSuffixFormatter {
    public static String format(String value, String suffix) {
        return (value == null ? "" : value) + (suffix == null ? "" : suffix);
    }
}
