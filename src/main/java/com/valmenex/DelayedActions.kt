package com.valmenex

/**
 * Runs the actions left waiting for later; this app leaves none.
 */
object DelayedActions {
    fun perform() {}
}
