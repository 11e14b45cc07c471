package goalkeepers

import android.graphics.drawable.Drawable

/** The grid's row types under the names the grid mapper and the bindings use. */
typealias GoalkeepersCrossing = GoalkeepersCrossingRecyclableView

typealias GoalkeepersHeader = GoalkeepersHeaderRecyclableView

val GoalkeepersCrossingRecyclableView.itemPosition: Int get() = position

val GoalkeepersCrossingRecyclableView.labelColorResource: Drawable get() = labelColorResouce
