/*
 * Marks providers that expose a class descriptor besides the base contract.
 */
package context

import vl.e_2

interface ClassDescriptorProvider : MobileServiceIapProvider {
    val classDescriptor: e_2
}
