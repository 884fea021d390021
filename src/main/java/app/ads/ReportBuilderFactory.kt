/*
 * Builds a fresh ReportBuilder from the source's storage and uploader.
 */
package app.ads

class ReportBuilderFactory(private val source: ReportDependencies) : () -> ReportBuilder {
    override fun invoke(): ReportBuilder {
        return ReportBuilder(source.storage(), source.uploader())
    }
}
