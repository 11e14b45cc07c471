package app.list2

import androidx.lifecycle.ViewModelStoreOwner

/**
 * The owner a fragment's view models are scoped to, as ProviderA of the same kind gives it (kind 5:
 * the YourAuctionFragment's activity, so the fragment shares the activity's view model).
 */
class ViewModelOwnerProvider(private val kind: Int, private val target: Any) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ProviderA(kind, target).invoke() as ViewModelStoreOwner
}
