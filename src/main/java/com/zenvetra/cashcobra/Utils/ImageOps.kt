package com.zenvetra.cashcobra.Utils

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide

/**
 * An image view that shows a picture from a web address; load is another name of loadImage.
 */
class ImageOps @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    fun loadImage(context: Context, url: String?) {
        Glide.with(context).load(url).into(this)
    }

    fun load(context: Context, url: String?) = loadImage(context, url)
}
