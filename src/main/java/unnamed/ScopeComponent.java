/*
 * Exposes a preferences object, a repository and a copy of itself.
 */
package unnamed;

public interface ScopeComponent extends zr {
    zn1 getPreferences();

    ry1 getRepository();

    ScopeComponent copy();
}
