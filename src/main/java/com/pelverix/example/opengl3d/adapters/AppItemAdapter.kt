/*
 * Turns a list of AppItem records into list-view rows. Each row is built from the item_app layout,
 * and its child views are kept in a ViewHolder stored in the row's tag. getView either creates a
 * new row or reuses convertView, then binds the item at that position. Binding sets the text
 * fields and starts Picasso image loads into the two image views.
 */
package com.pelverix.example.opengl3d.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import com.pelverix.example.opengl3d.R
import com.pelverix.example.opengl3d.models.AppItem
import com.squareup.picasso.Picasso

/**
 * Backs a list view with the given items, where position indexes appItems directly.
 */
class AppItemAdapter(private val appItems: ArrayList<AppItem>): BaseAdapter() {


    override fun getCount(): Int = appItems.size

    override fun getItem(position: Int): Any = appItems[position]

    /**
     * The id is just the position, so ids shift if the list changes.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Child views are looked up once per new row, so a reused row skips repeated findViewById
     * calls.
     */
    class ViewHolder(private val view: View) {
        private val iconView = view.findViewById<View>(R.id.iconAppItem) as ImageView
        private val nameView = view.findViewById<View>(R.id.nameAppItem) as TextView
        private val authorView = view.findViewById<View>(R.id.authorAppItem) as TextView
        private val ratingView = view.findViewById<View>(R.id.ratingAppItem) as TextView
        private val bannerView = view.findViewById<View>(R.id.bannerAppItem) as ImageView

        fun bind(appItem: AppItem) {
            nameView.text = appItem.appName
            authorView.text = appItem.appAuthor
            ratingView.text = appItem.appRating.toString()

            // load icon
            val iconRequest = Picasso.with(view.context).load(appItem.appIcon)
            iconRequest.placeholder(R.drawable.ic_loading)
            iconRequest.error(R.drawable.ic_loading)
            iconRequest.resize(192, 192)
            // Passing null means no callback on success or failure.
            iconRequest.into(iconView, null)

            // load app banner
            val bannerRequest = Picasso.with(view.context).load(appItem.appIcon)
            bannerRequest.resize(300, 150)
            bannerRequest.into(bannerView, null)
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val viewHolder: ViewHolder
        val view: View

        // A null convertView means there is no row to reuse, so a new one is built with
        // attachToRoot false because the list view adds rows itself.
        if(convertView == null) {
            view = LayoutInflater.from(parent?.context).inflate(R.layout.item_app, parent, false)
            viewHolder = ViewHolder(view)
            view.tag = viewHolder
        } else {
            view = convertView
            // A reused row was made by the branch above, so its tag holds a ViewHolder.
            viewHolder = view.tag as ViewHolder
        }
        // Binding runs in both cases so that a reused row shows this position's data.
        viewHolder.bind(appItems[position])
        return view
    }
}
