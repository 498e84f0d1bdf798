/*
 * A TextView that draws its text in the bundled Outfit bold font with font padding turned off.
 */
package com.zenvetra.cashcobra.CustomTextViews

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat

import com.zenvetra.cashcobra.R

/**
 * The defaults let it be created from code with only a context, or inflated from XML with
 * attributes.
 */
class OutfitBold @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null) : TextView(context, attributeSet, 0) {
    init {
        includeFontPadding = false
        typeface = ResourcesCompat.getFont(context, R.font.outfit_bold)
    }
}
