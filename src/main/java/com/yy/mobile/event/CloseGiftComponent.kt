package com.yy.mobile.event

/** Asks the gift bar to close. */
class CloseGiftComponent
