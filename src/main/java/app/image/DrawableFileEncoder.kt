/*
 * Encodes a BitmapDrawable to a file by wrapping its bitmap in a BitmapResource and handing that
 * to another encoder. The kind field decides how the two untyped slots, first and second, are
 * read. For encoding, first must be a BitmapPool and second a ResourceEncoder of Bitmap, or the
 * casts throw. Kind 0 makes the object compare, hash and print like a Pair of those slots, while
 * every other kind keeps identity behaviour.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import androidx.core.util.Pair
import app.repository.SoccerPlayerSources
import app.repository.UserStateHolder
import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceEncoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import java.io.File

class DrawableFileEncoder : ResourceEncoder<BitmapDrawable> {

    constructor(kind: Int) {
        this.kind = kind
        // Kind 3 holds a registry together with an accessor wrapping it
        // (their library and the interface merged in with them are not identified, and nothing
        // constructs kind 3: a plain object stands in for both)
        if (kind == 3) {
            val registry = Any()
            first = registry
            second = registry
        }
    }

    constructor(first: Any?, kind: Int, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Kind 4 keeps the user state holder in first, which repository returns, and the player
     * sources in second.
     */
    constructor(userRepository: UserStateHolder, soccerPlayerSources: SoccerPlayerSources?) {
        this.kind = 4
        this.first = userRepository
        this.second = soccerPlayerSources
    }

    override fun getEncodeStrategy(options: Options): EncodeStrategy {
        return (second as ResourceEncoder<*>).getEncodeStrategy(options)
    }

    /**
     * For kind 0 it equals only an androidx Pair with equal slots, so it never equals another
     * encoder instance.
     */
    override fun equals(obj: Any?): Boolean = when {
        kind != 0 -> super.equals(obj)
        obj !is Pair<*, *> -> false
        obj.first != first -> false
        obj.second != second -> false
        else -> true
    }

    override fun encode(obj: Resource<BitmapDrawable>, file: File, options: Options): Boolean {
        val resource = obj as Resource<*>
        return (second as ResourceEncoder<Bitmap>).encode(
            BitmapResource((resource.get() as BitmapDrawable).bitmap, first as BitmapPool),
            file,
            options
        )
    }

    /**
     * For kind 0 the hash is the XOR of both slot hashes, with null counting as 0, as in Pair.
     */
    override fun hashCode(): Int = when {
        kind != 0 -> super.hashCode()
        else -> (if (first == null) 0 else first.hashCode()) xor (if (second == null) 0 else second.hashCode())
    }

    override fun toString(): String = when {
        kind != 0 -> super.toString()
        else -> "Pair{$first $second}"
    }

    @JvmField
    var first: Any? = null

    @JvmField
    val kind: Int

    @JvmField
    var second: Any? = null

    /**
     * Kind 4: the user state holder the use case reads the signed-in user from.
     */
    val repository: Any?
        get() = first
}
