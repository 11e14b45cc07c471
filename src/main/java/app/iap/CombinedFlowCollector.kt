package app.iap

import ao.FlowCollector
import java.util.LinkedHashSet
import app.logging.AppLogger
import sk.ResultKt
import xk.Continuation
import yk.CoroutineSingletons
import zk.DebugMetadata
import zk.CoroutineLambda

@DebugMetadata(c = "com.lanrirel.guida.domain.mobileservices.iap.impl.DefaultIapPurchasesObserver$1\$invokeSuspend$\$inlined\$combine$1$3", f = "DefaultIapPurchasesObserver.kt", l = [288], m = "invokeSuspend")
class CombinedFlowCollector(arity: Int, completion: Continuation<*>?) : CoroutineLambda(arity, completion), (Any?, Any?, Any?) -> Any? {

    @JvmField
    var label = 0

    @JvmField
    var collector: FlowCollector<Any?>? = null

    @JvmField
    var values: Array<Any?>? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        val combinedFlowCollector = CombinedFlowCollector(3, obj3 as Continuation<*>?)
        combinedFlowCollector.collector = obj as FlowCollector<Any?>?
        combinedFlowCollector.values = obj2 as Array<Any?>?
        return combinedFlowCollector.invokeSuspend(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(obj: Any?): Any? {
        val aVar = CoroutineSingletons.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(obj)
                val collector = this.collector
                val arrayOfSetOfIapPurchases = values as Array<Set<Any?>>
                AppLogger.debug("IapPurchasesObserver", "arrayOfSetOfIapPurchases: $arrayOfSetOfIapPurchases")
                // This is the union of all clients' purchases. LinkedHashSet drops duplicates and
                // keeps first-seen order, so {a,b} and {b,c} give {a,b,c}.
                val set: MutableSet<Any?> = LinkedHashSet<Any?>()
                arrayOfSetOfIapPurchases.forEach { element ->
                    set.addAll(element)
                }
                // Label is set before emit so that a suspended emit resumes into branch 1.
                this.label = 1
                if (collector!!.emit(set, this) === aVar) {
                    return aVar
                }
            }
            1 -> {
                ResultKt.throwOnFailure(obj)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
