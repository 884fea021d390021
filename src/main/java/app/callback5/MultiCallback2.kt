/*
 * Routes many unrelated listener interfaces through one class. Each instance holds an untyped
 * target and a kind number, and each callback casts target to the type that callback expects, so a
 * callback only works on an instance built with a matching target. For activity results and login
 * results, kind picks which private handler runs; the other callbacks ignore kind and cast
 * directly. The secondary constructors build the target from kind through createTarget. A target
 * that does not match the callback fails with ClassCastException at the cast.
 */
package app.callback5

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.home.FeeSelectListener
import app.callback.OrderVerifyListener
import app.billing.BillingListener
import app.ui.dialog.PlayerFeeDialog
import app.ui.dialog.WinningResultDialog
import app.callback2.ResultCallback
import app.ui.dialog.FontLoader
import app.ad.AdKey
import app.ad.LoadListener
import pf.AdStore
import app.config.Flags
import app.download.TaskList
import app.download.EmptyTaskListener
import cc.ResultCallback as TaskListener
import analytics.BitmapCallback as ImageLoadListener
import app.map.MapValue
import app.map.MapWrapper
import presenter.EditNamePresenter
import presenter.SystemSetPresenter
import app.fee.HomePresenter
import app.reward.NativeSlot
import com.privilin.cloud.mobile.sdk.widget.DismissCallback
import helper.ToastHelper
import app.contract.AlbumView
import listener.RotateListener
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.privilin.cloud.mobile.sdk.entity.DrawResultBean
import com.privilin.cloud.mobile.sdk.entity.FeeBean
import com.privilin.cloud.mobile.sdk.entity.ShareCodeResultBean
import com.privilin.cloud.mobile.sdk.util.DeviceUtil
import com.privilin.cloud.mobile.sdk.util.LogsAux
import com.privilin.cloud.mobile.sdk.util.ToastUtils
import com.galvolia.onetap.gp.bean.BaseResp
import com.galvolia.onetap.gp.model.base.IModelNetDataCallback
import com.galvolia.onetap.gp.ui.login.LoginActivity
import com.galvolia.onetap.gp.ui.set.EditNameActivity
import com.twitter.sdk.android.tweetui.PlayerActivity
import com.twitter.sdk.android.tweetui.R
import okhttp3.Route
import java.util.LinkedHashMap
import java.util.LinkedHashSet

/**
 * target is the object every callback casts and acts on; kind is mutable and selects the handler
 * in the dispatching callbacks.
 */
class MultiCallback2(@JvmField val target: Any?, @JvmField var kind: Int) :
    ActivityResultCallback<ActivityResult>, FeeSelectListener, ImageLoadListener,
    FontLoader, BillingListener, OrderVerifyListener, IModelNetDataCallback<String?>,
    ResultCallback, TaskListener, DismissCallback, LoadListener, OnUserEarnedRewardListener, RotateListener {

    /**
     * The no-argument form uses kind 19, which falls to the default branch of createTarget, so the
     * target is a TaskList or an EmptyTaskListener depending on Flags.isEnabled.
     */
    constructor() : this(19)

    /**
     * Builds the target from kind before it is stored; for example, kind 25 yields an empty
     * LinkedHashSet, the shape removeRoute casts to.
     */
    constructor(kind: Int) : this(createTarget(kind), kind)

    /**
     * Forwards to handleActivityResult, which branches on kind.
     */
    override fun onActivityResult(result: ActivityResult) {
        handleActivityResult(result)
    }

    /**
     * Expects a VipFragment target. It moves the adapter's selected position, stores the fee as
     * selectedFee, refreshes the equity items and shows the fee description.
     */
    override fun onFeeSelected(feeBean: FeeBean, index: Int) {
        val presenter = target as VipFragment
        // The selection is left unchanged while the user is subscribed (status 3) on the Arm tab (0).
        if (presenter.userStatus == 3 && presenter.priceAdapter.platform == 0) {
            return
        }
        presenter.priceAdapter.setSelectedPosition(index)
        presenter.selectedFee = feeBean
        presenter.updateEquityItems()
        presenter.descView.text = feeBean.description
    }

    override fun onCancel() {
    }

    /**
     * Expects an ImageView target and turns the bitmap into a circular crop sized to the view's
     * shorter side. A null bitmap leaves the view unchanged, and a view not yet measured (zero
     * width or height) gets the bitmap as is, with an error logged.
     */
    override fun onBitmapLoaded(bitmap: Bitmap?, fromNet: Boolean, throwable: Exception?) {
        if (bitmap == null) return
        val imageView = target as android.widget.ImageView
        val viewWidth = imageView.width
        val viewHeight = imageView.height
        var displayed: Bitmap = bitmap
        if (viewHeight > 0 && viewWidth > 0) {
            val sideLength = Math.min(viewWidth, viewHeight)
            val radius = sideLength / 2f
            val bitmapWidth = bitmap.width
            val bitmapHeight = bitmap.height
            // The larger ratio makes the image cover the whole square, centre-crop style; for
            // example, a 200x100 bitmap in a 100 px square gives max(0.5, 1.0) = 1.0, so it is
            // drawn 200x100 at left -50, top 0, and the sides are clipped.
            val ratio = Math.max(sideLength.toFloat() / bitmapWidth.toFloat(),
                sideLength.toFloat() / bitmapHeight.toFloat())
            val scaledWidth = bitmapWidth * ratio
            val scaledHeight = bitmapHeight * ratio
            val left = (sideLength - scaledWidth) / 2f
            val top = (sideLength - scaledHeight) / 2f
            val dstRect = RectF(left, top, left + scaledWidth, top + scaledHeight)

            // Half-float pixels are kept only when the source already uses RGBA_F16 on API 26 or
            // later, where that config exists; any other config is first redrawn into an ARGB_8888
            // copy.
            val config = if (Build.VERSION.SDK_INT >= 26 &&
                bitmap.config == Bitmap.Config.RGBA_F16) Bitmap.Config.RGBA_F16
            else Bitmap.Config.ARGB_8888
            val srcBitmap = if (config == bitmap.config) bitmap
            else Bitmap.createBitmap(bitmap.width, bitmap.height, config).also {
                Canvas(it).drawBitmap(bitmap, 0f, 0f, null)
            }

            // The output uses the same rule as the source, so an RGBA_F16 source keeps its
            // precision.
            val dstConfig = if (Build.VERSION.SDK_INT >= 26 &&
                bitmap.config == Bitmap.Config.RGBA_F16) Bitmap.Config.RGBA_F16
            else Bitmap.Config.ARGB_8888
            // setHasAlpha(true) keeps the corners outside the circle transparent.
            val output = Bitmap.createBitmap(sideLength, sideLength, dstConfig).also {
                it.setHasAlpha(true)
            }
            val canvas = Canvas(output)
            // The circle is drawn first as a mask; the SRC_IN paint below then keeps only the
            // bitmap pixels that fall inside it.
            canvas.drawCircle(radius, radius, radius,
                Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG))
            val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.DITHER_FLAG)
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            canvas.drawBitmap(srcBitmap, null, dstRect, paint)
            // Detaches the output bitmap from the canvas before the view receives it.
            canvas.setBitmap(null)
            displayed = output
        } else {
            LogsAux.e("destWidth/destHeight must be > 0")
        }
        imageView.setImageBitmap(displayed)
    }

    fun handleLoginResult(success: Boolean?, msg: String?, result: String?, resp: BaseResp<*>?) {
        // Kind 15 expects an EditNamePresenter target; every other kind a SystemSetPresenter (login).
        when (kind) {
            15 -> editNameCallback(success, msg, result, resp)
            else -> loginCallback(success, msg, result, resp)
        }
    }

    /**
     * The string result is passed through unchanged; the routing by kind happens in
     * handleLoginResult.
     */
    override fun onComplete(p1: Boolean?, p2: String?, p3: String?, p4: BaseResp<*>?) {
        when (kind) {
            15 -> handleLoginResult(p1, p2, p3 as String?, p4)
            else -> handleLoginResult(p1, p2, p3 as String?, p4)
        }
    }

    /**
     * Does nothing once the presenter's view is detached. On success it reads links from the
     * result text under the keys url and ysUrl into the LoginActivity's privacyUrl and termsUrl;
     * otherwise it shows msg as a login error.
     */
    private fun loginCallback(success: Boolean?, msg: String?, result: String?, resp: BaseResp<*>?) {
        val loginPresenter = target as SystemSetPresenter
        if (loginPresenter.isViewDetached()) return
        // success must not be null, since it is unwrapped with !!.
        if (success!!) {
            (loginPresenter.view as LoginActivity).privacyUrl = ToastHelper.parseUrl(result, "url")
            (loginPresenter.view as LoginActivity).termsUrl = ToastHelper.parseUrl(result, "ysUrl")
        } else {
            ToastHelper.showLoginError(msg)
        }
    }

    /**
     * Expects an EditNamePresenter whose view is an EditNameActivity. Success saves the nickname;
     * on failure both branches hide the progress indicator and show msg as a toast.
     */
    private fun editNameCallback(success: Boolean?, msg: String?, result: String?, resp: BaseResp<*>?) {
        val editNamePresenter = target as EditNamePresenter
        if (editNamePresenter.isViewDetached()) return
        if (success!!) {
            (editNamePresenter.view as EditNameActivity).saveNickname()
        } else {
            if (resp != null && resp.code == 50002) {
                (editNamePresenter.view as EditNameActivity).dismissProgress()
                ToastHelper.showToast(editNamePresenter.view as EditNameActivity, msg)
            } else {
                (editNamePresenter.view as EditNameActivity).dismissProgress()
                ToastHelper.showToast(editNamePresenter.view as EditNameActivity, msg)
            }
        }
    }

    override fun onUserLogin(userId: String?, token: String?, nickname: String?, headImg: String?) {
        LogsAux.d("NewUserGiftDialog  onUserLogin")
    }

    /**
     * Expects a HomePresenter target; result must be a ShareCodeResultBean or null, or the cast
     * throws. An attached, non-null AlbumView receives the bean, or null when there is none.
     */
    override fun onResult(success: Boolean, msg: String?, result: Any?, resp: Any?) {
        val shareCodeResultBean = result as ShareCodeResultBean?
        val shareCodePresenter = target as HomePresenter
        if (shareCodePresenter.isViewDetached()) return
        if (shareCodeResultBean == null) {
            shareCodePresenter.view?.let {
                (shareCodePresenter.view as AlbumView).showShareCode(null)
            }
        } else {
            shareCodePresenter.view?.let {
                (shareCodePresenter.view as AlbumView).showShareCode(shareCodeResultBean)
            }
        }
    }

    fun handleActivityResult(result: ActivityResult?) {
        // Kind 0 expects a HomeRecommendFragment target, 2 a LaunchMoreFragment, and any other kind a
        // PcGameDetailFragment.
        when (kind) {
            0 -> onActivityResult(target, result)
            2 -> recommendActivityResult(target, result)
            else -> gameInfoActivityResult(target, result)
        }
    }

    /**
     * Nothing happens unless an Intent came back with RESULT_OK. The fee scene extras default to 0
     * when a key is absent, but a missing extras bundle throws on the !!. The follow-up runs on
     * the fragment's activity UI thread, so the fragment must still be attached; it goes through
     * FragmentActionRunnable with final argument 4.
     */
    private fun onActivityResult(result: Any?, resultWrapper: ActivityResult?) {
        if (resultWrapper == null) return
        val activityResult = resultWrapper as ActivityResult
        val result2 = activityResult.data
        if (result2 == null || activityResult.resultCode != Activity.RESULT_OK) return
        val extras = result2.extras
        val feeScene = extras!!.getInt("feeScene")
        val feeSceneFrom = extras.getInt("feeSceneFrom")
        val feeSceneIsx86 = extras.getInt("feeSceneIsx86")
        (result as HomeRecommendFragment).activity!!.runOnUiThread(
            FragmentActionRunnable(this, feeScene, feeSceneFrom, feeSceneIsx86, 4))
    }

    /**
     * Applies the same checks to a LaunchMoreFragment target, but only feeScene and feeSceneFrom
     * are passed to DelayedRefreshTask.
     */
    private fun recommendActivityResult(result: Any?, resultWrapper: ActivityResult?) {
        if (resultWrapper == null) return
        val activityResult = resultWrapper as ActivityResult
        val result2 = activityResult.data
        if (result2 == null || activityResult.resultCode != Activity.RESULT_OK) return
        val extras = result2.extras
        val feeScene = extras!!.getInt("feeScene")
        val feeSceneFrom = extras.getInt("feeSceneFrom")
        val feeSceneIsx86 = extras.getInt("feeSceneIsx86")
        (result as LaunchMoreFragment).activity!!.runOnUiThread(
            DelayedRefreshTask(this, feeScene, feeSceneFrom))
    }

    /**
     * Differs from the HomeRecommendFragment handler only in the PcGameDetailFragment cast and the
     * final argument 5 given to FragmentActionRunnable.
     */
    private fun gameInfoActivityResult(result: Any?, resultWrapper: ActivityResult?) {
        if (resultWrapper == null) return
        val activityResult = resultWrapper as ActivityResult
        val result2 = activityResult.data
        if (result2 == null || activityResult.resultCode != Activity.RESULT_OK) return
        val extras = result2.extras
        val feeScene = extras!!.getInt("feeScene")
        val feeSceneFrom = extras.getInt("feeSceneFrom")
        val feeSceneIsx86 = extras.getInt("feeSceneIsx86")
        (result as PcGameDetailFragment).activity!!.runOnUiThread(
            FragmentActionRunnable(this, feeScene, feeSceneFrom, feeSceneIsx86, 5))
    }

    /**
     * Expects a PlayerActivity target. Calling overridePendingTransition right after finish makes
     * the close play tw__slide_out with no enter animation.
     */
    override fun onDismiss() {
        (target as PlayerActivity).finish()
        (target as PlayerActivity).overridePendingTransition(0, R.anim.tw__slide_out)
    }

    /**
     * Locks on this instance and expects a mutable set target, such as the LinkedHashSet that
     * createTarget makes for kind 25; removing a route that is not present leaves the set
     * unchanged.
     */
    @Synchronized
    fun removeRoute(route: Route) {
        (target as MutableSet<Route>).remove(route)
    }

    /**
     * Expects a PlayerFeeDialog target. It logs the purchase, lets the dialog's landListener
     * refresh its view if one is set, then dismisses the dialog.
     */
    override fun onPurchaseSucceeded(userId: String?, productId: String?, receipt: String?, orderToken: String?) {
        LogsAux.e("onOrderVerified, userId = $userId, orderId = $productId, purchaseToken = $receipt, orderStatus = $orderToken")
        val playerFeeDialog = target as PlayerFeeDialog
        playerFeeDialog.landListener?.updateView()
        playerFeeDialog.dismiss()
    }

    /**
     * Stores the holder's c value in the AdStore entries map under the AdKey's id, replacing any
     * earlier entry for that id.
     */
    override fun onAdLoaded() {
        val adHolder = target as android.support.v4.media.f_2
        ((adHolder.f as AdStore).entries as MutableMap<Any?, Any?>)[(adHolder.d as AdKey).id] =
            adHolder.c
    }

    /**
     * Forwards to the NativeSlot's listener; the type and amount in the RewardItem are not passed
     * on.
     */
    override fun onUserEarnedReward(item: RewardItem) {
        (target as NativeSlot).listener.onUserEarnedReward()
    }

    /**
     * Expects a PlayerFeeDialog target. No toast is shown when the dialog has no activity or when
     * the error code is 111, 7, 115 or 5; those cases only reach the log.
     */
    override fun onError2(errorCode: Int, message: String?) {
        LogsAux.e("onPurchasesError, errorCode: $errorCode , message = $message")
        val playerFeeDialog = target as PlayerFeeDialog
        if (playerFeeDialog.activity == null) return
        if (errorCode != 111 && errorCode != 7 && errorCode != 115 && errorCode != 5) {
            ToastUtils.showBlackToast(playerFeeDialog.activity, message, null)
        }
    }

    override fun updateView() {
    }

    /**
     * Wraps the target map directly. The generic cast is unchecked, so wrong value types surface
     * only when entries are read.
     */
    fun createMapWrapper(): MapWrapper {
        return MapWrapper(target as Map<String, MapValue>)
    }

    /**
     * Returns the value previously stored under key, or null when there was none; expects a
     * mutable map target such as the one kind 24 creates.
     */
    fun putEntry(key: String, value: MapValue?): MapValue? {
        return (target as MutableMap<String, MapValue?>).put(key, value)
    }

    /**
     * Expects a LuckyDrawFragment target. It re-enables the start control, then shows a
     * non-cancellable WinningResultDialog for the prize at position in the draw pool; position
     * must be a valid index into prizePool.
     */
    override fun showPrizeDialog(position: Int) {
        val luckyDrawFragment = target as LuckyDrawFragment
        luckyDrawFragment.setStartEnabled(true)
        val activity = luckyDrawFragment.activity
        val equityValue = (luckyDrawFragment.drawInfo.prizePool[position] as DrawResultBean).equityValue
        val isX86 = (luckyDrawFragment.drawInfo.prizePool[position] as DrawResultBean).isX86
        val winningDialog = WinningResultDialog(activity)
        winningDialog.setOwnerActivity(activity)
        winningDialog.setCancelable(false)
        winningDialog.setCanceledOnTouchOutside(false)
        // The window attributes are set before show so the dialog spans the screen width reported
        // by DeviceUtil.
        val window = winningDialog.window
        val attributes = window!!.attributes
        window.setGravity(17)
        attributes.width = DeviceUtil.getScreenWidth(activity)
        attributes.height = -1
        window.setAttributes(attributes)
        winningDialog.rewardValue = equityValue
        winningDialog.isPcGame = isX86
        winningDialog.show()
    }

    companion object {
        /** Builds the object this callback works on for the given kind. */
        fun createTarget(kind: Int): Any? {
            // Kind 20 gives no target, 24 an empty LinkedHashMap for the map helpers, and 25 an
            // empty LinkedHashSet for removeRoute.
            return when (kind) {
                20 -> null
                24 -> LinkedHashMap<Any, Any>()
                25 -> LinkedHashSet<Any>()
                else -> {
                    // Flags.isEnabled is read only here at construction, so a later change does
                    // not swap an existing callback's target.
                    if (Flags.isEnabled) TaskList() else EmptyTaskListener()
                }
            }
        }
    }
}
