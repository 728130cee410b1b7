/*
 * A plain holder; each adapter looks up its child views by id on every bind.
 */
package com.zendelia.funlife.ui.widget.marqueeview

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MarqueeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
