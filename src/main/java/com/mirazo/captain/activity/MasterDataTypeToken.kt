/*
 * Gson TypeToken for MasterData, used to parse the get_master_data response.
 */
package com.mirazo.captain.activity

import com.google.gson.reflect.TypeToken
import com.mirazo.captain.user.model.MasterData

class MasterDataTypeToken : TypeToken<MasterData>()
