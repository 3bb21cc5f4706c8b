package lvcc.charge.cloud.common.holder

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * 广告轮播图片页
 */
class AdBannerImageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)
