/*
 * Fills a native ad view from a loaded ad source and then reveals it. bindNativeAd wraps the
 * source in LoadedNativeAd and copies the headline, body, call-to-action, icon and advertiser into
 * the view held by the BindingHolder. It then attaches the ad and shows the container. Last, it
 * animates either the container height or the media view height.
 */
package app.ads.wiring

import android.animation.ValueAnimator
import android.graphics.Color
import android.os.RemoteException
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import animation.NativeAdViewListener
import animation.ViewGroupHeightListener
import logging.Logger
import nativeads.NativeAdCallbacks.ViewBinding
import ui.BindingHolder

/** 成功获取广告后，根据 [listener] 渲染广告。 */
class NativeAdBinder(@JvmField val listener: ViewBinding) : NativeAdLoadedCallback() {

    override fun bindNativeAd(ad: NativeAdSource) {
        val nativeAd = LoadedNativeAd(ad)
        // listener must also be a BindingHolder, because any other ViewBinding makes this cast
        // throw ClassCastException.
        val binding = listener as BindingHolder
        val adView = binding.nativeAdView
        //显示广告
        (adView.headlineView as TextView).text = try {
            nativeAd.source.headline()
        } catch (e: RemoteException) {
            // A RemoteException is logged and the text is set to null, so one failed field does
            // not stop the rest of the binding.
            Logger.warn("", e)
            null
        }

        (adView.bodyView as TextView).text = try {
            nativeAd.source.body()
        } catch (e: RemoteException) {
            Logger.warn("", e)
            null
        }
        (adView.callToActionView as TextView).text = try {
            nativeAd.source.callToAction()
        } catch (e: RemoteException) {
            Logger.warn("", e)
            null
        }
        // 设置图标
        val icon = nativeAd.icon
        if (icon == null) {
            adView.iconView.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(icon.drawable)
            adView.iconView.visibility = View.VISIBLE
        }


        val advertiser = try {
            nativeAd.source.advertiser()
        } catch (e: RemoteException) {
            Logger.warn("", e)
            null
        }
        // A missing advertiser uses INVISIBLE rather than the GONE used for the icon, so the
        // advertiser view still keeps its space in the layout.
        if (advertiser == null) {
            adView.advertiserView.visibility = View.INVISIBLE
        } else {
            (adView.advertiserView as TextView).text = try {
                nativeAd.source.advertiser()
            } catch (e: RemoteException) {
                Logger.warn("", e)
                null
            }
            adView.advertiserView.visibility = View.VISIBLE
        }

        // The ad is attached only after every asset view has been filled.
        adView.setNativeAd(nativeAd)
        // 显示广告view
        binding.viewGroup.visibility = View.VISIBLE
        adView.visibility = View.VISIBLE
        binding.placeholder?.visibility = View.GONE

        // 如果广告没有媒体资源，则以动画调整容器高度
        if (adView.mediaView == null) {
            binding.viewGroup.visibility = View.VISIBLE
            // The container animates over 500 ms from its current measured height to its
            // layout-params height. fallbackView must be non-null in this branch, or the !!
            // throws.
            ValueAnimator.ofInt(
                binding.viewGroup.height, binding.viewGroup.layoutParams.height
            ).apply {
                addUpdateListener(ViewGroupHeightListener(binding.viewGroup))
                duration = 500
                start()
            }
            binding.fallbackView!!.visibility = View.VISIBLE
        } else { // 如果广告有媒体资源，则以动画调整媒体视图高度
            // The target media height is the container width divided by 1.91 and truncated. For
            // example, a 1080 px width gives 1080 / 1.91 ≈ 565.4, so 565.
            ValueAnimator.ofInt(
                adView.mediaView.layoutParams.height,
                (binding.viewGroup.width / 1.91).toInt()
            ).apply {
                addUpdateListener(NativeAdViewListener(adView))
                duration = 500
                start()
            }
        }
        adView.headlineView.setBackgroundColor(Color.TRANSPARENT)
        adView.advertiserView.setBackgroundColor(Color.TRANSPARENT)
        adView.callToActionView.visibility = View.VISIBLE
    }

}
