package com.yy.mobile.fansclub.event

/** Asks the fans club dialog to open, with what the page says in [extend]. */
data class FansClubOpenDialogEvent(val isOpen: Boolean, val extend: Map<String, Any>)
