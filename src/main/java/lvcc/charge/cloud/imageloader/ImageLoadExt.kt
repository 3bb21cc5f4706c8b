package lvcc.charge.cloud.imageloader

import android.widget.ImageView

/**
 * 按 url 加载图片；加载中显示 placeholder，失败显示 error
 */
fun ImageView.loadImage(
    url: String?,
    placeholder: Int = R.drawable.default_place_bg,
    error: Int = placeholder,
) = loadImageWithPlaceholders(url, placeholder, error)

/**
 * 按 url 加载图片，走内存与磁盘缓存（skipMemoryCache 为 true 时不用内存缓存）；失败显示 error
 */
fun ImageView.loadImageWithCache(
    url: String?,
    skipMemoryCache: Boolean = false,
    error: Int = R.drawable.default_place_bg,
) = loadImageWithPlaceholders(url, error, error, skipMemoryCache)
