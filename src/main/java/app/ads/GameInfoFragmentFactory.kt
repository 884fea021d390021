/*
 * Function object returning a new GameInfoFragment on every invocation.
 */
package app.ads

object GameInfoFragmentFactory: () -> GameInfoFragment {
    override fun invoke(): GameInfoFragment =
        GameInfoFragment()
}
