/*
 * Immutable record of one bid's fields, including its price and extension data.
 */
package app.ads

data class BidModel(
	val id: String,
	val impid: String,
	val price: Double,
	val burl: String,
	val crid: String,
	val adm: String,
	val mtype: Int,
	val ext: BidExtension
)
