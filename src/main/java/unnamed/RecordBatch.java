/*
 * A message type holding two repeated record lists and an int priority with a presence bit. Its
 * static block registers the type with its default instance. r answers framework requests chosen
 * by an int code. The static setters swap a list for us2.l of it when its a() check is false, and
 * only then write the element.
 */
package unnamed;

import java.util.List;

public final class RecordBatch extends us2<RecordBatch, hh2> implements qu2 {
    private static final RecordBatch defaultInstance = new RecordBatch();
    /**
     * Bit 0 marks whether priority is present.
     */
    private int bitField;
    private int priority;
    /**
     * Both lists start as the shared hv2.i value.
     */
    private et2<si2> primaryRecords = (et2<si2>) (et2) hv2.i;
    private et2<nh2> secondaryRecords = (et2<nh2>) (et2) hv2.i;
    private boolean memoizedIsInitialized;
    private boolean initialized;

    static {
        q(RecordBatch.class, defaultInstance);
    }

    @Override
    public final Object r(int i, Object p1, Object p2) {
        // Dispatches on i - 1. For example, i = 1 returns the byte 1, i = 4 a new RecordBatch and
        // i = 6 the default instance; i = 2 and any code outside 1..6 return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // jv2 receives this array along with the default instance; si2 and nh2 are the
                // element classes of the two lists.
                Object[] objects = {"", "", "", si2.class, "", nh2.class, "", ""};
                return new jv2(defaultInstance, "", objects);
            }
            case 3:
                return new RecordBatch();
            case 4:
                return new hh2(null);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    public final int getPrimaryRecordsCount() {
        return primaryRecords.size();
    }

    public final si2 getPrimaryRecord(int i) {
        return primaryRecords.get(i);
    }

    public final int getSecondaryRecordsCount() {
        return secondaryRecords.size();
    }

    public final nh2 getSecondaryRecord(int i) {
        return secondaryRecords.get(i);
    }

    public static RecordBatch getDefaultInstance() {
        return defaultInstance;
    }

    /**
     * List.set replaces an existing element, so i must already be a position in the list.
     */
    public static void setPrimaryRecord(RecordBatch r, int i, si2 p) {
        et2<si2> pr = r.primaryRecords;
        if (!pr.a()) {
            r.primaryRecords = us2.l(pr);
        }
        r.primaryRecords.set(i, p);
    }

    public static void setSecondaryRecord(RecordBatch r, int i, nh2 p) {
        et2<nh2> sr = r.secondaryRecords;
        if (!sr.a()) {
            r.secondaryRecords = us2.l(sr);
        }
        r.secondaryRecords.set(i, p);
    }

    /**
     * getVersion returns priority whether or not this bit is set.
     */
    public final boolean hasVersion() {
        return (bitField & 0x00000001) != 0;
    }

    public final int getVersion() {
        return priority;
    }

    /**
     * Returns the stored list itself.
     */
    public final List<si2> getPrimaryRecordsList() {
        return primaryRecords;
    }

    public final List<nh2> getSecondaryRecordsList() {
        return secondaryRecords;
    }
}
