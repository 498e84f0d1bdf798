/*
 * Adapter that shows a row of daily login reward cells, one for each DailyBonusItemModel in items,
 * and styles each cell by comparing its day_id with claimedDay and rewardState. onCreateViewHolder
 * checks the item layout for its required child views and wraps the ones it keeps in a binding.
 * onBindViewHolder writes the day and points text, then picks a background and decides which icons
 * and layouts show. A tap on a cell reaches the caller's ClickListener with the cell's position
 * only while online; offline, an internet error dialog appears. claimedDay is a public var and
 * todayClaimStatus writes through to rewardState, so cells bound later use the new values.
 */
package com.zenvetra.cashcobra.Binders

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.airbnb.lottie.LottieAnimationView
import com.zenvetra.cashcobra.AppModelClass.DailyBonusItemModel
import com.zenvetra.cashcobra.CustomTextViews.OutfitSemiBold
import com.zenvetra.cashcobra.R
import com.zenvetra.cashcobra.Utils.DialogUtilsOps
import com.zenvetra.cashcobra.Utils.UtilityOps
import com.zenvetra.cashcobra.databinding.InflateItemLoginDailyBinding

class DailyLoginBinder(private val items: ArrayList<*>, private val context: Activity, var claimedDay: Int,
                       private var rewardState: Int, private val clickListener: ClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Delegates to rewardState through a property reference, so reading returns it and assigning
     * replaces it; this changes which cells the first when branch in onBindViewHolder takes on
     * later binds.
     */
    var todayClaimStatus: Int by this::rewardState

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.inflate_item_login_daily, parent, false)
        // Id of the child view being looked up; reported if it is missing
        var missingId = R.id.dailyItemLayout
        // Each lookup first stores its id in missingId. The first null result leaves the block
        // through return@run, so the throw below names exactly that view. Some views are only
        // checked for presence and are not passed to the binding.
        run {
            if (ViewBindings.findChildViewById<RelativeLayout>(view, missingId) == null) return@run
            missingId = R.id.claimedBadge
            val claimedBadge = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
            missingId = R.id.checkLayout
            if (ViewBindings.findChildViewById<RelativeLayout>(view, missingId) == null) return@run
            missingId = R.id.checkIcon
            val checkIcon = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.coinIcon
            if (ViewBindings.findChildViewById<ImageView>(view, missingId) == null) return@run
            missingId = R.id.claimedIcon
            val claimedIcon = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.lockIcon
            val lockIcon = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = R.id.backgroundLayout
            val backgroundLayout = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
            // The inflated root becomes the binding root, so the layout's top-level view must be a
            // RelativeLayout or this cast throws ClassCastException.
            val root = view as RelativeLayout
            missingId = R.id.layCoin
            if (ViewBindings.findChildViewById<RelativeLayout>(view, missingId) == null) return@run
            missingId = R.id.lottieClaim
            if (ViewBindings.findChildViewById<LottieAnimationView>(view, missingId) == null) return@run
            missingId = R.id.lockLayout
            if (ViewBindings.findChildViewById<RelativeLayout>(view, missingId) == null) return@run
            missingId = R.id.lockedLayout
            val lockedLayout = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
            missingId = R.id.claimedLayout
            val claimedLayout = ViewBindings.findChildViewById<OutfitSemiBold>(view, missingId) ?: return@run
            missingId = R.id.dayLabel
            val dayLabel = ViewBindings.findChildViewById<OutfitSemiBold>(view, missingId) ?: return@run
            missingId = R.id.tvPoints
            val pointsLabel = ViewBindings.findChildViewById<OutfitSemiBold>(view, missingId) ?: return@run
            missingId = R.id.claimedPoints
            val claimedPoints = ViewBindings.findChildViewById<OutfitSemiBold>(view, missingId) ?: return@run
            missingId = R.id.layoutDayPoints
            if (ViewBindings.findChildViewById<RelativeLayout>(view, missingId) == null) return@run
            val binding = InflateItemLoginDailyBinding(root, claimedBadge, checkIcon, claimedIcon, lockIcon,
                backgroundLayout, lockedLayout, claimedLayout, dayLabel, pointsLabel, claimedPoints)
            return MyViewHolder(binding)
        }
        // Reached only when a lookup failed; getResourceName turns the numeric id into its
        // package:type/name form for the message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as MyViewHolder
        // If the item is not a DailyBonusItemModel or the position is out of range, the error is
        // printed and the bind ends here. None of the styling below then runs, and a recycled cell
        // keeps its previous look.
        try {
            viewHolder.binding.dayLabel.text = "Day ${(items[position] as DailyBonusItemModel).day_id}"
            viewHolder.binding.pointsLabel.text = "+ ${(items[position] as DailyBonusItemModel).day_points}"
        } catch (e: Exception) {
            e.printStackTrace()
            return
        }

        try {

            val pointsLabel = viewHolder.binding.pointsLabel
            val claimedPoints = viewHolder.binding.claimedPoints
            val checkIcon = viewHolder.binding.checkIcon
            val lockIcon = viewHolder.binding.lockIcon
            val claimedBadge = viewHolder.binding.claimedBadge

            val claimedLayout = viewHolder.binding.claimedLayout
            val lockedLayout = viewHolder.binding.lockedLayout
            val backgroundLayout = viewHolder.binding.backgroundLayout

            val claimedIcon = viewHolder.binding.claimedIcon

            // Branches are tried in order. With claimedDay = 2 and rewardState = 0, day 3 at
            // position 2 takes the first branch (grey, claimed badge) and day 4 takes the second
            // (red, locked). Days 1 and 2 fall to else and are then recoloured by the check below.
            // With rewardState = 1 the first branch is skipped, so day 3 also goes red.
            when {
                // day_id!! throws on null and toInt throws on a value it can't convert; the outer
                // catch takes either, leaving the cell part-styled. Position 0 is excluded from
                // this branch and the next, so the first cell always ends in else or the yellow
                // override.
                rewardState != 1 && (items[position] as DailyBonusItemModel).day_id!!.toInt() == claimedDay + 1 && position > 0 -> {
                    backgroundLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_daily_grey)
                    lockedLayout.visibility = View.GONE
                    claimedLayout.visibility = View.VISIBLE
                    claimedBadge.visibility = View.VISIBLE
                    claimedPoints.text = (items[position] as DailyBonusItemModel).day_points
                    checkIcon.setImageResource(R.drawable.ic_svg_check_mark)
                    claimedIcon.visibility = View.GONE
                    lockIcon.visibility = View.GONE
                }

                (items[position] as DailyBonusItemModel).day_id!!.toInt() > claimedDay && position > 0 -> {
                    // Reached at positions above 0 for a day after claimedDay that the first
                    // branch didn't take: the next day when rewardState is 1, or any day further
                    // ahead.
                    backgroundLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_daily_red)
                    lockedLayout.visibility = View.VISIBLE
                    claimedLayout.visibility = View.GONE
                    claimedBadge.visibility = View.GONE
                    pointsLabel.text = (items[position] as DailyBonusItemModel).day_points
                    claimedIcon.visibility = View.GONE
                    lockIcon.visibility = View.VISIBLE
                }

                else -> {
                    // Covers position 0 and every day at or before claimedDay; its styling matches
                    // the first branch, and days at or before claimedDay are restyled right after.
                    backgroundLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_daily_grey)
                    lockedLayout.visibility = View.GONE
                    claimedLayout.visibility = View.VISIBLE
                    claimedBadge.visibility = View.VISIBLE
                    claimedPoints.text = (items[position] as DailyBonusItemModel).day_points
                    checkIcon.setImageResource(R.drawable.ic_svg_check_mark)
                    claimedIcon.visibility = View.GONE
                    lockIcon.visibility = View.GONE
                }
            }

            // Runs after the when and overrides its background and visibilities for every day up
            // to claimedDay, giving a yellow cell with the claimed icon and the locked layout
            // shown.
            if ((items[position] as DailyBonusItemModel).day_id!!.toInt() <= claimedDay) {
                backgroundLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_daily_yellow)
                lockedLayout.visibility = View.VISIBLE
                claimedLayout.visibility = View.GONE
                claimedBadge.visibility = View.GONE
                pointsLabel.text = (items[position] as DailyBonusItemModel).day_points
                checkIcon.setImageResource(R.drawable.ic_svg_check_mark)
                claimedIcon.visibility = View.VISIBLE
                lockIcon.visibility = View.GONE
            }

            // After this line the claimed icon is visible exactly when day_id <= claimedDay.
            claimedIcon.visibility = if ((items[position] as DailyBonusItemModel).day_id!!.toInt() <= claimedDay) View.VISIBLE else View.GONE

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class MyViewHolder(val binding: InflateItemLoginDailyBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            binding.root.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            if (UtilityOps.isOnline(context)) {
                // layoutPosition is read at tap time, so it reflects the cell's place in the
                // latest layout pass.
                val pos = layoutPosition
                clickListener.onDayClick(pos)
            } else {
                DialogUtilsOps.showInternetError(context, true)
            }
        }
    }

    /**
     * Implemented by the screen using this adapter; it receives the tapped cell's adapter
     * position.
     */
    interface ClickListener {
        fun onDayClick(pos: Int)
    }
}
