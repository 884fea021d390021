/*
 * When invoked, sends a BUFFER_END video event to the bridge's impression interface and logs a
 * debug message if that interface is null. Any Exception thrown is passed with the tag to a
 * separate call.
 */
package app.ads

class NativeBufferEndCommand(private val bridge: AdOwner) : () -> Unit {
	override fun invoke() = runBufferEnd()

	private fun runBufferEnd() {
		try {
			bridge.impressionInterface?.onVideoEvent(VideoEvent.BUFFER_END)
				?: LogUtils2.logDebug(
					TAG_1,
					"Impression interface is missing in runBufferEnd"
				)
		} catch (e: Exception) {
			com.ironsource.sdk.controller.y_2.u("Invalid buffer end command: ", e, TAG_1)
		}
	}

	private companion object {
		const val TAG_1 = "NativeBridgeCommand"
	}
}
