/*
 * Completes a string result holder with an entry's installation id once the entry is unregistered,
 * registered or errored. It never claims errors.
 */
package unnamed;

public class TokenUpdateListener implements InstallationStateObserver {
    public final ResultHolder<String> tokenSubject;

    public TokenUpdateListener(ResultHolder<String> tokenSubject) {
        this.tokenSubject = tokenSubject;
    }

    @Override // unnamed.InstallationStateObserver
    public boolean rejectError(Exception exception) {
        return false;
    }

    @Override // unnamed.InstallationStateObserver
    public boolean offerToken(InstallationEntry entry) {
        // Returns false only when none of the three states holds, which leaves the holder unset.
        if (entry.getRegistrationStatus() != RegistrationState.Status.UNREGISTERED && !entry.isRegistered() && !entry.isErrored()) {
            return false;
        }
        this.tokenSubject.setResult(entry.getInstallationId());
        return true;
    }
}
