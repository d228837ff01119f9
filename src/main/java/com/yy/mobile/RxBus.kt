package com.yy.mobile

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/** The app's event bus: what is posted reaches each listener registered for its type. */
class RxBus private constructor() {

    /**
     * Serialized so posts from several threads reach listeners one at a time.
     */
    private val bus = PublishSubject.create<Any>().toSerialized()

    fun post(event: Any) = bus.onNext(event)

    /**
     * Listeners only see events posted after they register, since nothing is replayed.
     */
    fun <T> register(eventType: Class<T>): Observable<T> = bus.ofType(eventType)

    companion object {
        private val DEFAULT = RxBus()

        @JvmStatic
        fun getDefault() = DEFAULT
    }
}
