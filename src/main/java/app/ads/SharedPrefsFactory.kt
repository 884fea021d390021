/*
 * Creates a Session over the AppServices preferences file; other ImpressionSource types fail the
 * cast.
 */
package app.ads

class SharedPrefsFactory(private val services: ImpressionSource) : () -> Session {
    override fun invoke(): Session {
        return Session(
            (services as AppServices).getSharedPreferences
        )
    }
}
