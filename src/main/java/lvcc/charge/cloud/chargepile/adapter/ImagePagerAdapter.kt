/*
 * Shows a list of image URLs as pages of zoomable image views, one page per URL. setUrls replaces
 * the list and setZoomEnabled2 changes the zoom flag, and both redraw every page. Each bind
 * reapplies the scale settings and the zoom flag, then downloads the image and gives the resulting
 * file to the view.
 */
package lvcc.charge.cloud.chargepile.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE
import lvcc.charge.cloud.chargepile.R
import lvcc.charge.cloud.chargepile.databinding.AdapterPreviewItemBinding
import lvcc.charge.cloud.imageloader.downloadImage

class ImagePagerAdapter : RecyclerView.Adapter<ImagePagerAdapter.ImageViewHolder>() {

    /**
     * Backing list read by getItemCount and onBindViewHolder; setUrls replaces its contents in
     * place rather than swapping the reference.
     */
    val urls = ArrayList<String>()
    /**
     * Applied to each page at bind time, which is why setZoomEnabled2 must redraw the list.
     */
    private var zoomEnabled = true

    class ImageViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        var photoView: SubsamplingScaleImageView = itemView.findViewById(R.id.photo_view)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = AdapterPreviewItemBinding.inflate(layoutInflater, parent, false)
        return ImageViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return urls.size
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        // All view settings are reapplied on every bind because recycled holders may still carry
        // another page's settings.
        holder.photoView.setMinimumScaleType(SCALE_TYPE_CENTER_INSIDE)
        holder.photoView.setZoomEnabled(zoomEnabled)
        holder.photoView.setMinScale(1.0f)
        holder.photoView.setMaxScale(10.0f)
        // downloadImage hands back a local file, and that file, not the URL, is loaded into the
        // view through a file URI.
        downloadImage(holder.itemView.context, urls[position]) {
            holder.photoView.setImage(ImageSource.uri(Uri.fromFile(it)))
        }
    }

    fun setUrls(urlList: List<String>) {
        urls.clear()
        urls.addAll(urlList)
        notifyDataSetChanged()
    }

    fun setZoomEnabled2(enabled: Boolean) {
        zoomEnabled = enabled
        notifyDataSetChanged()
    }

}
