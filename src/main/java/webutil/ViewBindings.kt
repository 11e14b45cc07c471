/*
 * Holds data-binding adapters that layout XML calls through attribute names. They load images,
 * tint icons, style role badges, drive a range bar, render HTML with in-app links, toggle
 * visibility and feed ItemAdapter lists. Several adapters compare the incoming value with what the
 * view already holds and skip the work when nothing changed, because binding runs again on every
 * change. The range bar's null-value case reads the ticks that setRangeTick last applied. HTML
 * links are routed through LinkClickableSpan.
 */
package webutil

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.list2.ItemAdapter
import app.list2.ListItem
import com.appyvet.materialrangebar.RangeBar
import com.bumptech.glide.Glide
import com.lanrirel.guida.R

object ViewBindings {

	/**
	 * With requireAll false, the adapter runs when either attribute is set, and the absent one
	 * arrives as null.
	 */
	@BindingAdapter("android:loadPicture", "android:errorPicture", requireAll = false)
	@JvmStatic
	fun loadImage(
		view: AppCompatImageView,
		url: String?,
		@DrawableRes @ColorRes errorPicture: Int?
	) {
		// A null or empty URL skips Glide and shows the error resource directly.
		if (url?.isNotEmpty() == true) {
			val request = Glide.with(view.context).load(url)
			// The same resource serves as the placeholder while loading and as the image on
			// failure. When it is null, neither is set.
			errorPicture?.let {
				request.placeholder(it)
				request.error(it)
			}
			request.into(view)
		} else {
			// Takes a drawable or a colour resource id; with no error picture the view shows the
			// transparent colour.
			view.setImageResource(errorPicture ?: R.color.transparent)
		}

	}

	@BindingAdapter(value = ["tintColor"])
	@JvmStatic
	fun tintDrawable(imageView: AppCompatImageView, color: String?) {
		// The view must already have a drawable. A non-empty string goes to Color.parseColor,
		// which accepts forms like "#RRGGBB" and throws on strings it cannot parse. Null or empty
		// gives a transparent tint.
		if (!color.isNullOrEmpty()) {
			DrawableCompat.setTint(
				imageView.drawable,
				Color.parseColor(color)
			)
		} else {
			DrawableCompat.setTint(
				imageView.drawable,
				Color.TRANSPARENT
			)
		}
	}

	@BindingAdapter(value = ["playerRole", "position"], requireAll = false)
	@JvmStatic
	fun bindRoleBadge(view: AppCompatTextView, role: String?, position: Int?) {
		// Rebinding is skipped when the text already equals the role and no position is given.
		if (view.text != role || position != null) {
			// A null role becomes a single space, which matches no case, so it gets the fallback
			// background and null text.
			when (role ?: " ") {
				"Por" -> {
					view.background =
						ContextCompat.getDrawable(view.context, R.drawable.background_circle_portieri)
					view.text = "Por"
				}
				"P" -> {
					view.background =
						ContextCompat.getDrawable(view.context, R.drawable.background_circle_portieri)
					view.text = "P"
				}
				"Pc",
				"A" -> {
					// Odd positions get the secondary shade. For example, position 3 is secondary
					// and position 4 is primary; a null position is always primary. Goalkeeper
					// roles have no secondary shade.
					view.background = if (position != null && position % 2 != 0) ContextCompat.getDrawable(
						view.context,
						R.drawable.background_circle_attaccanti_secondary
					) else ContextCompat.getDrawable(view.context, R.drawable.background_circle_attaccanti)
					view.text = role
				}
				"B",
				"D",
				"Ds",
				"Dc",
				"Dd" -> {
					view.background = if (position != null && position % 2 != 0) ContextCompat.getDrawable(
						view.context,
						R.drawable.background_circle_difensori_secondary
					) else ContextCompat.getDrawable(view.context, R.drawable.background_circle_difensori)
					view.text = role
				}
				"M",
				"C",
				"E" -> {
					view.background = if (position != null && position % 2 != 0) ContextCompat.getDrawable(
						view.context,
						R.drawable.background_circle_centrocampisti_secondary
					) else ContextCompat.getDrawable(view.context, R.drawable.background_circle_centrocampisti)
					view.text = role
				}
				else -> {
					view.background =
						ContextCompat.getDrawable(view.context, R.drawable.background_circle_ala)
					view.text = role
				}
			}
		}
	}

	@BindingAdapter(
		value = ["bindRangeBarTick"],
		requireAll = true
	)
	@JvmStatic
	fun setRangeTick(bar: RangeBar, tick: Pair<Int, Int>) {
		// The applied pair is cached in a view tag, so an equal pair is not reapplied. A pair
		// whose second value is not greater than its first, such as (5, 5), is neither applied nor
		// cached.
		if (bar.getTag(R.id.range_bar_tick) == null || bar.getTag(R.id.range_bar_tick) != tick) {
			if (tick.second > tick.first) {
				bar.setTag(R.id.range_bar_tick, tick)
				bar.tickEnd = tick.second
				bar.tickStart = tick.first
			}
		}
	}

	@BindingAdapter(
		value = ["bindRangeBarValues"],
		requireAll = true
	)
	@JvmStatic
	fun bindRangeBarValues(bar: RangeBar, value: Pair<Int, Int>?) {
		if (value == null) {
			// With no value, the pins reset to span the bar's current tick range.
			bar.setRangePinsByValue(bar.tickStart, bar.tickEnd)
		} else if (bar.leftPinValue.toInt() != value.first || bar.rightPinValue.toInt() != value.second) {
			// Pin values are truncated to Int before comparison. Pins move only when either end
			// differs: for example, pins 3.0 and 8.0 with value (3, 8) do nothing.
			bar.setRangePinsByValue(value.first, value.second)
		}
	}

	@BindingAdapter(
		value = ["bindTextBackground", "bindTextBackgroundSelected"],
		requireAll = false
	)
	@JvmStatic
	fun bindTextWithHighlight(view: AppCompatTextView, title: String, isSelected: Boolean?) {
		val context = view.context
		view.text = title
		// Only an explicit true selects the blue background; false and null, meaning the attribute
		// is absent, both use primary.
		if (isSelected == true) {
			view.background = ContextCompat.getDrawable(context, R.drawable.bg_solid_corner_radius_blue_mantra)
		} else {
			view.background = ContextCompat.getDrawable(context, R.drawable.bg_solid_corner_radius_primary)
		}
	}

	@BindingAdapter(
		value = ["bindSelectedBackground", "bindActiveBackground"],
		requireAll = true
	)
	@JvmStatic
	fun bindImageBackground(view: AppCompatImageView, isSelected: Boolean, isActive: Boolean?) {
		val context: Context = view.context
		if (isSelected) {
			view.background =
				ContextCompat.getDrawable(context, R.drawable.bg_white_corner_radius_primary_stroke)
			// When isActive is not true, alpha keeps whatever value it already had.
			if (isActive == true) {
				view.alpha = 1f
			}
		} else {
			view.background = ContextCompat.getDrawable(context, R.drawable.bg_white_corner_radius10)
			// When unselected but active, the view is dimmed to half opacity and the gray
			// background replaces the one set just above.
			if (isActive == true) {
				view.alpha = 0.5f
				view.background =
					ContextCompat.getDrawable(context, R.drawable.bg_white_corner_radius10_gray400)
			}
		}
	}

	@BindingAdapter(value = ["bindHtmlText"], requireAll = false)
	@JvmStatic
	fun setHtmlText(view: AppCompatTextView, html: String?) {
		// Null or empty HTML leaves the view's text and movement method unchanged.
		if (!html.isNullOrEmpty()) {
			@Suppress("DEPRECATION")
			val sequence: CharSequence = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
			} else {
				Html.fromHtml(html)
			}

			val strBuilder = SpannableStringBuilder(sequence)
			// Collects every URLSpan over the whole converted text.
			val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
			if (urls.isNotEmpty()) {
				for (span in urls) {
					val start = strBuilder.getSpanStart(span)
					val end = strBuilder.getSpanEnd(span)
					val flags = strBuilder.getSpanFlags(span)
					// The new span keeps the URLSpan's start, end and flags, so the link covers
					// exactly the same characters.
					val clickable: ClickableSpan = LinkClickableSpan(span)
					strBuilder.setSpan(clickable, start, end, flags)
					// The URLSpan is itself a ClickableSpan, so removing it leaves
					// LinkClickableSpan as the only handler for taps on that range.
					strBuilder.removeSpan(span)

				}
				// LinkMovementMethod is what turns taps on the text into ClickableSpan clicks;
				// both branches need it.
				view.movementMethod = LinkMovementMethod.getInstance()
				view.text = strBuilder
			} else {
				view.movementMethod = LinkMovementMethod.getInstance()
				view.text = sequence
			}
		}
	}

	@BindingAdapter(
		value = ["bindVisibleOrGone"],
		requireAll = true
	)
	@JvmStatic
	fun setVisibleOrGone(view: View, visible: Boolean) {
		view.visibility = if (visible) View.VISIBLE else View.GONE
	}

	@BindingAdapter(
		value = ["bindVisibleOrInvisible"]
	)
	@JvmStatic
	fun setVisibleOrInvisible(view: View, visible: Boolean) {
		// INVISIBLE keeps the view's layout space, unlike GONE in setVisibleOrGone.
		view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
	}

	@BindingAdapter(
		value = ["items", "layout"],
		requireAll = false
	)
	@JvmStatic
	fun setItems(view: RecyclerView, items: List<ListItem>?, layout: Boolean?) {
		// The cast yields null when the adapter is missing or of another type, which turns the
		// setItems call into a no-op.
		val adapter = view.adapter as? ItemAdapter
		// This is an identity check: a new list with equal contents is set again, and the same
		// instance is skipped.
		if (adapter?.items !== items) {
			adapter?.setItems(items ?: ArrayList())
			// Scrolls to the last item only when layout is true, for example to index 4 for five
			// items; null or empty lists never scroll.
			if (layout == true && items != null && items.isNotEmpty()) {
				view.smoothScrollToPosition(items.lastIndex)
			}
		}
	}

	@BindingAdapter(
		value = ["allItems"],
		requireAll = true
	)
	@JvmStatic
	fun setAdapterItems(view: RecyclerView, items: List<ListItem>?) {
		// This is a hard cast, so a missing adapter or one of another type throws.
		val adapter = view.adapter as ItemAdapter
		// Uses structural equality, so an equal list is not set again. A null list becomes an
		// empty one, stored as both the shown items and allItems.
		if (adapter.allItems != items) {
			val allItems = items ?: ArrayList()
			adapter.setItems(allItems)
			adapter.allItems = allItems
		}
	}

}
