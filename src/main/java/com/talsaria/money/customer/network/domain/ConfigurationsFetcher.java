package com.talsaria.money.customer.network.domain;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.talsaria.money.customer.constant.model.ConfigurationsModel;

import java.util.List;

import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.channels.SendChannel;

public final class ConfigurationsFetcher implements OnCompleteListener<Boolean> {
   public final ProducerScope channel;
   public final ConfigRepository repository;

   public ConfigurationsFetcher(ProducerScope channel, ConfigRepository repository) {
      super();
      this.channel = channel;
      this.repository = repository;
   }

   @Override
   public final void onComplete(Task<Boolean> task) {
      // When the task failed, the list does not reach the channel, but the channel is still closed.
      if(task.isSuccessful()) {
         final List<ConfigurationsModel> configuration = this.repository.getConfigurations();
         SendChannel channel = this.channel;
         // The list goes out before the channel is closed.
         channel.offer(configuration);
         channel.close(null);
      } else {
         this.channel.close(null);
      }
   }
}
