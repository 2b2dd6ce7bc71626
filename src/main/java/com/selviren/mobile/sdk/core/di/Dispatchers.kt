package com.selviren.mobile.sdk.core.di

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * The SDK's coroutine dispatchers: background work on the IO pool, UI work on the main looper.
 */
internal object Dispatchers {
    private val main = Executor { Handler(Looper.getMainLooper()).post(it) }.asCoroutineDispatcher()

    fun background(): CoroutineDispatcher = kotlinx.coroutines.Dispatchers.IO

    fun main(): CoroutineDispatcher = main
}
