package com.valmenex

import io.adjump.offerwall.AdJump

/**
 * Run on the AdJump executor. Mode 0 initialises the AdJump instance (g marks it initialised) and
 * then tells the listener.
 */
class o1(private val adJump: AdJump, private val listener: AdJump.InitialisationListener, private val mode: Int) : Runnable {
    override fun run() {
        adJump.g = true
        listener.a()
    }
}
