/*
 * Converts between MelriVexResponse and a JSON object with the keys "pubblicati" and "bozze". Each
 * list is handled by a Moshi adapter created once in the constructor. Reading accepts the keys in
 * any order, skips unknown ones, and fails if either key is missing or null. Writing always emits
 * both keys, "pubblicati" first.
 */
package com.lanrirel.guida.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MelriVexResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MelriVexResponse>() {
    /**
     * selectName returns each name's index in this list, 0 for "pubblicati" and 1 for "bozze", and
     * the branches in fromJson depend on that order; -1 means no match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pubblicati", "bozze")
    private val listOfSoccerPlayerAdapter: JsonAdapter<List<SoccerPlayer>> = moshi.adapter<List<SoccerPlayer>>(Types.newParameterizedType(List::class.java, SoccerPlayer::class.java ), emptySet(), "published")
    /**
     * javaObjectType requests boxed java.lang.Long elements, because a generic List cannot hold
     * primitives.
     */
    private val listOfLongAdapter: JsonAdapter<List<Long>> = moshi.adapter<List<Long>>(Types.newParameterizedType(List::class.java, Long::class.javaObjectType ), emptySet(), "drafts")

    override fun toString(): String = "GeneratedJsonAdapter(MelriVexResponse)"
    override fun fromJson(reader: JsonReader): MelriVexResponse {
        reader.beginObject()
        var publishedNullable: List<SoccerPlayer>? = null
        var draftsNullable: List<Long>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws here instead of leaving the field unset, and a
                // repeated key overwrites the earlier value.
                0 -> publishedNullable = listOfSoccerPlayerAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("published", "pubblicati", reader)
                1 -> draftsNullable = listOfLongAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("drafts", "bozze", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are only detected after the whole object has been consumed.
        return MelriVexResponse(
            published = publishedNullable ?: throw Util.missingProperty("published", "pubblicati", reader),
            drafts = draftsNullable ?: throw Util.missingProperty("drafts", "bozze", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MelriVexResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pubblicati")
        listOfSoccerPlayerAdapter.toJson(writer, value_.published)
        writer.name("bozze")
        listOfLongAdapter.toJson(writer, value_.drafts)
        writer.endObject()
    }
}
