package com.mirazo.captain.user.view;

import com.mirazo.captain.user.model.MasterData;

import unnamed.TypeToken;

/**
 * Gives Gson the MasterData type for parsing the response.
 */
public final class MasterDataTypeToken extends TypeToken<MasterData> {
   }
