/*
 * Restores full volume on the ad's video player through the impression wrapper's native bridge,
 * logging rather than throwing player errors.
 */
package app.ads

class UnmuteCommand(val owner: AdOwner) : () -> Unit {
    fun unmuteVideo() {
        val impression = owner.impressionInterface
        if (impression != null) {
            (impression as AdWrapper).nativeBridge?.let {
                try {
                    val e = it.session.player
                    // The concrete player notifies its observer and uses its setter; any other
                    // player gets volume assigned plus a posted change event.
                    if (e is VideoPlayerImpl) {
                        run {
                            e.volumeObserver?.onVolumeRestored()
                            e.volumeSetter.setVolume(1f)
                        }
                    } else {
                        e.volume = 1f
                        e.postEvent(VideoEvent.VOLUME_CHANGE)
                    }
                } catch (ignored: Exception) {
                    LogUtils2.logError(app.ads.TagHolderTwo.TAG, "Invalid unmute video command")
                }
            }
        } else {
            LogUtils2.logDebug(
                "NativeBridgeCommand",
                "Impression interface is missing in template unmute video"
            )
        }
    }

    override fun invoke() {
        this.unmuteVideo()
    }
}
