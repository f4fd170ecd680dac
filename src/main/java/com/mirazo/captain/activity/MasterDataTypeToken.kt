package com.mirazo.captain.activity

import com.mirazo.captain.user.model.MasterData
import unnamed.TypeToken

/**
 * Gives Gson the MasterData type used by SplashScreen.onSuccess.
 */
class MasterDataTypeToken : TypeToken<MasterData>()
