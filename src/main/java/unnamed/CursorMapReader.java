/*
 * Groups the rows of a cursor by the long id in column 0. For each row it adds an Entry built from
 * columns 1 and 2 to a per-id set kept in the shared columnIndexes map. The method itself returns
 * null, so callers read results from that map.
 */
package unnamed;

import android.database.Cursor;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class CursorMapReader implements CursorQueryHelper.CursorRowCallback {
    public Map<String, Integer> columnIndexes = new HashMap<>();

    @Override
    public Object readRows(Object data) {
        Map rows = columnIndexes;
        Cursor cur = (Cursor)data;
        Encoding encoding = CursorQueryHelper.DEFAULT_ENCODING;
        while (cur.moveToNext()) {

            long id = cur.getLong(0);

            // The first row for an id creates its set, and later rows with the same id join it, so
            // ids 7, 7, 9 give two keys.
            Set field_values = (Set) rows.get(id);
            if (field_values == null)  {
                field_values = new HashSet<>();
                rows.put(id, field_values);
            }
            CursorQueryHelper.Entry value = new CursorQueryHelper.Entry(cur.getString(1), cur.getString(2), null);
            field_values.add(value);
        }
        return null;
    }
}
