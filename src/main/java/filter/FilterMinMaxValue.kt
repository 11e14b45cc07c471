/*
 * Holds min and max pairs for five filterable values: three Int ranges, one Float range and one
 * Long range.
 */
package filter

data class FilterMinMaxValue(val fvmMin: Int,
                             val fvmMax: Int,
                             val fvmMantraMin: Int,
                             val fvmMantraMax: Int,
                             val quotationClassicMin: Float,
                             val quotationClassicMax: Float,
                             val firstStringMin: Int,
                             val firstStringMax: Int,
                             val dobMin: Long,
                             val dobMax: Long)
