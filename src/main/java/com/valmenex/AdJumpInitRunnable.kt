package com.valmenex

import io.adjump.offerwall.AdJump

/**
 * Run on the AdJump executor: initialises the AdJump instance (g marks it initialised) and then
 * tells the listener.
 */
class AdJumpInitRunnable(private val adJump: AdJump, private val listener: AdJump.InitialisationListener) : Runnable {
    override fun run() {
        adJump.g = true
        listener.a()
    }
}
