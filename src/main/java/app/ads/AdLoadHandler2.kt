package app.ads

import errors.LoadError

/**
 * Load callback that hands the result to the success handler, or to the error handler
 * when the result carries an error.
 */
class AdLoadHandler2(
    val adUnit: AppRequest,
    val listener: AdUnitLoader
) : Function1<LoadResult, Unit> {

    override fun invoke(loadResult: LoadResult) {
        val foldHandler: Function1<LoadResult, Unit> = AdFoldHandler(adUnit, listener)
        val errorHandler: Function2<LoadResult, LoadError, Unit> = FoldAction(listener, adUnit)

        val tag = LogTags.TAG
        val error = loadResult.error
        // A null error counts as success; otherwise the error handler receives the result together
        // with its non-null error.
        if (error == null) {
            foldHandler.invoke(loadResult)
        } else {
            errorHandler.invoke(loadResult, error)
        }
    }
}
