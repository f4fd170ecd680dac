/*
 * A shared instance returns ux2.g.a().e() on each call to a.
 */
package unnamed;

public final class LongConfigProvider implements vl2 {
    public static final vl2 instance = new LongConfigProvider();

    @Override
    public final Object a() {
        yl2<Long> setting = zl2.b;
        return ux2.g.a().e();
    }
}
