package com.obvolia.ops.data.model.logfiles

/**
 * One log line for the mobile logging endpoint, sent as the form fields message, os, v and l.
 * The app version v is filled in by LogRepository when the line is sent.
 */
class LogEntity(var message: String, var l: Int) {

    var os: String = "Android"

    var v: Int = 0
}
