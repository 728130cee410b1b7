/*
 * Declares a marker annotation that can appear several times on a class or property and is kept
 * only in source, so reflection cannot see it at runtime.
 */
package app.meta

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Repeatable
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * 重复性注解
 */
@Repeatable
@Retention(AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.PROPERTY
)
annotation class RepeatableMarker
