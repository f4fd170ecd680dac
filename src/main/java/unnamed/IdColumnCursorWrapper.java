/*
 * Wraps a Cursor so that the column name "_id" resolves to a column named "ID".
 */
package unnamed;

import android.database.Cursor;
import android.database.CursorWrapper;

public class IdColumnCursorWrapper extends CursorWrapper {

    public IdColumnCursorWrapper(Cursor cursor) {
        super(cursor);
    }

    @Override
    public int getColumnIndex(String columnName) {
        // "_id" is always rewritten here, so a real "_id" column is never found through this
        // method.
        if (columnName.equals("_id")) columnName = "ID";
        return super.getColumnIndex(columnName);
    }

    @Override
    public int getColumnIndexOrThrow(String columnName) {
        // Unlike getColumnIndex, the requested name is tried first, and "ID" is tried only when
        // "_id" is missing; other names rethrow the original error.
        try {
            return super.getColumnIndexOrThrow(columnName);
        } catch (IllegalArgumentException e) {
            if (columnName.equals("_id")) {
                return super.getColumnIndexOrThrow("ID");
            } else {
                throw e;
            }
        }
    }
}
