/*
 * Feeds a ViewPager one page per image URL. Each page inflates pager_item, loads its URL into the
 * ImageView with Glide, and reports clicks to the ItemListener with the page index. The pager
 * calls instantiateItem and destroyItem as pages come and go.
 */
package com.garrovik.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.garrovik.R

class PagerViewAdapter (internal var mContext: Context,
                        internal var mImageUrls: List<String>,
                        private var mListener: ItemListener) : PagerAdapter() {


    internal var mLayoutInflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun getCount(): Int {
        return mImageUrls.size

    }

    /**
     * The key returned by instantiateItem is the page view itself, so an identity check links a
     * view to its key. The cast assumes the root of pager_item is a ConstraintLayout.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj as ConstraintLayout
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val view: View = mLayoutInflater.inflate(R.layout.pager_item, container, false)

        val imageView : ImageView = view.findViewById<View>(R.id.imageView) as ImageView
        val uri =  mImageUrls[position]
        Glide.with(mContext)
            .load(uri)
            .into(imageView)

        // Each page captures its own position, so a click reports that page's index into
        // mImageUrls.
        imageView.setOnClickListener {
            mListener.onItemClick(position)
        }
        // The page is attached to the container before it is returned, and destroyItem later
        // detaches that same view.
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as ConstraintLayout)
    }


}
