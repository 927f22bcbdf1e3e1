package com.talsaria.money.customer.network.domain;

import cj.h_2;

import com.talsaria.money.customer.constant.model.ConfigurationsModel;

import java.util.List;

import kotlinx.coroutines.channels.o_2;
import kotlinx.coroutines.channels.r_2;

public final class ConfigurationsFetcher implements cj.d {
   public final o_2 channel;
   public final ConfigRepository repository;

   public ConfigurationsFetcher(o_2 channel, ConfigRepository repository) {
      super();
      this.channel = channel;
      this.repository = repository;
   }

   @Override
   public final void a(h_2 task) {
      // When q() is false, neither the list nor B(null) reaches the channel.
      if(task.q()) {
         final List<ConfigurationsModel> configuration = this.repository.getConfigurations();
         r_2 channel = this.channel;
         // The list goes out before B(null) is called.
         channel.s(configuration);
         channel.B(null);
      }
   }
}
