/*
 * Plain RecyclerView holder, used directly for the header and footer rows.
 */
package lvcc.charge.cloud.framework.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class BaseViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView)
