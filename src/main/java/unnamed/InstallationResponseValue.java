/*
 * Immutable response value carrying a URI, an fid, a refresh token, an auth token and a response
 * code, read through the AbstractInstallationResponse getters. equals compares all five fields in
 * order through the other object's getters, so any AbstractInstallationResponse with matching
 * values is equal. hashCode folds the same five fields, so equal objects hash alike. toString
 * prints every field, including both tokens.
 */
package unnamed;

public final class InstallationResponseValue extends AbstractInstallationResponse {
    public final AuthTokenInfo authToken;
    public final String fid;
    public final String refreshToken;
    public final AbstractInstallationResponse.ResponseCode responseCode;
    public final String uri;

    /**
     * Arguments arrive in the order uri, fid, refreshToken, authToken, responseCode, which differs
     * from the field declaration order, so callers must pass them positionally in this order.
     * Every field may be null.
     */
    public InstallationResponseValue(String uri, String fid, String refreshToken, AuthTokenInfo authToken, AbstractInstallationResponse.ResponseCode responseCode, InstallationResponseValue$Access access) {
        this.uri = uri;
        this.fid = fid;
        this.refreshToken = refreshToken;
        this.authToken = authToken;
        this.responseCode = responseCode;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AbstractInstallationResponse)) {
            return false;
        }
        AbstractInstallationResponse other = (AbstractInstallationResponse) obj;
        String uri = this.uri;
        // Each nested test is null-aware, and the chain stops at the first mismatch, falling
        // through to the final return false.
        if (uri != null ? uri.equals(other.getUri()) : other.getUri() == null) {
            String fid = this.fid;
            if (fid != null ? fid.equals(other.getFid()) : other.getFid() == null) {
                String refreshToken = this.refreshToken;
                if (refreshToken != null ? refreshToken.equals(other.getRefreshToken()) : other.getRefreshToken() == null) {
                    AuthTokenInfo authToken = this.authToken;
                    if (authToken != null ? authToken.equals(other.getAuthToken()) : other.getAuthToken() == null) {
                        AbstractInstallationResponse.ResponseCode responseCode = this.responseCode;
                        // The last field decides alone: two null codes match; otherwise the code's
                        // own equals is used.
                        if (responseCode == null) {
                            if (other.getResponseCode() == null) {
                                return true;
                            }
                        } else if (responseCode.equals(other.getResponseCode())) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override // unnamed.AbstractInstallationResponse
    public AuthTokenInfo getAuthToken() {
        return this.authToken;
    }

    @Override // unnamed.AbstractInstallationResponse
    public String getFid() {
        return this.fid;
    }

    @Override // unnamed.AbstractInstallationResponse
    public String getRefreshToken() {
        return this.refreshToken;
    }

    @Override // unnamed.AbstractInstallationResponse
    public AbstractInstallationResponse.ResponseCode getResponseCode() {
        return this.responseCode;
    }

    @Override // unnamed.AbstractInstallationResponse
    public String getUri() {
        return this.uri;
    }

    public int hashCode() {
        int i;
        String uri = this.uri;
        int i2 = 0;
        // Per-field folding: XOR the field hash (0 for null) into the running value, then multiply
        // by 1000003 with int wraparound. The seed is 1000003 itself.
        int hashCode = ((uri == null ? 0 : uri.hashCode()) ^ 1000003) * 1000003;
        String fid = this.fid;
        int hashCode2 = (hashCode ^ (fid == null ? 0 : fid.hashCode())) * 1000003;
        String refreshToken = this.refreshToken;
        if (refreshToken == null) {
            i = 0;
        } else {
            i = refreshToken.hashCode();
        }
        int hashCode3 = (hashCode2 ^ i) * 1000003;
        AuthTokenInfo authToken = this.authToken;
        int hashCode4 = (hashCode3 ^ (authToken == null ? 0 : authToken.hashCode())) * 1000003;
        AbstractInstallationResponse.ResponseCode responseCode = this.responseCode;
        if (responseCode != null) {
            i2 = responseCode.hashCode();
        }
        // The last field is XORed in without a final multiply. So if only responseCode is
        // non-null, the result is the fold of four zeros XOR its hash.
        return hashCode4 ^ i2;
    }

    public String toString() {
        StringBuilder builder = StringBuilders.of("InstallationResponse{uri=");
        builder.append(this.uri);
        builder.append(", fid=");
        builder.append(this.fid);
        builder.append(", refreshToken=");
        builder.append(this.refreshToken);
        builder.append(", authToken=");
        builder.append(this.authToken);
        builder.append(", responseCode=");
        builder.append(this.responseCode);
        builder.append("}");
        return builder.toString();
    }
}
