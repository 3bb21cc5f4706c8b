/*
 * Configures Glide for the whole app while it builds its instance. It sets half the device-derived
 * sizes for the memory cache, bitmap pool and array pool, and makes RGB_565 the default decode
 * format.
 */
package lvcc.charge.cloud.imageloader

import android.content.Context

import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions

@GlideModule
/**
 * Glide 配置类
 * */
class LvccAppGlideModule : AppGlideModule() {


    override fun applyOptions(context: Context, builder: GlideBuilder) {

        val calculator = MemorySizeCalculator.Builder(context)
            .build()
        val memoryCacheSize = calculator.memoryCacheSize
        val bitmapPoolSize = calculator.bitmapPoolSize
        val arrayPoolSize = calculator.arrayPoolSizeInBytes

        // RGB_565 uses 2 bytes per pixel instead of 4, roughly halving bitmap memory. Glide may
        // still use ARGB_8888 when an image needs alpha.
        builder.setDefaultRequestOptions(RequestOptions().format(DecodeFormat.PREFER_RGB_565))
        // 默认内存和图片池的一半
        builder.setMemoryCache(LruResourceCache(memoryCacheSize.toLong().div(2)))
        builder.setBitmapPool(LruBitmapPool(bitmapPoolSize.toLong().div(2)))
        // The array pool size is already an Int, as LruArrayPool expects, so it is halved without
        // conversion.
        builder.setArrayPool(LruArrayPool(arrayPoolSize.div(2)))
    }

    /*
    * 是否启动解析manifest
    * */
    override fun isManifestParsingEnabled(): Boolean {
        // Returning false means any modules declared in AndroidManifest are ignored.
        return false
    }
}
