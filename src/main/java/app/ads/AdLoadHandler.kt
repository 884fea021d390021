/*
 * Routes a load result to the success handler when it carries no error, and otherwise to the error
 * handler with that error.
 */
package app.ads

class AdLoadHandler(private val controller: AdUnitLoader, private val state: AppRequest) : Function1<LoadResult, Unit> {
    override fun invoke(result: LoadResult) {
        val onSuccess = AdRequestHandler(controller, state)
        val onFailure = AdErrorHandler(controller, state)
        val tag = AdLogTags.TAG
        if (result.error == null) onSuccess(result) else onFailure(result, result.error!!)
    }
}
