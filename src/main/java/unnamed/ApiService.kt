package unnamed

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap
import retrofit2.http.Url

/** The backend's calls; every answer is the envelope that ApiResponse reads. */
interface ApiService {
    @GET
    fun fetch(@Url url: String, @HeaderMap headers: Map<String, String?>): Call<ResponseBody>

    @GET
    fun fetchWithExtra(@Url url: String, @HeaderMap headers: Map<String, String?>, @QueryMap params: Map<String, String?>): Call<ResponseBody>

    @POST
    fun post(@Url url: String, @HeaderMap headers: Map<String, String?>, @Body body: Any?): Call<ResponseBody>

    @PUT
    fun put(@Url url: String, @HeaderMap headers: Map<String, String?>, @Body body: Any?): Call<ResponseBody>
}

/** The envelope of every answer: data is kept as it came, so numbers keep their form. */
class ApiResponse(val message: String, val data: com.google.gson.JsonElement?)

object ApiClientHolder {
    var retrofit: retrofit2.Retrofit? = null
}

object InsecureApiClientHolder {
    var retrofit: retrofit2.Retrofit? = null
}
