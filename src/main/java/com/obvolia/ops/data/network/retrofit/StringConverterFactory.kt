package com.obvolia.ops.data.network.retrofit

import java.lang.reflect.Type

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Reads and writes String bodies as plain text, so a response such as the user profile (which may
 * start with "while(1);") reaches the caller unparsed. Other types get no converter from here.
 */
class StringConverterFactory : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        if (type != String::class.java) {
            return null
        }
        return Converter<ResponseBody, String> { body -> body.string() }
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        if (type != String::class.java) {
            return null
        }
        return Converter<String, RequestBody> { value -> value.toRequestBody(MEDIA_TYPE) }
    }

    companion object {
        private val MEDIA_TYPE = "text/plain; charset=UTF-8".toMediaType()
    }
}
