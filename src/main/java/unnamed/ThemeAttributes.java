package unnamed;

/**
 * Values stay in ascending order, and each entry is read by its position.
 */
public final class ThemeAttributes {

    // Styleable attribute ids: framework attributes (0x0101...) followed by app attributes (0x7f03...).
    public static final int[] attributeIds = new int[] {
        16842948,
        16842987,
        16842993,
        2130903411,
        2130903412,
        2130903413,
        2130903414,
        2130903415,
        2130903551,
        2130903837,
        2130903883,
        2130903902
    };
}
