/*
 * Gives Gson the MasterData type for deserialization in CMSPage.onSuccess.
 */
package com.mirazo.captain.user.view;

import com.google.gson.reflect.TypeToken;
import com.mirazo.captain.user.model.MasterData;

public final class MasterDataTypeToken extends TypeToken<MasterData> {
   }
