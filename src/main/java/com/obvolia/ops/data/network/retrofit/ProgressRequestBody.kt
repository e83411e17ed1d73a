/*
 * Request body wrapper that forwards content type, length and bytes to a delegate and posts an
 * event on the default EventBus after each write. writeTo wraps the given sink in a new
 * CountingSink, buffers it and lets the delegate write. It then flushes, so buffered bytes reach
 * the counting sink and get reported before the method returns.
 */
package com.obvolia.ops.data.network.retrofit

import com.obvolia.ops.data.events.UploadProgressEvent

import java.io.IOException

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.buffer
import okio.Sink

import org.greenrobot.eventbus.EventBus

open class ProgressRequestBody(private val delegate: RequestBody) : RequestBody() {
    private var countingSink: CountingSink? = null
    override fun contentType(): MediaType? {
        return delegate.contentType()
    }

    override fun contentLength(): Long {
        try {
            return delegate.contentLength()
        } catch (e: IOException) {
        }
        // -1 is OkHttp's value for an unknown length, returned when the delegate throws.
        return -1
    }

    @Throws(IOException::class)
    override fun writeTo(sink: BufferedSink) {
        // A new counting sink is made on each write, so a body written twice reports each pass
        // separately.
        countingSink = CountingSink(sink)
        val bufferedSink: BufferedSink = countingSink!!.buffer()
        delegate.writeTo(bufferedSink)
        bufferedSink.flush()
    }

    protected inner class CountingSink(delegate: Sink) : ForwardingSink(delegate) {
        @Throws(IOException::class)
        override fun write(source: Buffer, byteCount: Long) {
            super.write(source, byteCount)
            val progress = 0f
            // Each event carries the byte count of this single write, not a running total.
            EventBus.getDefault().post(UploadProgressEvent(progress, byteCount.toFloat()))
        }
    }
}
