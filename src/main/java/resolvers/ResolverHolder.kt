/*
 * Exposes the given resolver list and calls f once on the storage manager during construction.
 */
package resolvers

import ur.o_2

class ResolverHolder(storageManager: o_2, samWithReceiverResolvers: List<Any>) : SamResolverProvider {
   val resolvers: Iterable<Any> = samWithReceiverResolvers

   init {
      storageManager.f()
   }
}
