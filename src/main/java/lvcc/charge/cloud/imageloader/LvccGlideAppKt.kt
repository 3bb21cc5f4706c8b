/*
 * Kotlin extension helpers that load images with Glide into ImageViews, report image sizes,
 * drawables or downloaded files through callbacks, preload URLs, and clear Glide's caches. Most
 * loaders return without starting a request when ActivityHolder.isContextInvalid reports the
 * view's or caller's context invalid; otherwise each builds one Glide request with its own
 * placeholder, cache, priority and transform choices. Several loaders use a CustomTarget that
 * rewrites the view's layoutParams from the drawable's intrinsic size in onResourceReady before
 * setting the drawable. loadImageDetectGif dispatches to setUrlGif or loadImageWithPlaceholders,
 * and preloadImages and preloadImage both end in preloadImageWithSize.
 */
package lvcc.charge.cloud.imageloader

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeTransition
import com.bumptech.glide.request.transition.NoTransition
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.transition.TransitionFactory
import unnamed.ActivityHolder
import unnamed.Logger
import unnamed.PreloadListener
import unnamed.ScreenUtils
import unnamed.StringUtils2
import java.io.File

/**
 * 加载圆形头像
 * @param url 图片url或本地路径
 */
fun ImageView.loadCircleImage(url: String?) {
    // The same early return on an invalid context guards the other loaders here, so Glide.with
    // never receives a context that ActivityHolder rejects.
    if (ActivityHolder.isContextInvalid(context)) return
    // circleCropTransform crops the decoded image to a circle, so any aspect ratio ends up round.
    val options = RequestOptions.circleCropTransform()
    // The same mipmap serves as placeholder and error image, so the view shows the default head
    // both while loading and after a failed or null url.
    val defaultHead = R.mipmap.default_head
    Glide.with(context)
        .load(url)
        .placeholder(defaultHead)
        .error(defaultHead)
        .skipMemoryCache(false)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .apply(options)
        .dontAnimate()
        .into(this)
}


/**
 * 加载全屏GIF图片
 * @param gifUrl GIF图片url
 */
fun ImageView.setUrlGif(gifUrl: String?) {
    // The view is first sized to the full display so it has a size while the GIF loads;
    // onResourceReady below then replaces that size.
    if (ActivityHolder.isContextInvalid(context)) return

    // 先按屏幕尺寸设置宽高
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val screenWidth = windowManager.defaultDisplay.width
    val screenHeight = windowManager.defaultDisplay.height

    // The view must already have layoutParams (be attached to a parent or given params), since
    // width and height are written into the existing object.
    val layoutParams = layoutParams
    layoutParams.width = screenWidth
    layoutParams.height = screenHeight
    this.layoutParams = layoutParams

    // The memory cache is skipped but DiskCacheStrategy.ALL keeps both source and decoded data on
    // disk, so a repeat load reads from disk rather than memory.
    Glide.with(context)
        .load(gifUrl)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .skipMemoryCache(true)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean,
            ): Boolean {
                // Returning false lets Glide continue with its normal failure handling on the
                // target.
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean,
            ): Boolean {
                // 根据资源原生大小计算缩放比例
                val resourceWidth = resource.intrinsicWidth
                // The height keeps the resource's aspect ratio at screen width: a 400x300 GIF on a
                // 1080-pixel-wide screen gives 300 * (1080 / 400) = 810.
                val resourceHeight = resource.intrinsicHeight
                val layoutParams = layoutParams
                layoutParams.width = ScreenUtils.screenWidth()
                layoutParams.height = (resourceHeight * (layoutParams.width.toFloat() / resourceWidth)).toInt()
                this@setUrlGif.layoutParams = layoutParams
                return false // 不拦截,交给Glide继续显示图片
            }
        }).into(this)
}

/**
 * 加载宽度占满的图片
 * @param url 图片url
 */
fun ImageView.loadImageMatchParentWidth(url: String?) {
    if (ActivityHolder.isContextInvalid(context)) return
    val defaultPlaceBg = R.drawable.default_place_bg
    Glide.with(context)
        .asDrawable()
        .load(url)
        .placeholder(defaultPlaceBg)
        .skipMemoryCache(false)
        .dontAnimate()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .error(defaultPlaceBg)
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(object : CustomTarget<Drawable>() {
            // CustomTarget built with no size requests the original image size, and this callback
            // is the only place the drawable reaches the view, so the width becomes MATCH_PARENT
            // only once an image has loaded.
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                this@loadImageMatchParentWidth.layoutParams = layoutParams
                setImageDrawable(resource)
            }

            // Clearing the request leaves the last drawable on the view, since nothing is reset
            // here.
            override fun onLoadCleared(placeholder: Drawable?) = Unit
        })
}

/**
 * 加载指定宽度的图片
 * @param url 图片url
 * @param width 图片目标宽度
 */
fun ImageView.loadImageWithWidth(url: String?, width: Int) {
    if (ActivityHolder.isContextInvalid(context)) return
    // The decoded drawable is set with whatever height the view's layoutParams already had; only
    // the width is forced to the given value.
    Glide.with(context)
        .asDrawable()
        .load(url)
        .skipMemoryCache(true)
        .into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
                resource.intrinsicHeight
                layoutParams.width = width
                this@loadImageWithWidth.layoutParams = layoutParams
                this@loadImageWithWidth.setImageDrawable(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
}

/**
 * 高优先级加载图片
 * @param url 图片url
 */
fun ImageView.loadHighPriorityImage(url: String?) {
    // With HIGH priority Glide schedules this request ahead of normal ones, and with no memory or
    // disk caching every call fetches the image from its source again.
    if (ActivityHolder.isContextInvalid(context)) return
    val defaultPlaceBg = R.drawable.default_place_bg
    Glide.with(context)
        .load(url)
        .placeholder(defaultPlaceBg)
        .error(defaultPlaceBg)
        .priority(Priority.HIGH)
        .skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.NONE)
        .into(this)
}

/**
 * 加载圆角图片
 * @param url 图片url
 * @param radius 圆角半径
 */
fun ImageView.loadRoundedImage(url: String?, radius: Int = 10) {
    // radius is passed to RoundedCorners in pixels; the default is 10.
    if (ActivityHolder.isContextInvalid(context)) return
    val defaultPlaceBg = R.drawable.default_place_bg
    Glide.with(context)
        .load(url)
        .placeholder(defaultPlaceBg)
        .error(defaultPlaceBg)
        .skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .transform(CenterCrop(), RoundedCorners(radius))
        .into(this)
}

/**
 * 清除图片缓存
 */
fun Context.clearPreLoadedImages() {
    // Glide requires clearMemory on the main thread, so this call must come from the UI thread.
    Glide.get(this).clearMemory() // 清除内存
    // clearDiskCache must not run on the main thread, so it runs on a new plain Thread; the method
    // returns before the disk clear finishes.
    Thread { Glide.get(this).clearDiskCache() }.start() // 清除磁盘(非UI线程)
}

/**
 * 加载本地图片文件
 * @param file 图片文件
 */
fun ImageView.loadImageFile(file: File?) {
    if (ActivityHolder.isContextInvalid(context)) return
    Glide.with(context)
        .load(file)
        .skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
                // 根据图片实际尺寸自适应
                val imageWidth = resource.intrinsicWidth
                val imageHeight = resource.intrinsicHeight

                val layoutParams = layoutParams
                layoutParams.width = ScreenUtils.screenWidth()
                layoutParams.height = (imageHeight * (layoutParams.width.toFloat() / imageWidth)).toInt()
                this@loadImageFile.layoutParams = layoutParams

                // 使用具体的像素值设置宽高
                this@loadImageFile.layoutParams = layoutParams
                this@loadImageFile.setImageDrawable(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
}

/**
 * 加载图片尺寸
 * @param context 上下文
 * @param url 图片URL
 * @param callBack 回调(宽度,高度)
 */
fun loadImageSize(context: Context, url: String?, callBack: (Pair<Int, Int>?) -> Unit) {
    // The callback never fires when the context is invalid, so callers cannot rely on always
    // getting null or a size.
    if (ActivityHolder.isContextInvalid(context)) return
    Glide.with(context)
        .asBitmap()
        .load(url)
        .into(object : CustomTarget<Bitmap>() {
            // On failure the callback receives null instead of a pair, so callers must handle a
            // null size.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                callBack.invoke(null)
            }

            // The bitmap comes from a CustomTarget with no size, so width and height are those of
            // the decoded bitmap at original size, given as Pair(width, height).
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                val width = resource.width
                val height = resource.height
                callBack.invoke(Pair(width, height))
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
}

/**
 * 加载位图图片
 * @param context 上下文
 * @param bitmap 位图对象
 */
fun ImageView.loadBitmapImage(context: Context, bitmap: Bitmap) {
    if (ActivityHolder.isContextInvalid(context)) return
    val defaultPlaceBg = R.drawable.default_place_bg
    // Loading an in-memory Bitmap skips network and decode steps; the placeholder shows only until
    // Glide hands the bitmap to the view.
    Glide.with(context)
        .load(bitmap)
        .placeholder(defaultPlaceBg)
        .error(defaultPlaceBg)
        .into(this)
}

/**
 * 加载Drawable
 * @param context 上下文
 * @param imageUrl 图片URL
 * @param placeholderRes 占位图资源ID
 * @param callBack 回调函数
 */
fun loadDrawable(
    context: Context,
    imageUrl: String?,
    placeholderRes: Int?,
    callBack: (Drawable?) -> Unit,
) {
    if (ActivityHolder.isContextInvalid(context)) return
    Glide.with(context)
        .load(imageUrl)
        .into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
                callBack.invoke(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                // On failure the fallback is placeholderRes, or default_place_bg when it is null;
                // ContextCompat.getDrawable may yield null, which is passed to the callback as is.
                val drawable = ContextCompat.getDrawable(context, placeholderRes ?: R.drawable.default_place_bg)
                callBack.invoke(drawable)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
}

/**
 * 自动判断加载GIF或普通图片
 * @param url 图片或GIF的URL/路径
 * @param errorBlock 加载失败回调
 */
fun ImageView.loadUrlAutoType(
    url: String?,
    errorBlock: (() -> Unit)? = null,
) {
    if (ActivityHolder.isContextInvalid(context)) return
    Glide.with(context)
        .load(url)
        .override(Target.SIZE_ORIGINAL)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .downsample(DownsampleStrategy.FIT_CENTER)
        .transition(DrawableTransitionOptions.withCrossFade(500))
        .listener(object : RequestListener<Drawable?> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable?>?,
                isFirstResource: Boolean,
            ): Boolean {
                // errorBlock runs on every failed load, and returning false still lets Glide apply
                // its own failure handling to the view.
                errorBlock?.invoke()
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable?>?,
                dataSource: DataSource?,
                isFirstResource: Boolean,
            ): Boolean {
                // A GifDrawable is set to loop forever and started here; static drawables skip
                // this branch.
                if (resource is GifDrawable) {
                    resource.setLoopCount(GifDrawable.LOOP_FOREVER) // 设置GIF无限循环播放
                    resource.start() // 启动GIF动画
                }
                if (resource != null) {
                    // requestLayout makes the view measure again, so a wrap_content ImageView
                    // adopts the new drawable's size.
                    requestLayout()
                }
                return false
            }
        })
        .into(this)
}

/**
 * 多功能图片加载
 * @param imageUrl 图片URL
 * @param needCache 是否缓存
 * @param placeholder 占位图资源ID
 * @param errorHolder 错误图资源ID
 */
fun ImageView.loadUrlAutoType(
    imageUrl: String?,
    needCache: Boolean = true,
    placeholder: Int? = R.drawable.default_place_bg,
    errorHolder: Int = R.drawable.default_place_bg,
) {
    if (ActivityHolder.isContextInvalid(context)) return
    // needCache picks AUTOMATIC disk caching or none, while the memory cache stays on in both
    // cases.
    val requestBuilder = Glide.with(context)
        .load(imageUrl)
        .error(errorHolder)
        .override(Target.SIZE_ORIGINAL)
        .diskCacheStrategy(if (needCache) DiskCacheStrategy.AUTOMATIC else DiskCacheStrategy.NONE)
        .downsample(DownsampleStrategy.FIT_CENTER)
        .format(DecodeFormat.PREFER_ARGB_8888)
        .transition(DrawableTransitionOptions.with(
            TransitionFactory<Drawable> { _: DataSource, noAnim: Boolean ->
                if (noAnim) NoTransition.get() else DrawableCrossFadeTransition(300, false)
            }
        ))
        .listener(object : RequestListener<Drawable?> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable?>?,
                isFirstResource: Boolean,
            ): Boolean {
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable?>?,
                dataSource: DataSource?,
                isFirstResource: Boolean,
            ): Boolean {
                if (resource is GifDrawable) {
                    resource.setLoopCount(GifDrawable.LOOP_FOREVER) // 设置GIF无限循环播放
                    resource.start() // 启动GIF动画
                }
                if (resource != null) {
                    requestLayout()
                }
                return false
            }
        })
    // When placeholder is null the placeholder call is skipped entirely; errorHolder, by contrast,
    // is always set.
    placeholder?.let { resId ->
        requestBuilder.placeholder(resId)
    }
    requestBuilder.into(this)
}

/**
 * 预加载单个图片
 * @param imgUrl 图片URL
 * @param listener 预加载结果监听器
 */
fun Context.preloadImage(
    imgUrl: String,
    listener: PreloadListener? = null,
) {
    // Passing width 0 selects the no-size branch in preloadImageWithSize, so the image is
    // preloaded at its original size.
    preloadImageWithSize(imgUrl, width = 0, height = 0, listener)
}

/**
 * 带尺寸的图片预加载
 * @param imgUrl 图片URL
 * @param width 目标宽度
 * @param height 目标高度
 * @param listener 预加载结果监听器
 */
fun Context.preloadImageWithSize(
    imgUrl: String,
    width: Int,
    height: Int,
    listener: PreloadListener?,
) {
    // Preloading has no ImageView and no invalid-context check; the request runs against this
    // Context, and the result stays in Glide's caches for later loads of the same URL.
    val requestBuilder = Glide.with(this)
        .load(imgUrl)
        .listener(object : RequestListener<Drawable?> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable?>?,
                isFirstResource: Boolean,
            ): Boolean {
                // Each failure is logged with the URL and then reported to the listener, which may
                // be null.
                Logger.log("图片预加载失败：$imgUrl")
                listener?.onPreloadFailed(imgUrl, e)
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable?>?,
                dataSource: DataSource?,
                isFirstResource: Boolean,
            ): Boolean {
                // Success is logged and reported before Glide finishes storing the preloaded
                // resource.
                Logger.log("图片预加载成功:$imgUrl")
                listener?.onPreloadSuccess(imgUrl)
                return false
            }
        })

    // Only width decides the branch: any non-zero width preloads at width by height, and 0
    // preloads at original size.
    if (width != 0) {
        requestBuilder.preload(width, height)
    } else {
        requestBuilder.preload()
    }
}

/**
 * 批量图片预加载
 * @param urls 图片URL列表
 * @param listener 预加载结果监听器
 */
fun Context.preloadImages(
    urls: List<String?>,
    listener: PreloadListener?,
) {
    // Each entry is handled on its own; null entries, entries failing StringUtils2.isNotEmpty and
    // entries not starting with http (https also matches) are skipped without notifying the
    // listener.
    urls.forEach { url ->
        url?.let {
            // Local file paths and other schemes never pass this check, so only network URLs are
            // preloaded.
            if (StringUtils2.isNotEmpty(it) && it.startsWith("http")) {
                preloadImage(it, listener)
            }
        }
    }
}

/**
 * 智能加载图片(自动识别 GIF 或静态图)
 * @param url 网络或本地图片/GIF 路径
 */
fun ImageView.loadImageDetectGif(url: String?) {
    if (ActivityHolder.isContextInvalid(context)) return
    // The match is a case-insensitive substring test anywhere in the URL, so a.GIF, a.gif and a
    // path segment containing gif all take the full-screen GIF branch.
    if (url?.contains("GIF", ignoreCase = true) == true) { // 判断路径包含 GIF 就走 GIF 加载
        setUrlGif(url)
    } else {
        loadImageWithPlaceholders(url)
    }
}

/**
 * 加载本地 GIF 资源(res/drawable 或 res/mipmap)
 * @param resId 资源 ID
 */
fun ImageView.loadGifResource(resId: Int) {
    // asGif makes Glide decode the resource only as an animated GIF, so a non-GIF resource ends in
    // a failed load.
    Glide.with(context)
        .asGif()
        .load(resId)
        .into(this)
}

/**
 * 跳过内存缓存加载图片，不额外设置 Transform
 */
fun ImageView.loadImageNoTransform(url: String?) {
    if (ActivityHolder.isContextInvalid(context)) return
    Glide.with(context)
        .load(url)
        .skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE) // 缓存结果图
        .into(this) // 不额外设置 Transform
}

/**
 * 加载图片(支持占位图和错误图)
 * @param url 图片URL
 * @param placeholder 占位图资源ID
 * @param error 错误图资源ID
 * @param skipMemoryCache 是否跳过内存缓存
 */
fun ImageView.loadImageWithPlaceholders(
    url: String?,
    placeholder: Int = R.drawable.default_place_bg,
    error: Int = R.drawable.default_place_bg,
    skipMemoryCache: Boolean = false,
) {
    if (ActivityHolder.isContextInvalid(context)) return
    Glide.with(context)
        .load(url)
        .placeholder(placeholder)
        .error(error)
        .dontTransform()
        .skipMemoryCache(skipMemoryCache)
        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        .dontAnimate()
        .into(this)

}

/**
 * 加载图片并自适应宽度
 * @param url 图片URL
 * @param horizontalMargin 水平边距
 */
fun ImageView.loadImageFitWidth(url: String?, horizontalMargin: Int) {
    if (ActivityHolder.isContextInvalid(context)) return
    val defaultPlaceBg = R.drawable.default_place_bg
    Glide.with(context)
        .asDrawable()
        .load(url)
        .placeholder(defaultPlaceBg)
        .skipMemoryCache(true)
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .error(defaultPlaceBg)
        .into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
                val imageWidth = resource.intrinsicWidth
                val imageHeight = resource.intrinsicHeight

                val layoutParams = layoutParams
                // 计算可用宽度(考虑水平边距或自身内边距)
                if (horizontalMargin != 0) {
                    layoutParams.width = ScreenUtils.screenWidth() - horizontalMargin
                } else {
                    layoutParams.width =
                        ScreenUtils.screenWidth() - paddingLeft - paddingRight
                }
                // Height keeps the image's ratio at the computed width: margin 40 on a 1080 screen
                // gives 1040, and a 520x260 image then gets height 260 * (1040 / 520) = 520.
                layoutParams.height = (imageHeight * (layoutParams.width.toFloat() / imageWidth)).toInt()
                this@loadImageFitWidth.layoutParams = layoutParams
                setImageDrawable(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
}

/**
 * 简化版的图片加载方法，自动处理常见场景
 * @param url 图片URL或本地文件路径
 * @param placeholder 占位图资源ID，默认使用应用默认底图
 * @param error     错误图资源ID，默认使用应用默认底图
 */
fun ImageView.loadImageWithPlaceholder(
    url: String?,
    placeholder: Int = R.drawable.default_place_bg,
    error: Int = R.drawable.default_place_bg,
) {
    if (ActivityHolder.isContextInvalid(context)) return
    Glide.with(context)
        .load(url)
        .placeholder(placeholder) // 加载中显示的占位图
        .error(error) // 错误显示的图片
        .skipMemoryCache(true) // 跳过内存缓存
        .diskCacheStrategy(DiskCacheStrategy.ALL) // 缓存所有版本的图片
        .into(this)
}

/**
 * 图片下载回调
 * @param url 图片下载链接
 * @param callBack 回调函数(图片文件)
 */
fun downloadImage(context: Context, url: String?, callBack: (File) -> Unit) {
    if (ActivityHolder.isContextInvalid(context)) return
    val defaultPlaceBg = R.drawable.default_place_bg
    Glide.with(context)
        .load(url)
        .placeholder(defaultPlaceBg)
        .error(defaultPlaceBg)
        .downloadOnly(object : CustomTarget<File>() {
            override fun onResourceReady(resource: File, transition: Transition<in File?>?) {
                callBack.invoke(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) = Unit
        })
}
