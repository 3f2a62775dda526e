@file:JvmMultifileClass
@file:JvmName("Extensions")

package f.m.a

import io.reactivex.Observable

/** Shares one upstream subscription and replays its latest item to each new subscriber. */
fun <T> Observable<T>.replayLatest(): Observable<T> = replay(1).refCount()
