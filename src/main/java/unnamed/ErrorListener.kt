package unnamed

/** The result of an API request, tagged with the request code it was sent with. */
interface ErrorListener {
    fun onSuccess(data: String, message: String, code: Int, tag: Int)

    fun onError(message: String, code: Int, tag: Int)
}
