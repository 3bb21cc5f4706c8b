package lvcc.charge.cloud.common.holder

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * 轮播图片页
 */
class BannerImageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)
