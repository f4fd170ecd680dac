/*
 * Holds a client type and Android client details as an immutable pair and gives them value
 * semantics. The getters serve the AbstractClientInfo contract. equals compares through those
 * getters against any AbstractClientInfo, so an instance of another subclass with matching values
 * counts as equal. hashCode and toString cover the same two fields, which keeps hashing consistent
 * with equals.
 */
package unnamed;

public final class ClientInfoValue extends AbstractClientInfo {
    public final AbstractClientInfo.ClientType clientType;
    public final AndroidClientDetails androidClientInfo;

    /**
     * Stores both values as given, without checks; equals and hashCode treat a null in either
     * field as a value of its own.
     */
    public ClientInfoValue(AbstractClientInfo.ClientType clientType, AndroidClientDetails androidClientInfo, ClientInfoValue$Access access) {
        this.clientType = clientType;
        this.androidClientInfo = androidClientInfo;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AbstractClientInfo)) {
            return false;
        }
        AbstractClientInfo other = (AbstractClientInfo) obj;
        AbstractClientInfo.ClientType clientType = this.clientType;
        // A null clientType matches only a null from the other side; otherwise clientType's own
        // equals decides.
        if (clientType != null ? clientType.equals(other.getClientType()) : other.getClientType() == null) {
            AndroidClientDetails androidClientInfo = this.androidClientInfo;
            if (androidClientInfo == null) {
                if (other.getAndroidClientInfo() == null) {
                    return true;
                }
            } else if (androidClientInfo.equals(other.getAndroidClientInfo())) {
                return true;
            }
        }
        return false;
    }

    @Override // unnamed.AbstractClientInfo
    public AndroidClientDetails getAndroidClientInfo() {
        return this.androidClientInfo;
    }

    @Override // unnamed.AbstractClientInfo
    public AbstractClientInfo.ClientType getClientType() {
        return this.clientType;
    }

    public int hashCode() {
        AbstractClientInfo.ClientType clientType = this.clientType;
        int i = 0;
        // The field hash (0 for null) is XORed with 1000003 and multiplied by 1000003 in wrapping
        // int arithmetic. With both fields null the result is 1000003 * 1000003 wrapped to int,
        // which is -721379959.
        int hashCode2 = ((clientType == null ? 0 : clientType.hashCode()) ^ 1000003) * 1000003;
        AndroidClientDetails androidClientInfo = this.androidClientInfo;
        if (androidClientInfo != null) {
            i = androidClientInfo.hashCode();
        }
        return hashCode2 ^ i;
    }

    public String toString() {
        StringBuilder builder = StringBuilders.of("ClientInfo{clientType=");
        builder.append(this.clientType);
        builder.append(", androidClientInfo=");
        builder.append(this.androidClientInfo);
        builder.append("}");
        return builder.toString();
    }
}
