/*
 * Sends HTTP requests through Retrofit and turns each reply into a callback on an ErrorListener,
 * tagged with the caller's request id. fetch, fetchWithExtra, post and put share one Retrofit
 * instance in ApiClientHolder, built lazily by whichever of them runs first. postInsecure keeps
 * its own instance in InsecureApiClientHolder, with a different base URL and a custom TLS socket
 * factory. Every call is enqueued asynchronously: HTTP replies go to handleResponse, and transport
 * failures report the internal server error string with code 500.
 */
package unnamed

import com.google.gson.Gson
import android.app.Activity
import android.content.Context
import android.content.Intent
import com.mirazo.captain.R
import com.mirazo.captain.user.view.Login
import org.json.JSONException
import org.json.JSONObject
import java.security.KeyManagementException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The context supplies error strings and, on a 401, is cast to the Activity that gets replaced by
 * the login screen.
 */
class ApiRequest(@JvmField val context: Context) {
    fun fetch(url: String, params: Map<String, String?>, messageListener: ErrorListener, requestId: Int) {
        // Built only once per holder, so the four identical copies of this block must stay alike:
        // whichever runs first decides the client for all four methods.
        if (ApiClientHolder.retrofit == null) {
            HttpLoggingInterceptor().level = HttpLoggingInterceptor.Level.BODY
            val client = OkHttpClient.Builder().build()
            ApiClientHolder.retrofit = Retrofit.Builder()
                .baseUrl(backendUrl("https://captain-api.example/api/captain/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
        }
        // A service proxy is created on every call, but always over the shared Retrofit instance.
        ApiClientHolder.retrofit!!.create(ApiService::class.java)
            .fetch(url, params)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    handleResponse(response, requestId, messageListener)
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    t.printStackTrace()
                    // Reached when no HTTP response arrives, for example on a timeout or a refused
                    // connection, yet it reports code 500. Listeners therefore cannot tell it
                    // apart from a real server 500 by the code alone.
                    messageListener.onError(context.getString(R.string.internal_server_error), 500, requestId)
                }
            })
    }

    /**
     * Same flow as fetch, except extraParams is passed to ApiService.fetchWithExtra alongside
     * params.
     */
    fun fetchWithExtra(url: String, params: Map<String, String?>, extraParams: Map<String, String?>, messageListener: ErrorListener, requestId: Int) {
        if (ApiClientHolder.retrofit == null) {
            HttpLoggingInterceptor().level = HttpLoggingInterceptor.Level.BODY
            val client = OkHttpClient.Builder().build()
            ApiClientHolder.retrofit = Retrofit.Builder()
                .baseUrl(backendUrl("https://captain-api.example/api/captain/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
        }
        ApiClientHolder.retrofit!!.create(ApiService::class.java)
            .fetchWithExtra(url, params, extraParams)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    handleResponse(response, requestId, messageListener)
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    t.printStackTrace()
                    messageListener.onError(context.getString(R.string.internal_server_error), 500, requestId)
                }
            })
    }

    /**
     * body is handed unchanged to ApiService.post; the reply goes through the same handleResponse
     * path as fetch.
     */
    fun post(url: String, params: Map<String, String?>, body: Any?, messageListener: ErrorListener, requestId: Int) {
        if (ApiClientHolder.retrofit == null) {
            HttpLoggingInterceptor().level = HttpLoggingInterceptor.Level.BODY
            val client = OkHttpClient.Builder().build()
            ApiClientHolder.retrofit = Retrofit.Builder()
                .baseUrl(backendUrl("https://captain-api.example/api/captain/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
        }
        ApiClientHolder.retrofit!!.create(ApiService::class.java)
            .post(url, params, body)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    handleResponse(response, requestId, messageListener)
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    t.printStackTrace()
                    messageListener.onError(context.getString(R.string.internal_server_error), 500, requestId)
                }
            })
    }

    fun postInsecure(url: String, params: Map<String, String?>, body: Any?, messageListener: ErrorListener, requestId: Int) {
        // A separate holder means this client and the shared one never replace each other.
        if (InsecureApiClientHolder.retrofit == null) {
            // This plain client stays in use if the TLS setup below throws any of the three caught
            // exceptions.
            var client = OkHttpClient()
            HttpLoggingInterceptor().level = HttpLoggingInterceptor.Level.BODY
            try {
                // Use the custom TLS socket factory when it provides an X509 trust manager
                val socketFactory = TlsSocketFactory()
                // Only the first trust manager is checked. When it is an X509TrustManager, it is
                // paired with the factory and the custom hostname verifier.
                if (socketFactory.trustManagers[0] as X509TrustManager? != null) {
                    val builder = OkHttpClient.Builder()
                    builder.hostnameVerifier(ApiHostnameVerifier.INSTANCE)
                    val trustManager = socketFactory.trustManagers[0] as X509TrustManager?
                    builder.sslSocketFactory(socketFactory, trustManager!!)
                    client = builder.build()
                }
            } catch (e: KeyManagementException) {
                e.printStackTrace()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            } catch (e: KeyStoreException) {
                e.printStackTrace()
            }
            // Stored whether or not the TLS setup succeeded, so a fallback client is kept for
            // every later postInsecure call.
            InsecureApiClientHolder.retrofit = Retrofit.Builder()
                .baseUrl(backendUrl("https://k8s.captain-api.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
        }
        InsecureApiClientHolder.retrofit!!.create(ApiService::class.java)
            .post(url, params, body)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    handleResponse(response, requestId, messageListener)
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    t.printStackTrace()
                    messageListener.onError(context.getString(R.string.internal_server_error), 500, requestId)
                }
            })
    }

    /**
     * Same flow as post, but sent through ApiService.put on the shared client.
     */
    fun put(url: String, params: Map<String, String?>, body: Any?, messageListener: ErrorListener, requestId: Int) {
        if (ApiClientHolder.retrofit == null) {
            HttpLoggingInterceptor().level = HttpLoggingInterceptor.Level.BODY
            val client = OkHttpClient.Builder().build()
            ApiClientHolder.retrofit = Retrofit.Builder()
                .baseUrl(backendUrl("https://captain-api.example/api/captain/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
        }
        ApiClientHolder.retrofit!!.create(ApiService::class.java)
            .put(url, params, body)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    handleResponse(response, requestId, messageListener)
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    t.printStackTrace()
                    messageListener.onError(context.getString(R.string.internal_server_error), 500, requestId)
                }
            })
    }

    /**
     * Three outcomes are possible: a 2xx status goes to onSuccess, a 401 reports and then
     * redirects to Login, and any other status goes to onError with the server's message or the
     * generic one.
     */
    fun handleResponse(response: Response<ResponseBody>, requestId: Int, listener: ErrorListener) {
        if (response.isSuccessful) {
            try {
                // The body is read once with string(). A null body or malformed JSON throws and
                // ends in the catch below.
                val apiResponse: ApiResponse = Gson()
                    .fromJson(response.body()!!.string(), ApiResponse::class.java)
                // data is turned back into JSON text so each listener can parse it into its own
                // type. For example, data {"id":7} is passed as "{\"id\":7}", and null data is
                // passed as "null".
                val data = Gson().toJson(apiResponse.data)
                listener.onSuccess(data, apiResponse.message, response.code(), requestId)
            } catch (e: Exception) {
                e.printStackTrace()
                // Keeps the real success status, such as 200, even though the generic error text
                // is sent.
                listener.onError(context.getString(R.string.internal_server_error), response.code(), requestId)
            }
        } else if (response.code() == 401) {
            // The listener hears about the 401 before the current Activity is finished.
            listener.onError(context.getString(R.string.unauthorized), response.code(), requestId)
            try {
                (context as Activity).run {
                    startActivity(
                        Intent(this, Login::class.java).apply {
                            // Clearing the task drops the existing back stack, so pressing back
                            // from Login does not return to the screens that got the 401.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            putExtra("Unauthorized", "Unauthorized")
                        }
                    )
                    finish()
                }
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            }
        } else {
            // Trimmed so that leading whitespace does not hide an opening brace.
            val rawResponse = response.errorBody()!!.string().trim()
            // For example, a 422 with {"message":"Phone taken"} reports "Phone taken" with 422,
            // and {"error":"x"} reports the generic text with 422.
            if (rawResponse.startsWith("{")) {
                // A body that is not JSON, or has no message, reports the generic error instead.
                val validationMessage = try {
                    JSONObject(rawResponse).getString("message")
                } catch (e: JSONException) {
                    context.getString(R.string.internal_server_error)
                }
                listener.onError(validationMessage, response.code(), requestId)
            } else {
                // Bodies that do not start with a brace, such as an HTML error page, always get
                // the generic text with the real status.
                listener.onError(context.getString(R.string.internal_server_error), response.code(), requestId)
            }
        }
    }

}
