package unnamed;

import com.google.gson.reflect.TypeToken;
import com.mirazo.captain.model.final_fare_response;

/** Subclassing keeps final_fare_response as the type argument at runtime, for the fare breakdown. */
public final class FareBreakdownTypeToken extends TypeToken<final_fare_response> {
}
