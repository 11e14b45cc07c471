package app.iap

import androidx.appcompat.widget.FlowKt__ZipKt
import billing.iap.Purchase2
import sk.ResultKt
import xk.Continuation
import xn.CoroutineScope
import yk.CoroutineSingletons
import zk.CoroutineLambda
import zk.DebugMetadata

/**
 * This is a coroutine state machine. Label 0 starts the combine, and label 1 resumes after it
 * suspended.
 */
@DebugMetadata(c = "com.lanrirel.guida.domain.mobileservices.iap.impl.DefaultIapPurchasesObserver$1", f = "DefaultIapPurchasesObserver.kt", l = [59], m = "invokeSuspend")
class IapPurchasesObserverCollector(
    @JvmField val observer: PurchasesObserver,
    continuation: Continuation<in IapPurchasesObserverCollector>?
) : CoroutineLambda(2, continuation), (Any?, Any?) -> Any? {

    @JvmField
    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(obj: Any?, continuation: Continuation<*>?): Continuation<Unit> {
        val purchasesObserver = IapPurchasesObserverCollector(
            observer, continuation as Continuation<in IapPurchasesObserverCollector>?
        )
        return purchasesObserver as Continuation<Unit>
    }

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        return (this.create(obj as CoroutineScope?, obj2 as Continuation<*>?) as IapPurchasesObserverCollector).invokeSuspend(
            Unit
        )
    }

    override fun invokeSuspend(obj: Any?): Any? {
        val aVar = CoroutineSingletons.COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                ResultKt.throwOnFailure(obj)
                // Only clients that are billing-ready at start contribute flows. The list is taken
                // once, so clients that become ready later are not included.
                val flowArr = observer.purchases
                    .filter { it.isBillingReady() }
                    .map { it.observePurchases() }
                    .toList()
                    .toTypedArray()
                val dVar = SetCollector<Set<Purchase2>>(observer)
                this.label = 1
                // Label is set to 1 first so that a suspended combine resumes into the second
                // branch.
                if (FlowKt__ZipKt.combineInternal(this, SetArrayFactory(flowArr), CombinedFlowCollector(3, null), dVar, flowArr) == aVar) {
                    return aVar
                }
            }
            // On resume, a failed result is rethrown. Otherwise the collection has finished.
            1 -> ResultKt.throwOnFailure(obj)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
