// Stand-in for three members of Material's BottomSheetDragHandleView that the published build keeps private
// (com.valmenex DelegatingCallback.perform), read from the real view: e, whether the handle takes clicks
// (interactable); c, its sheet's behavior; f, whether a click expands the sheet (clickToExpand).
package com.google.android.material.bottomsheet

private fun BottomSheetDragHandleView.member(name: String): Any? =
    BottomSheetDragHandleView::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

val BottomSheetDragHandleView.e: Boolean get() = member("interactable") as Boolean
val BottomSheetDragHandleView.c: BottomSheetBehavior<*> get() = member("bottomSheetBehavior") as BottomSheetBehavior<*>
val BottomSheetDragHandleView.f: Boolean get() = member("clickToExpand") as Boolean
