/*
 * Maps each dispatch choice to a coroutine dispatcher for main, CPU or IO work.
 */
package com.dg.eqs.base.executor

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

enum class Dispatcher(val dispatcher: CoroutineDispatcher) {
    MAIN(Dispatchers.Main), CPU(Dispatchers.Default), IO(Dispatchers.IO)
}
