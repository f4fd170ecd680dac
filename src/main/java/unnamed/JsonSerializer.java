/*
 * Turns a T, with its declared Type and a context, into a ck0.
 */
package unnamed;

import java.lang.reflect.Type;

public interface JsonSerializer<T> {
    ck0 serialize(T t, Type type, ik0 context);
}
