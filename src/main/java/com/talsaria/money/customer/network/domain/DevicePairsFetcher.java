package com.talsaria.money.customer.network.domain;

import cj.h_2;

import com.talsaria.money.customer.constant.model.DevicePairsModel;

import java.util.List;

import kotlinx.coroutines.channels.o_2;
import kotlinx.coroutines.channels.r_2;

public final class DevicePairsFetcher implements cj.d {
   public final o_2 channel;
   public final ConfigRepository repository;

   public DevicePairsFetcher(o_2 channel, ConfigRepository repository) {
      super();
      this.channel = channel;
      this.repository = repository;
   }

   @Override
   public final void a(h_2 task) {
      // Nothing is sent unless q() is true.
      if(task.q()) {
         final List<DevicePairsModel> configuration = this.repository.getDevicePairs();
         r_2 channel = this.channel;
         // The list is sent first, then B(null).
         channel.s(configuration);
         channel.B(null);
      }
   }
}
