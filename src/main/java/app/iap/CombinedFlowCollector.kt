package app.iap

import billing.iap.IapPurchase as Purchase2
import java.util.LinkedHashSet
import app.logging.Logger
import kotlinx.coroutines.flow.FlowCollector

/**
 * The combine transform of the purchases observer: merges the latest set of every client into one.
 */
class CombinedFlowCollector : suspend (FlowCollector<Set<Purchase2>>, Array<Set<Purchase2>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Set<Purchase2>>, values: Array<Set<Purchase2>>) {
        val arrayOfSetOfIapPurchases = values
        Logger.debug("IapPurchasesObserver", "arrayOfSetOfIapPurchases: $arrayOfSetOfIapPurchases")
        // This is the union of all clients' purchases. LinkedHashSet drops duplicates and
        // keeps first-seen order, so {a,b} and {b,c} give {a,b,c}.
        val set: MutableSet<Purchase2> = LinkedHashSet<Purchase2>()
        arrayOfSetOfIapPurchases.forEach { element ->
            set.addAll(element)
        }
        collector.emit(set)
    }
}
