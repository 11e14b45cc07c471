/*
 * Reads and writes ResponseWrapper<T> JSON with Moshi, taking the payload type T as the single
 * entry of types. fromJson walks the object once and hands each known key to a child adapter built
 * at construction. It records in a bitmask which defaulted properties appeared. If all of them
 * appeared it calls the constructor directly; otherwise it passes the mask to Kotlin's synthetic
 * defaults constructor, found by reflection and cached in constructorRef. toJson writes the same
 * five keys in a fixed order.
 */
package com.lanrirel.guida.data.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

@Suppress("UNCHECKED_CAST")
class ResponseWrapperJsonAdapter<T>(
  moshi: Moshi,
  types: Array<out Type>
) : JsonAdapter<ResponseWrapper<T>>() {
  /**
   * Exactly one Type, the argument for T, is accepted; any other count makes require throw
   * IllegalArgumentException during construction.
   */
  init {
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  /**
   * selectName returns the index of the matched name in this list, so this order fixes the when
   * branches in fromJson: 0 data, 1 state, 2 success, 3 update, 4 errors.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "state", "success",
      "update", "errors")

  private val nullableTNullableAnyAdapter: JsonAdapter<T?> = moshi.adapter<T>(types[0],
      emptySet(), "data")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      "state")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "success")

  /**
   * The JSON key errors is read into the property arrayOfErrorMessages.
   */
  private val nullableArrayOfErrorMessageAdapter: JsonAdapter<Array<ErrorMessage>?> =
      moshi.adapter<Array<ErrorMessage>>(Types.arrayOf(ErrorMessage::class.java), emptySet(),
      "arrayOfErrorMessages")

  @Volatile
  private var constructorRef: Constructor<ResponseWrapper<T>>? = null

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ResponseWrapper").append(')') }

  override fun fromJson(reader: JsonReader): ResponseWrapper<T> {
    var data: T? = null
    var state: Long = 0L
    var success: Boolean? = null
    var update: Boolean = false
    var arrayOfErrorMessages: Array<ErrorMessage>? = null
    // Each bit stands for one constructor parameter in declaration order. All bits start set, and
    // a bit is cleared when its key is read. success never clears its bit because it has no
    // default and is checked on its own.
    var mask0: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is stored as is and still clears the bit, so an explicit null counts as
          // present.
          data = nullableTNullableAnyAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // An explicit null for state throws unexpectedNull rather than falling back to the
          // default.
          state = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state",
              reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
            "success", reader)
        3 -> {
          update = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("update", "update",
              reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          arrayOfErrorMessages = nullableArrayOfErrorMessageAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe4 is -1 with bits 0, 1, 3 and 4 cleared, meaning data, state, update and errors
    // were all read. Example: an object with only data and success leaves 0xfffffffe, so the else
    // branch runs.
    if (mask0 == 0xffffffe4.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ResponseWrapper<T>(
        data = data,
        state = state,
        success = success ?: throw Util.missingProperty("success", "success", reader),
        update = update,
        arrayOfErrorMessages = arrayOfErrorMessages
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ResponseWrapper<T>>? = constructorRef
          ?: (ResponseWrapper::class.java.getDeclaredConstructor(Object::class.java,
          Long::class.java, Boolean::class.java, Boolean::class.java, Array<ErrorMessage>::class.java,
          Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER) as Constructor<ResponseWrapper<T>>)
          .also { constructorRef = it }
      // Set mask bits make the synthetic constructor use each parameter's declared default, so the
      // placeholders 0L and false are ignored for absent keys; the trailing null fills the marker
      // parameter.
      val result = localConstructor!!.newInstance(
          data,
          state,
          success ?: throw Util.missingProperty("success", "success", reader),
          update,
          arrayOfErrorMessages,
          mask0,
          null
      )
      return result
    }
  }

  override fun toJson(writer: JsonWriter, value: ResponseWrapper<T>?) {
    // Null values are rejected here; wrap with nullSafe() to allow them.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableTNullableAnyAdapter.toJson(writer, value.data)
    writer.name("state")
    longAdapter.toJson(writer, value.state)
    writer.name("success")
    booleanAdapter.toJson(writer, value.success)
    writer.name("update")
    booleanAdapter.toJson(writer, value.update)
    writer.name("errors")
    nullableArrayOfErrorMessageAdapter.toJson(writer, value.arrayOfErrorMessages)
    writer.endObject()
  }
}
