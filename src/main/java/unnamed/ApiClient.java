package unnamed;

import retrofit2.Retrofit;

/** The captain portal's Retrofit client (base https://api.example/), built on its first request. */
public final class ApiClient {
    public static Retrofit retrofit;
}
