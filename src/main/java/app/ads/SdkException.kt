/*
 * Base SDK exception whose toString returns just the message, or No message when null.
 */
package app.ads

/**
 * Represents an SDK exception
 *
 */
abstract class SdkException
constructor(
	message: String?,
	cause: Throwable? = null,
	detail: String? = null,
) : Exception(message, cause) {
	override fun toString(): String {
		return message ?: "No message"
	}
}
