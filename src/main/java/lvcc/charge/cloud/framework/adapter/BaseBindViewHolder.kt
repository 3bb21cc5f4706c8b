/*
 * Gives an adapter row holder typed access to its view binding.
 */
package lvcc.charge.cloud.framework.adapter

import androidx.viewbinding.ViewBinding

open class BaseBindViewHolder<B : ViewBinding>(val binding: B) : BaseViewHolder(binding.root)
