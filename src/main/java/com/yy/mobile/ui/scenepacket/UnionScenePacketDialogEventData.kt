package com.yy.mobile.ui.scenepacket

/** Tells the first-recharge popup, by [tag], to cancel its timing. */
data class UnionScenePacketDialogEventData(val tag: String, val isCancel: Boolean)
