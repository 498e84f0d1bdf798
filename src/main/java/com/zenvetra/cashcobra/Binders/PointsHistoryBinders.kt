/*
 * A RecyclerView adapter that renders points-history rows from a list of WalletListItem, all on
 * the same inflated row layout. When isTaskView is true, the string code in type decides which
 * fields fill the icon, title, status, settled amount, code row, date and points. Otherwise the
 * row shows a person's image and name, an optional label, the points and the date. Each row is
 * bound inside a try block, so a failed cast or binding prints a stack trace instead of
 * propagating, and the list is only read.
 */
package com.zenvetra.cashcobra.Binders

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvetra.cashcobra.R
import com.zenvetra.cashcobra.AppModelClass.WalletListItem
import com.zenvetra.cashcobra.Utils.UtilityOps
import com.zenvetra.cashcobra.databinding.InflateItemPointsHistoryBinding

/**
 * type is compared only against the codes "0", "11", "19" and "20", and isTaskView picks one of
 * the two binding branches for every row.
 */
class PointsHistoryBinders(
    private val context: Context,
    private val items: List<*>,
    private val type: String,
    private val isTaskView: Boolean
): RecyclerView.Adapter<PointsHistoryBinders.MyViewHolder>(){
    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val binding = holder.binding
        if(isTaskView){
            try {
                // A non-WalletListItem element throws a ClassCastException here, and the catch
                // below absorbs it, so the row keeps whatever text a previous binding left.
                val item = items[position] as WalletListItem
                // Type "11" takes its icon from taskIcon and every other type from imageUrl; a null
                // URL clears the icon.
                val imageUrl: String? = if(type=="11"){
                    item.taskIcon
                }else{
                    item.imageUrl
                }
                binding.icon.loadImage(context, imageUrl)
                // Type "11" prefers campaignName; if that is null, or for any other type,
                // viewTitle is used; if both are null the title is left unchanged.
                if ((type=="11") && item.campaignName!=null)
                    binding.titleText.text = item.campaignName
                else if(item.viewTitle!=null)
                    binding.titleText.text = item.viewTitle
                // The status layout is visible only for type "0".
                if (type == "0") {
                    binding.statusLayout.visibility = View.VISIBLE
                } else {
                    binding.statusLayout.visibility = View.GONE
                }
                // The settled amount gets a trailing space, so "50" shows as "50 ".
                if (type != "20" && type!="19" && type!="11") {
                    if(item.settledAmount!=null)
                        binding.settledText.text = item.settledAmount+" "
                }
                // Only types "20" and "19" show the code row: "20" labels it "Task Name:" with
                // taskTitle, and "19" labels it "Code:" with giveawayCouponCode.
                if(type == "20" || type=="19") {
                    binding.codeLayout.visibility = View.VISIBLE
                    binding.labelText.text = if(type == "20") "Task Name:  " else "Code:  "
                    binding.valueText.text = if (type == "20") item.taskTitle else item.giveawayCouponCode
                }else
                    binding.codeLayout.visibility = View.GONE



                if (item.entryDate != null)
                    // The guard tests entryDate, but type "20" formats scratchedDate.
                    if (type == "20")
                        binding.dateText.text = UtilityOps.formatDate(item.scratchedDate)
                    else
                        binding.dateText.text = UtilityOps.formatDate(item.entryDate)
                // Type "20" with scratchCardPoints shows "+" in aquamarine. Otherwise rewardPoints
                // is used: itemType "1" or null gives "+" in aquamarine, and any other itemType
                // gives "-" in mediumSpringBud, so "25" with itemType "2" shows "-25". A null
                // rewardPoints shows "0".
                if (type == "20" && item.scratchCardPoints != null) {
                    binding.pointsText.text = "+" + item.scratchCardPoints
                    binding.pointsText.setTextColor(context.resources.getColor(R.color.aquamarine))
                } else if (item.rewardPoints != null)
                    if (item.itemType != null)
                        if(item.itemType  == "1"){
                            binding.pointsText.text = "+" + item.rewardPoints
                            binding.pointsText.setTextColor(context.resources.getColor(R.color.aquamarine))
                        }
                        else {
                            binding.pointsText.text = "-" + item.rewardPoints
                            binding.pointsText.setTextColor(context.resources.getColor(R.color.mediumSpringBud))
                        }
                    else{
                        binding.pointsText.text = "+" + item.rewardPoints
                        binding.pointsText.setTextColor(context.resources.getColor(R.color.aquamarine))
                    }
                else
                    binding.pointsText.text = "0"
            }catch (e: Exception){
                e.printStackTrace()
            }
        }else{
            try {
                if (items == null) return
                val obj = items[position] as WalletListItem
                binding.icon.loadImage(context,obj.profileImage)
                // Joins the non-null, non-empty name parts with one space: first and last give
                // "first last", only a last name gives "last", and neither gives an empty title.
                var title = ""
                if (obj.firstName != null && obj.firstName!!.isNotEmpty()) title =
                    obj.firstName!!
                if (obj.lastName != null && obj.lastName!!.isNotEmpty()) if (title.isNotEmpty()) title =
                    title + " " + obj.lastName else title = obj.lastName!!
                binding.titleText.text = title
                // A non-empty viewTitle shows both the code layout and the label, with the title
                // as the label text; otherwise both are hidden, and valueText is not set in this
                // branch.
                if (obj.viewTitle != null && obj.viewTitle!!.isNotEmpty()) {
                    binding.codeLayout.visibility = View.VISIBLE
                    binding.labelText.visibility = View.VISIBLE
                    binding.labelText.text = obj.viewTitle
                } else {
                    binding.labelText.visibility = View.GONE
                    binding.codeLayout.visibility = View.GONE
                }
                // Points and date are written only when non-empty; otherwise these views keep
                // their previous text.
                if (!UtilityOps.isEmptyString(obj.rewardPoints)) binding.pointsText.text =
                    obj.rewardPoints
                if (!UtilityOps.isEmptyString(obj.entryDate)) binding.dateText.text =
                    UtilityOps.formatDate(obj.entryDate)
            }catch (e :Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * attachToParent is false because RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            InflateItemPointsHistoryBinding.inflate(LayoutInflater.from(context),parent,false)
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The holder only keeps the binding for onBindViewHolder to fill.
     */
    inner class MyViewHolder(val binding: InflateItemPointsHistoryBinding): RecyclerView.ViewHolder(binding.root){

    }
}
