/*
 * Immutable value that holds a list of crash report files and an optional orgId. Its equality and
 * hash work by content against any CrashReport.Files implementation, reading the other side
 * through its getters.
 */
package unnamed;

public final class FilesPayload extends CrashReport.Files {
    public final ImmutableList<CrashReport.Files.File> files;
    public final String orgId;

    @Override
    public ImmutableList<CrashReport.Files.File> getFiles() {
        return this.files;
    }

    @Override
    public String getOrgId() {
        return this.orgId;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FilesPayload{files=");
        sb.append(this.files);
        sb.append(", orgId=");
        sb.append(this.orgId);
        sb.append("}");
        return sb.toString();
    }

    /**
     * equals and hashCode call methods on files directly, so files is expected to be non-null,
     * whereas orgId may be null.
     */
    public FilesPayload(ImmutableList files, String orgId, FilesPayloadMarker marker) {
        this.files = files;
        this.orgId = orgId;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any CrashReport.Files matches if its files are equal and its orgId is equal or both are
        // null.
        if (obj instanceof CrashReport.Files) {
            CrashReport.Files other = (CrashReport.Files) obj;
            if (this.files.equals(other.getFiles())) {
                String str = this.orgId;
                if (str == null) {
                    if (other.getOrgId() == null) {
                        return true;
                    }
                } else if (str.equals(other.getOrgId())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The files hash is xored with 1000003 and multiplied by it, then xored with the orgId
        // hash, which is 0 when orgId is null.
        int hashCode = (this.files.hashCode() ^ 1000003) * 1000003;
        String str = this.orgId;
        return hashCode ^ (str == null ? 0 : str.hashCode());
    }
}
