/*
 * Immutable value describing one log request: wall-clock and uptime timestamps, client info, a log
 * source given by number or by name, the events and a QoS tier. Getters return the fields as
 * stored. equals and hashCode treat every reference field as nullable, so instances compare by
 * content with any LogRequestBase implementation.
 */
package unnamed;

import java.util.List;

public final class LogRequest extends LogRequestBase {
    public final ClientInfo clientInfo;
    public final List<LogEvent> logEvents;
    public final Integer logSource;
    public final String logSourceName;
    public final QosTier qosTier;
    public final long requestTimeMs;
    public final long requestUptimeMs;

    /**
     * The events list is kept as the reference passed in, so later changes made through that list
     * show up in getLogEvents, equals and hashCode.
     */
    public LogRequest(long requestTimeMs, long requestUptimeMs, ClientInfo clientInfo, Integer logSource, String logSourceName, List logEvents, QosTier qosTier, LogRequestMarker marker) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
        this.qosTier = qosTier;
    }

    @Override
    public long getRequestTimeMs() {
        return this.requestTimeMs;
    }

    @Override
    public long getRequestUptimeMs() {
        return this.requestUptimeMs;
    }

    @Override
    public ClientInfo getClientInfo() {
        return this.clientInfo;
    }

    @Override
    public Integer getLogSource() {
        return this.logSource;
    }

    @Override
    public String getLogSourceName() {
        return this.logSourceName;
    }

    @Override
    public List<LogEvent> getLogEvents() {
        return this.logEvents;
    }

    @Override
    public QosTier getQosTier() {
        return this.qosTier;
    }

    /**
     * Prints the fields in constructor order, with a null field shown as the text null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LogRequest{requestTimeMs=");
        sb.append(this.requestTimeMs);
        sb.append(", requestUptimeMs=");
        sb.append(this.requestUptimeMs);
        sb.append(", clientInfo=");
        sb.append(this.clientInfo);
        sb.append(", logSource=");
        sb.append(this.logSource);
        sb.append(", logSourceName=");
        sb.append(this.logSourceName);
        sb.append(", logEvents=");
        sb.append(this.logEvents);
        sb.append(", qosTier=");
        sb.append(this.qosTier);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality accepts any LogRequestBase and reads the other side through its getters, so a
        // different implementation holding the same values is equal.
        if (obj instanceof LogRequestBase) {
            LogRequestBase other = (LogRequestBase) obj;
            // The primitive timestamps are compared first; each reference field then matches when
            // both are null or equals holds, and the first mismatch falls through to false.
            if (this.requestTimeMs == other.getRequestTimeMs() && this.requestUptimeMs == other.getRequestUptimeMs()) {
                ClientInfo info = this.clientInfo;
                if (info == null ? other.getClientInfo() == null : info.equals(other.getClientInfo())) {
                    Integer num = this.logSource;
                    if (num == null ? other.getLogSource() == null : num.equals(other.getLogSource())) {
                        String str = this.logSourceName;
                        if (str == null ? other.getLogSourceName() == null : str.equals(other.getLogSourceName())) {
                            List<LogEvent> list = this.logEvents;
                            if (list == null ? other.getLogEvents() == null : list.equals(other.getLogEvents())) {
                                QosTier tier = this.qosTier;
                                if (tier == null ? other.getQosTier() == null : tier.equals(other.getQosTier())) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        long j = this.requestTimeMs;
        long j2 = this.requestUptimeMs;
        int i = 0;
        // Each long is folded to an int by xoring its high and low halves, as Long.hashCode does:
        // requestTimeMs 1 folds to 1, and 0x100000001 folds to 0. At each step the running value
        // is xored with the next part and multiplied by 1000003.
        int hashCode = (((((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003;
        ClientInfo info = this.clientInfo;
        // A null field contributes 0 at its step, so the hash is defined when any reference field
        // is missing.
        int hashCode2 = (hashCode ^ (info == null ? 0 : info.hashCode())) * 1000003;
        Integer num = this.logSource;
        int hashCode3 = (hashCode2 ^ (num == null ? 0 : num.hashCode())) * 1000003;
        String str = this.logSourceName;
        int hashCode4 = (hashCode3 ^ (str == null ? 0 : str.hashCode())) * 1000003;
        List<LogEvent> list = this.logEvents;
        int hashCode5 = (hashCode4 ^ (list == null ? 0 : list.hashCode())) * 1000003;
        QosTier tier = this.qosTier;
        if (tier != null) {
            i = tier.hashCode();
        }
        // The last field is xored in without a final multiply.
        return hashCode5 ^ i;
    }
}
