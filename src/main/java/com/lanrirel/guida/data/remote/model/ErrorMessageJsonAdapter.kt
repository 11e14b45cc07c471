/*
 * Converts ErrorMessage to and from JSON with the keys statusCode, statusDescription and message.
 * fromJson reads the keys into locals and records in mask0 whether message appeared. When it did,
 * the primary constructor is called directly. Otherwise a reflective constructor that takes a
 * default-argument mask is used, so Kotlin fills in the default for message. That constructor is
 * looked up once and cached in constructorRef. toJson always passes all three properties to the
 * writer.
 */
package com.lanrirel.guida.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ErrorMessageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ErrorMessage>() {
    private val options: JsonReader.Options = JsonReader.Options.of("statusCode", "statusDescription", "message")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(),
        "statusCode")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "description")

    /**
     * The nullable adapter lets message be JSON null without error, unlike statusCode and
     * description.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
        "message")

    /**
     * Volatile makes a constructor cached by one thread visible to others; two threads racing here
     * only repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ErrorMessage>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ErrorMessage").append(')')
    }

    override fun fromJson(reader: JsonReader): ErrorMessage {
        var statusCode: Int? = null
        var description: String? = null
        var message: String? = null
        // Bit 2 (value 4) stands for message, the third constructor parameter; a set bit asks the
        // default-argument constructor to use the default for that parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> statusCode = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("statusCode",
                    "statusCode", reader)
                1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                    "statusDescription", reader)
                2 -> {
                    message = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 2 marks message as supplied even when its JSON value was null,
                    // so an explicit null is kept; -1 and 0xfffffffb gives 0xfffffffb.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // mask0 equals 0xfffffffb only when the message key was read, so no default is needed and
        // the ordinary constructor suffices.
        return if (mask0 == 0xfffffffb.toInt()) {
            ErrorMessage(
                statusCode = statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader),
                description = description ?: throw Util.missingProperty("description", "statusDescription", reader),
                message = message
            )
        } else {
            // The looked-up signature is the three properties followed by the Int mask and the
            // marker type, matching the arguments passed below; here mask0 is still -1, so bit 2
            // is set.
            val localConstructor: Constructor<ErrorMessage> = this.constructorRef ?:
            ErrorMessage::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            localConstructor.newInstance(
                statusCode ?: throw Util.missingProperty("statusCode", "statusCode", reader),
                description ?: throw Util.missingProperty("description", "statusDescription", reader),
                message,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ErrorMessage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("statusCode")
        intAdapter.toJson(writer, value.statusCode)
        writer.name("statusDescription")
        stringAdapter.toJson(writer, value.description)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value.message)
        writer.endObject()
    }
}
