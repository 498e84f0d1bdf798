/*
 * Fills a RecyclerView list of videos, and each row's look depends on how its video id, as an Int,
 * compares with lastWatchId. Ids at or below it show as completed, the id exactly one above it
 * shows a watch button, and any higher id shows as locked. onCreateViewHolder finds the row's
 * child views and wraps them in a binding kept by MyViewHolder. onBindViewHolder reads items and
 * lastWatchId on each bind. A tap on a row passes a network check before it reaches the supplied
 * ClickEvent with the row's position.
 */
package com.zenvetra.cashcobra.Binders

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.zenvetra.cashcobra.R
import com.zenvetra.cashcobra.AppModelClass.VideoItemModel
import com.zenvetra.cashcobra.CustomTextViews.OutfitBold
import com.zenvetra.cashcobra.CustomTextViews.OutfitSemiBold
import com.zenvetra.cashcobra.Utils.DialogUtilsOps
import com.zenvetra.cashcobra.Utils.UtilityOps
import com.zenvetra.cashcobra.databinding.InflateItemWatchVideoBinding

/**
 * lastWatchId is read at bind time, so after it changes only rows that are bound again show the
 * new state.
 */
class WatchVideoBinder (
    private val activity: Activity,
    items: List<VideoItemModel>?,
    var lastWatchId: Int,
    val clickEvent: ClickEvent
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null list throws NullPointerException here, when the adapter is built, instead of later in
     * getItemCount or a bind.
     */
    private val items: List<VideoItemModel> = items!!

    /**
     * The holder is inner so its click handler can reach the adapter's activity and clickEvent.
     * The listener is set once per holder, not per bind, so a recycled holder keeps it.
     */
    inner class MyViewHolder(val binding: InflateItemWatchVideoBinding) : RecyclerView.ViewHolder(binding.root),
        View.OnClickListener {
        init {
            binding.root.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            if (UtilityOps.isNetworkAvailable(activity)) {
                // layoutPosition is read at click time, so the index matches the row's current
                // place in the list. During a pending removal it can be RecyclerView.NO_POSITION
                // (-1).
                clickEvent.onItemClick(layoutPosition, v!!)
            } else {
                DialogUtilsOps.showInternetError(activity, true)
            }
        }
    }

    interface ClickEvent {
        fun onItemClick(position: Int, view: View)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // the layout params.
        val view = inflater.inflate(R.layout.inflate_item_watch_video, parent, false)

        // Looks up a required child view, failing on the first one that is missing
        fun <T : View> findRequiredView(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val inflateMainLay = findRequiredView<RelativeLayout>(R.id.inflateMainLay)
        val btnCompleted = findRequiredView<LinearLayout>(R.id.btnCompleted)
        val btnWatchMore = findRequiredView<LinearLayout>(R.id.btnWatchMore)
        val img = findRequiredView<ImageView>(R.id.img)
        val btnWatchNow = findRequiredView<OutfitBold>(R.id.btnWatchNow)
        val videoId = findRequiredView<OutfitSemiBold>(R.id.videoId)

        // The views are passed by position, so their order must match the binding constructor. The
        // cast throws ClassCastException if the layout's top view is not a RelativeLayout.
        val binding = InflateItemWatchVideoBinding(
            view as RelativeLayout, inflateMainLay, btnCompleted, btnWatchMore, img, btnWatchNow, videoId
        )
        return MyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val watchVideoViewHolder = holder as MyViewHolder
        val item = items[position]

        with(watchVideoViewHolder.binding) {
            if (!UtilityOps.isNullOrEmpty(item.title)) {
                videoId.text = item.title
            }


            // Already watched
            if (item.videoId!!.toInt() <= lastWatchId) {
                // Each branch sets all three buttons' visibility, so a recycled row never keeps
                // the buttons of its earlier state. With lastWatchId = 4, ids 1 to 4 land here, 5
                // takes the next branch, and 6 onward are locked. videoId must be non-null or !!
                // throws.
                btnCompleted.visibility = View.VISIBLE
                btnWatchNow.visibility = View.GONE
                btnWatchMore.visibility = View.GONE


                img.setImageResource(
                    R.drawable.ic_video_play
                )

                val backgroundDrawable = inflateMainLay.background
                if (backgroundDrawable != null) {
                    // mutate() gives this row's background its own drawable state, so the tint
                    // does not spread to other rows that share the same background resource.
                    backgroundDrawable.mutate()
                    DrawableCompat.setTint(
                        backgroundDrawable,
                        activity.resources.getColor(R.color.watch_completed_bg)
                    )
                    inflateMainLay.background = backgroundDrawable
                }

            // Next video to watch
            } else if(item.videoId.toInt() == lastWatchId + 1){
                btnCompleted.visibility = View.GONE
                btnWatchNow.visibility = View.VISIBLE
                btnWatchMore.visibility = View.GONE


                // The match is case-sensitive, so "watch now" goes to the custom branch and is
                // shown as written in the custom colours. A null or blank label falls back to the
                // default text.
                if (item.buttonText.equals("Watch Now", ignoreCase = false) || item.buttonText.isNullOrBlank()){
                    btnWatchNow.text = "Watch Now"
                    btnWatchNow.setTextColor(activity.resources.getColor(R.color.watch_now_text))
                    img.setImageResource(
                        R.drawable.ic_video_play
                    )
                    val backgroundDrawable = inflateMainLay.background
                    if (backgroundDrawable != null) {
                        backgroundDrawable.mutate()
                        DrawableCompat.setTint(
                            backgroundDrawable,
                            activity.resources.getColor(R.color.watch_now_bg)
                        )
                        inflateMainLay.background = backgroundDrawable
                    }
                }else{
                    btnWatchNow.text = item.buttonText
                    btnWatchNow.setTextColor(activity.resources.getColor(R.color.watch_custom_text))
                    img.setImageResource(
                        R.drawable.ic_video_play
                    )
                    val backgroundDrawable = inflateMainLay.background
                    if (backgroundDrawable != null) {
                        backgroundDrawable.mutate()
                        DrawableCompat.setTint(
                            backgroundDrawable,
                            activity.resources.getColor(R.color.watch_custom_bg)
                        )
                        inflateMainLay.background = backgroundDrawable
                    }
                }


            // Locked
            } else{
                btnCompleted.visibility = View.GONE
                btnWatchNow.visibility = View.GONE
                btnWatchMore.visibility = View.VISIBLE



                img.setImageResource(
                    R.drawable.ic_video_locked
                )

                val backgroundDrawable = inflateMainLay.background
                if (backgroundDrawable != null) {
                    backgroundDrawable.mutate()
                    DrawableCompat.setTint(
                        backgroundDrawable,
                        activity.resources.getColor(R.color.watch_locked_bg)
                    )
                    inflateMainLay.background = backgroundDrawable
                }
            }




        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
