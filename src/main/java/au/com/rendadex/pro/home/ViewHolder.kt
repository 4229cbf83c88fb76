/*
 * Finds the name, two address lines and image views of one practice list row once, then stores
 * itself as the row view's tag so later code can reuse these lookups.
 */
package au.com.rendadex.pro.home

import android.view.View
import android.widget.ImageView
import au.com.rendadex.pro.CustomFontTextView
import au.com.rendadex.pro.R

/**
 * Class which provides references to each view in the practice list
 */
internal class ViewHolder(view: View) {
  val tvPracticeName: CustomFontTextView
  val tvPracticeAddress1: CustomFontTextView
  val tvPracticeAddress2: CustomFontTextView
  val ivPracticeImg: ImageView

  init {
    // Each cast throws if its id is absent from the row layout or names a view of another type.
    tvPracticeName = view.findViewById<View>(R.id.tv_practice_name) as CustomFontTextView
    tvPracticeAddress1 = view.findViewById<View>(R.id.tv_practice_address1) as CustomFontTextView
    tvPracticeAddress2 = view.findViewById<View>(R.id.tv_practice_address2) as CustomFontTextView
    ivPracticeImg = view.findViewById<View>(R.id.iv_practice_img) as ImageView
    view.tag = this
  }
}
