/*
 * Function object returning the screen's current view model on each call.
 */
package app.ads

class ViewModelGetter(private val owner: AdScreen) : () -> ScreenViewModel {
    override fun invoke(): ScreenViewModel {
        return owner.viewModel
    }
}
