package app.ads

import util.ToastHelper

class TripleFactory(private val owner: TripleOwner) : Function0<ConfigTriple> {
    /**
     * Each call builds a new triple, with every part wrapped by ToastHelper.
     */
    override fun invoke() = ConfigTriple(
        configSupplier = ToastHelper.wrap(ConfigSupplier(owner)),
        providerAction = ToastHelper.wrap(ProviderAction2(owner)),
        configProvider = ToastHelper.wrap(ConfigProvider(owner))
    )
}
