/*
 * Runs one of two SQLite reads for a context key, chosen by the kind given to the constructor.
 * Kind 0 loads the context's events, up to a row limit taken from the store. It then reads
 * event_metadata and rebuilds each event that has rows there with those name/value pairs added.
 * Any other kind only reports whether the context has at least one event. Both first resolve the
 * key to a context id through the store's i method, and the second kind returns false when that id
 * is null.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

public final class EventLoadCallback implements mj1.b {
    public final int kind;
    public final mj1 store;
    public final bx1 contextKey;

    /**
     * Both branches store the same fields, so the id only selects which query a runs.
     */
    public EventLoadCallback(mj1 store, bx1 contextKey, int enumId) {
        this.kind = enumId;
        switch (enumId) {
            case 0:
                this.store = store;
                this.contextKey = contextKey;
                return;
            default:
                this.store = store;
                this.contextKey = contextKey;
                return;
        }
    }

    @Override
    public Object a(Object input) {
        switch (kind) {
            case 0:
                mj1 eventStore = store;
                bx1 key = contextKey;
                SQLiteDatabase database = (SQLiteDatabase) input;
                ty unused = mj1.j;
                eventStore.getClass();
                ArrayList arrayList = new ArrayList();
                // A null id skips the events query, leaving the list empty for the metadata step.
                Long contextId = eventStore.i(database, key);
                if (contextId != null) {
                    // The cursor goes to mj1.u together with a vw built from the store, the list
                    // and the key; the list's entries are later read as n71. The LIMIT is
                    // eventStore.i.c() turned into a string.
                    mj1.u(database.query("events", new String[]{"", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"}, "context_id = ?", new String[]{contextId.toString()}, null, null, null, String.valueOf(eventStore.i.c())), new vw(eventStore, arrayList, key));
                }
                Map<Long, Set<mj1.c>> metadataByEvent = new HashMap<>();
                // Builds a comma-separated id list: ids 4, 7 and 9 give "event_id IN (4,7,9)",
                // with no comma after the last id.
                StringBuilder sb = new StringBuilder("event_id IN (");
                for (int i = 0; i < arrayList.size(); i++) {
                    sb.append(((n71) arrayList.get(i)).b());
                    if (i < arrayList.size() - 1) {
                        sb.append(',');
                    }
                }
                sb.append(')');
                Cursor query = database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
                try {
                    while (query.moveToNext()) {
                        long eventId = query.getLong(0);
                        // Groups metadata rows by event id, creating that id's set the first time
                        // it appears.
                        Set set = metadataByEvent.containsKey(eventId) ? metadataByEvent.get(eventId) : null;
                        if (set == null) {
                            set = new HashSet();
                            metadataByEvent.put(eventId, set);
                        }
                        set.add(new mj1.c(query.getString(1), query.getString(2), null));
                    }
                    query.close();
                    // Events without metadata stay in place unchanged.
                    ListIterator listIterator = arrayList.listIterator();
                    while (listIterator.hasNext()) {
                        n71 next = (n71) listIterator.next();
                        if (metadataByEvent.containsKey(Long.valueOf(next.b()))) {
                            zz.a builder = next.a().i();
                            for (mj1.c metadata : metadataByEvent.get(Long.valueOf(next.b()))) {
                                builder.a(metadata.a, metadata.b);
                            }
                            // Replaces the entry in place with a w9 that keeps b() and c() and
                            // carries the rebuilt a() value holding every stored pair.
                            listIterator.set(new w9(next.b(), next.c(), builder.b()));
                        }
                    }
                    return arrayList;
                } finally {
                    query.close();
                }

            default:
                mj1 eventStore2 = store;
                bx1 key2 = contextKey;
                SQLiteDatabase database2 = (SQLiteDatabase) input;
                ty unused2 = mj1.j;
                Long contextId2 = eventStore2.i(database2, key2);
                // An unknown context cannot have events, so the answer is false without querying.
                if (contextId2 == null) {
                    return Boolean.FALSE;
                }
                // SELECT 1 with LIMIT 1 checks only for existence. It runs on the store's d()
                // database, not the one passed in.
                Cursor rawQuery = eventStore2.d().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId2.toString()});
                try {
                    // moveToNext is true exactly when a row came back; the cursor is closed either
                    // way.
                    return rawQuery.moveToNext();
                } finally {
                    rawQuery.close();
                }

        }
    }

}
