package unnamed

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/** Gives a context the language the captain chose (LanguagePreference: 1 English, 2 Arabic). */
object LocaleContextWrapper {
    fun wrap(context: Context): Context {
        val locale = Locale(if (getLanguagePreference().language == 2) "ar" else "en")
        val conf = Configuration(context.resources.configuration)
        conf.setLocale(locale)
        conf.setLayoutDirection(locale)
        return context.createConfigurationContext(conf)
    }
}
