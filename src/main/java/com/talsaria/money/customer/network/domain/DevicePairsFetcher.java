/*
 * Completion listener that, when a Task<Boolean> succeeds, reads the device pairs from the
 * repository and offers that list to a coroutine producer channel. The channel is closed whether
 * the task succeeded or failed, so a collector finishes either way.
 */
package com.talsaria.money.customer.network.domain;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.talsaria.money.customer.constant.model.DevicePairsModel;

import java.util.List;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;

public final class DevicePairsFetcher implements OnCompleteListener<Boolean> {
   public final ProducerScope channel;
   public final ConfigRepository repository;

   public DevicePairsFetcher(ProducerScope channel, ConfigRepository repository) {
      super();
      this.channel = channel;
      this.repository = repository;
   }

   @Override
   public final void onComplete(Task<Boolean> task) {
      // Nothing is sent unless the task succeeded.
      if(task.isSuccessful()) {
         // The list is read from the repository only after the task has succeeded.
         final List<DevicePairsModel> configuration = this.repository.getDevicePairs();
         SendChannel channel = this.channel;
         // The list is sent first, then the channel is closed.
         channel.offer(configuration);
      }
      // This runs on both paths, after any offer, so a failed task ends the flow with no value.
      this.channel.close(null);
   }
}
