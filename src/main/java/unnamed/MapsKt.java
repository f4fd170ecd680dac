/*
 * Builds maps from Pair values, using each pair's first as the key and its second as the value.
 * Results keep insertion order, and a repeated key keeps its first position but takes the last
 * value. Empty input yields the shared EmptyMap instance rather than a new map.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MapsKt extends CollectionsUtil {
    public static final <K, V> Map<K, V> mapOf(Pair<? extends K, ? extends V>... pairs) {
        Map<K, V> map;
        if (pairs.length > 0) {
            map = new LinkedHashMap(CollectionsUtil.mapCapacity(pairs.length));
            for (Pair<? extends K, ? extends V> pair : pairs) {
                map.put(pair.first, pair.second);
            }
        } else {
            map = EmptyMap.INSTANCE;
        }
        return map;
    }

    /**
     * Adds every pair into the given map, overwriting existing keys, and returns that same map so
     * the call can be chained.
     */
    public static final <K, V, M extends Map<? super K, ? super V>> M putPairsInto(Iterable<? extends Pair<? extends K, ? extends V>> iterable, M m) {
        Iterator<? extends Pair<? extends K, ? extends V>> it = iterable.iterator();
        while (it.hasNext()) {
            Pair<? extends K, ? extends V> next = it.next();
            m.put(next.first, next.second);
        }
        return m;
    }

    public static final <K, V> Map<K, V> toMap(Iterable<? extends Pair<? extends K, ? extends V>> iterable) {
        Map<K, V> emptyMap = EmptyMap.INSTANCE;
        // Any other iterable is copied pair by pair into an insertion-ordered LinkedHashMap.
        if (!(iterable instanceof Collection)) {
            return (Map<K, V>) putPairsInto(iterable, new LinkedHashMap());
        }
        Collection collection = (Collection) iterable;
        int size = collection.size();
        // Size picks the result: 0 gives EmptyMap, 1 gives a singletonMap of the only pair, and,
        // for example, 3 pairs go into a LinkedHashMap presized with mapCapacity(3).
        return size != 0 ? size != 1 ? (Map<K, V>) putPairsInto(iterable, new LinkedHashMap(CollectionsUtil.mapCapacity(collection.size()))) : (Map<K, V>) CollectionsUtil.singletonMap((Pair) iterable.iterator().next()) : emptyMap;
    }
}
