/*
 * Picks and runs a splash screen based on a mode read once from AdConfig: an SDK splash ad loaded
 * through YFAdSplashAds, a locally stored image with a five-second skip countdown, or a direct
 * jump to the home page. Callers configure the shared instance with setViews, setListener and
 * optionally setAdId before start, because the load paths read containerView, otherView, listener
 * and adId. The SDK object stays in splashAds between load and show, so showSplashAd can reuse a
 * cached ad; destroy releases it. Both ad paths parse the same stored JSON into
 * AdvertisementManageInfo to report exposure and clicks.
 */
package lvcc.charge.cloud.advertises.manager

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.google.gson.reflect.TypeToken

import com.yfanads.android.core.splash.YFAdSplashAds
import com.yfanads.android.core.splash.YFSplashListener
import com.yfanads.android.model.YFAdError

import java.io.File

import lvcc.charge.cloud.common.R.color
import lvcc.charge.cloud.common.R.drawable
import lvcc.charge.cloud.common.model.AdvertisementManageInfo
import lvcc.charge.cloud.common.model.CustomAdJumpInfoBean
import lvcc.charge.cloud.common.provider.AdServiceProvider
import lvcc.charge.cloud.common.provider.BurialPointProvider
import lvcc.charge.cloud.common.provider.MainServiceProvider
import lvcc.charge.cloud.common.provider.WebServiceProvider
import lvcc.charge.cloud.framework.R.dimen
import lvcc.charge.cloud.framework.ext.countDown
import lvcc.charge.cloud.framework.ext.gson
import lvcc.charge.cloud.imageloader.loadImageFile

import unnamed.AdConfig
import unnamed.AdSplashCallback
import unnamed.AdStrategy
import unnamed.FileDirHelper
import unnamed.Logger
import unnamed.ScreenUtils
import unnamed.StringUtils2
import unnamed.getColorValue
import unnamed.getDimensionPixelSize2
import unnamed.getDrawableResource
import unnamed.hide
import unnamed.setOnClick
import unnamed.show

class SplashAdStrategy : AdStrategy {

	/**
	 * Subclassing TypeToken keeps the generic type for Gson; both tokens resolve to the same type,
	 * and each load path uses its own.
	 */
	class ManageInfoTypeToken : TypeToken<AdvertisementManageInfo>()
	class CachedManageInfoTypeToken : TypeToken<AdvertisementManageInfo>()

	/**
	 * Holds the SDK ad from loadYfSplashAd until it closes, fails or destroy runs; a non-null
	 * value makes showSplashAd show it instead of requesting again.
	 */
	private var splashAds: YFAdSplashAds? = null

	private var containerView: ViewGroup? = null

	private var otherView: ViewGroup? = null

	private var listener: AdSplashCallback? = null

	/**
	 * infoJson and splashMode are vals read at construction, and instance is created lazily once,
	 * so later AdConfig values never reach this object.
	 */
	private val infoJson = AdConfig.splashInfoJson()

	private val splashMode = AdConfig.splashMode()

	private var adId: String? = null

	companion object {
		val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
			SplashAdStrategy()
		}
	}

	/**
	 * Null or empty ids are ignored, so a previously set id stays in place.
	 */
	override fun setAdId(adId: String?): SplashAdStrategy {
		if (StringUtils2.isNotEmpty(adId)) {
			this.adId = adId
		}
		return this
	}

	override fun start(activity: FragmentActivity) {
		// 1: SDK splash ad, 4: custom image splash, otherwise go straight to the home page
		when (splashMode) {
			1 -> {
				setAdId("2050001")
				otherView?.hide()
				loadYfSplashAd(activity)
			}

			4 -> {
				otherView?.show()
				loadCustomSplashAd(activity)
			}

			else -> MainServiceProvider.navigateToMain("/pages/home/Home", true)
		}
	}

	override fun setListener(callback: AdSplashCallback?): AdStrategy {
		listener = callback
		return this
	}

	override fun setViews(contentView: ViewGroup?, others: ViewGroup?): SplashAdStrategy {
		containerView = contentView
		otherView = others
		return this
	}

	private fun loadCustomSplashAd(activity: FragmentActivity) {
		val splashImg = ImageView(activity)
		val tvSkip = TextView(activity)
		tvSkip.gravity = Gravity.CENTER
		tvSkip.layoutParams = ViewGroup.LayoutParams(getDimensionPixelSize2(dimen.dp_69), getDimensionPixelSize2(dimen.dp_26))
		tvSkip.setText("跳过 5s")
		tvSkip.setTextColor(getColorValue(color.white))
		tvSkip.setTextSize(13f)
		tvSkip.background = getDrawableResource(drawable.radius_13dp_color_black_alph_40)

		// Each tick relabels the skip text, and navigates to main when it finishes; the returned
		// job is cancelled only in the ad click handler, so opening the ad target is not followed
		// by the automatic navigation.
		val job = countDown(5, activity.lifecycleScope, { leftTime ->
			tvSkip.setText("跳过 ${leftTime}s")
		}) {
			MainServiceProvider.navigateToMain(autoJump = true)
		}

		tvSkip.setOnClick {
			MainServiceProvider.navigateToMain(autoJump = true)
		}
		// If there is no stored JSON or parsing yields null, no exposure is reported, no image is
		// loaded and clicks do nothing, but the skip button and countdown still run.
		var mInfo: AdvertisementManageInfo? = null
		infoJson?.let {
			mInfo = gson(true).fromJson<AdvertisementManageInfo>(it, ManageInfoTypeToken().type)
		}
		mInfo?.let { info ->
			AdServiceProvider.reportAdExposure(activity, mutableListOf(info))
			splashImg.loadImageFile(File(FileDirHelper.getFilePath(activity)))
			// Both otherView and containerView open the ad target when clicked; a null entry is
			// skipped.
			mutableListOf(otherView, containerView).forEach { clickView ->
				clickView?.setOnClick {
					Logger.logInfo("jumpType==${info.jumpType}")
					job.cancel()
					BurialPointProvider.onPageCollectionEvent(info.id.toString())
					WebServiceProvider.openAdJump(
						CustomAdJumpInfoBean(
							id = info.id,
							signType = info.signType,
							jumpType = info.jumpType,
							advertisementUrl = info.advertisementUrl,
							advertisementName = info.advertisementName,
							jumpFunc = info.jumpFunc,
							popupImag = info.popupImag,
							popupCloseBtnLocation = info.popupCloseBtnLocation,
							uninstalledAppUrl = info.uninstalledAppUrl,
							installedAppUrl = info.installedAppUrl,
							advertisementImg = info.advertisementImg
						),
						activity
					)
				}
			}
		}

		// Nothing is shown when containerView is null; the image is added before the skip button
		// so the button draws above it at the top end.
		containerView?.run {
			addView(splashImg)
			setBackgroundColor(getColorValue(color.white))
			addView(tvSkip, FrameLayout.LayoutParams(getDimensionPixelSize2(dimen.dp_69), getDimensionPixelSize2(dimen.dp_26)).apply {
				gravity = Gravity.END
				topMargin = getDimensionPixelSize2(dimen.dp_56)
				rightMargin = getDimensionPixelSize2(dimen.dp_20)
			})
		}
	}

	fun loadYfSplashAd(activity: FragmentActivity) {
		var mInfo: AdvertisementManageInfo? = null
		infoJson?.let {
			mInfo = gson(true).fromJson<AdvertisementManageInfo>(it, CachedManageInfoTypeToken().type)
		}
		// Every terminal callback clears splashAds so the next showSplashAd requests a fresh ad;
		// onAdSuccess shows into whatever containerView holds at that moment.
		splashAds = YFAdSplashAds(activity, object : YFSplashListener {
			override fun onAdClosed() {
				Logger.log("SplashonAdClosed ")
				splashAds = null
				listener?.onAdClosed()
			}

			override fun onAdFailed(error: YFAdError) {
				splashAds = null
				listener?.onAdFailed(error.msg)
				Logger.log("Splash广告加载失败 code=${error.code} msg=${error.msg}")
			}

			override fun onAdRenderFailed() {
				splashAds = null
				listener?.onAdFailed("")
				Logger.log("Splash广告渲染失败")
			}

			override fun onAdSuccess() {
				Logger.log("Splash广告加载成功 ")
				splashAds?.showAds(activity, containerView)
				listener?.onAdSuccess()
			}

			override fun onAdClicked() {
				Logger.log("Splash广告点击")
				// When no info was parsed, mInfo?.id is null and toString() sends the text "null".
				BurialPointProvider.onPageCollectionEvent(mInfo?.id.toString())
				listener?.onAdClicked()
			}

			override fun onAdExposure() {
				mInfo?.let { AdServiceProvider.reportAdExposure(activity, mutableListOf(it)) }
				Logger.log("Splash广告展示成功")
			}
		})
		// The height is set before loadOnly requests the ad with the current adId.
		val height = ScreenUtils.screenHeight() - 63
		splashAds?.setHeight(height)
		splashAds?.loadOnly(adId)
		Logger.log("广告请求中")
	}

	/**
	 * Clearing the field as well means a later showSplashAd loads anew rather than showing a
	 * destroyed ad.
	 */
	override fun destroy() {
		splashAds?.destroy()
		splashAds = null
	}


	/**
	 * Forces the SDK id first, then shows the ad already held by a previous load, or starts a new
	 * load that shows itself on success.
	 */
	override fun showSplashAd(activity: FragmentActivity) {
		setAdId("2050001")
		if (splashAds != null) {
			Logger.logInfo("广告已缓存")
			splashAds?.showAds(activity, containerView)
		} else {
			Logger.logInfo("重新请求广告")
			loadYfSplashAd(activity)
		}
	}
}
