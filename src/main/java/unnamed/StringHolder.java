/*
 * Carries one string and passes null to the BaseHolder constructor.
 */
package unnamed;

public final class StringHolder extends BaseHolder {
    public final String text;
    public StringHolder(String text) {
        super(null);
        this.text = text;
    }
}
