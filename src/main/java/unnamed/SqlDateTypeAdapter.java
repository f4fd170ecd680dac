/*
 * Gson adapter that reads and writes java.sql.Date as text in the "MMM d, yyyy" pattern. Its
 * factory offers it only for that exact raw type and returns null for every other type. A JSON
 * null reads as null, and a null date writes a JSON null.
 */
package unnamed;

import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlDateTypeAdapter extends ValueAdapter {
  public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
    @Override public <T> ValueAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
      return typeToken.getRawType() == Date.class ? (ValueAdapter<T>) new SqlDateTypeAdapter() : null;
    }
  };

  public final DateFormat format = new SimpleDateFormat("MMM d, yyyy");

  @Override public Object read(JsonReader in) {
    // SimpleDateFormat is not thread-safe, so reads and writes share this lock.
    synchronized (this) {
      if (in.peek() == JsonToken.NULL) {
        in.nextNull();
        return null;
      }
      try {
        long utilDate = format.parse(in.nextString()).getTime();
        return new Date(utilDate);
      } catch (ParseException e) {
        // Text that fails to parse surfaces as a JsonIOException wrapping the ParseException.
        throw new JsonIOException(e);
      }
    }
  }

  @Override public void write(JsonWriter out, Object value) {
    Date date = (Date) value;
    synchronized (this) {
      out.value(date == null ? null : format.format(date));
    }
  }
}
