/*
 * Runs the stored action when executed; kinds 0 and 1 call it directly, and other kinds pass it to
 * c0_2.
 */
package app.ads

internal class ActionRunnable(
  private val action: Function0<*>,
  private val kind: Int,
) : Runnable {
  override fun run() {
    when (kind) {
      0 -> action()
      1 -> action()
      2 -> com.inmobi.media.c0_2.a(action)
      else -> com.inmobi.media.c0_2.c(action)
    }
  }
}
