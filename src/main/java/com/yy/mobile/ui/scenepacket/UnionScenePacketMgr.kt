package com.yy.mobile.ui.scenepacket

/** Keeps the user state that the first-recharge popup logic reads. */
class UnionScenePacketMgr private constructor() {

    /**
     * Stays 0 until a state is recorded, and this one instance holds it for the whole process.
     */
    var userStateTimesLimit = 0
        private set

    /**
     * Overwrites the previous value. recordWindowShowLimit stores 2.
     */
    fun recordUserStateTimesLimit(state: Int) {
        userStateTimesLimit = state
    }

    companion object {
        private val INSTANCE = UnionScenePacketMgr()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
