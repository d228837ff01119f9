package com.duowan.mobile.jsannotation

/** Marks a bridge method that an H5 page calls as module.methodName. */
@Target(AnnotationTarget.FUNCTION)
annotation class JsMethod(val module: String, val methodName: String, val description: String)

/** What the JS layer hands in for a parameter of a [JsMethod]. */
@Target(AnnotationTarget.VALUE_PARAMETER)
annotation class Param(val type: ParamType)

/**
 * Each value names one kind of argument the JS layer supplies to a parameter.
 */
enum class ParamType { JSON_PARAM, CONTEXT, JS_CALLBACK }
