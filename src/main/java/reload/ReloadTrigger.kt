package reload

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What the your-auction screen's filters follow; the DI hands it to YourAuctionViewModel in a t71
 * holder. [filter] holds the current filter text, none at first.
 */
class ReloadTrigger {

    val filter = MutableStateFlow<String?>(null)
}
