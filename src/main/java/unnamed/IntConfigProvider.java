/*
 * A shared instance returns sz2.g.a().d() on each call to a.
 */
package unnamed;

public final class IntConfigProvider implements vl2 {
    public static final vl2 instance = new IntConfigProvider();

    @Override
    public final Object a() {
        yl2<Long> setting = zl2.b;
        return sz2.g.a().d();
    }
}
