package unnamed

/**
 * LogoutController's two outcomes of the logout call, which reaches it through MessageRelay kind 2:
 * a refusal or failure is toasted, an answer logs out.
 */
interface LogoutActions : MessageReceiver {
    fun showToast(message: String?, duration: Int)

    fun logout(message: String?)

    override fun handleMessage(message: String, code: Int) = showToast(message, code)

    override fun handleData(message: String) = logout(message)
}
