package app.ads

class TripleFactory(private val owner: TripleOwner) : Function0<ConfigTriple> {
    /**
     * Each call builds a new triple, with every part made lazily.
     */
    override fun invoke() = ConfigTriple(
        configSupplier = lazy(ConfigSupplier(owner)),
        providerAction = lazy(ProviderAction2(ConfigProvider(owner))),
        configProvider = lazy(ConfigProvider(owner))
    )
}
